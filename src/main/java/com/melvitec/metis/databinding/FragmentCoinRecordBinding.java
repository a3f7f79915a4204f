/*
 * Wraps the fragment_coin_record layout in a holder that exposes its root ConstraintLayout and
 * eleven child views as final fields. Callers either call inflate, which builds the view tree from
 * the layout resource and always passes it on to bind, or call bind directly on a tree they
 * already have. bind looks up every child by id in alphabetical order of the id names. It
 * constructs the holder only once every lookup has returned a view, so an instance it builds never
 * holds a null field.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentCoinRecordBinding implements ViewBindingRoot {
  /**
   * The view that was passed to bind, kept only so getRoot can return it; every public field below
   * was looked up beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final SuperTextView tvCoin;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final SuperTextView tvConsume;

  @NonNull
  public final SuperTextView tvEmpty;

  @NonNull
  public final SuperTextView tvLeft;

  @NonNull
  public final SuperTextView tvProduce;

  @NonNull
  public final SuperTextView tvRight;

  /**
   * Private, so bind is the only way an instance gets made; each argument is stored unchanged, and
   * the parameter order matches the order in which bind resolves the ids.
   */
  private FragmentCoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoin, @NonNull RecyclerView rvList, @NonNull SuperTextView tvAll,
      @NonNull SuperTextView tvCoin, @NonNull TextView tvCoinNum, @NonNull SuperTextView tvConsume,
      @NonNull SuperTextView tvEmpty, @NonNull SuperTextView tvLeft,
      @NonNull SuperTextView tvProduce, @NonNull SuperTextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvCoinNum = tvCoinNum;
    this.tvConsume = tvConsume;
    this.tvEmpty = tvEmpty;
    this.tvLeft = tvLeft;
    this.tvProduce = tvProduce;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root is inflated with no parent to resolve its layout
    // parameters against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
    // parent, while a non-null parent still supplies layout parameters; the optional attach is
    // then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_coin_record, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call fails with a NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A null result from ViewFinder.findChildViewById counts as missing; id still holds
      // R.id.iv_back at that point, and the code after the block turns it into a name.
      ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewFinder.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      SuperTextView tvAll = ViewFinder.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      SuperTextView tvCoin = ViewFinder.findChildViewById(rootView, id);
      if (tvCoin == null) {
        // If tv_coin is absent, id is left as R.id.tv_coin and tv_coin_num through tv_right are
        // never looked up, so only the alphabetically first gap is ever reported.
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewFinder.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      SuperTextView tvConsume = ViewFinder.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      SuperTextView tvEmpty = ViewFinder.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_left;
      SuperTextView tvLeft = ViewFinder.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      SuperTextView tvProduce = ViewFinder.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_right;
      SuperTextView tvRight = ViewFinder.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it runs only after all eleven lookups
      // succeed, so a wrong root type surfaces as a ClassCastException rather than as a
      // missing-view report.
      return new FragmentCoinRecordBinding((ConstraintLayout) rootView, ivBack, ivCoin, rvList,
          tvAll, tvCoin, tvCoinNum, tvConsume, tvEmpty, tvLeft, tvProduce, tvRight);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.melvitec.metis:id/tv_right"
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns normally; inflate hands this null straight back to its own
    // caller.
    return null;
  }
}
