/*
 * Binds the views of the fragment_flower_record layout to typed final fields. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up eight child views
 * by id in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. The root must be a ConstraintLayout, because bind casts it to one and getRoot
 * returns it. Callers may skip inflation and call bind on a tree they already hold. If any lookup
 * comes back null, the resource name of that id is reported and no binding is built.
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

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentFlowerRecordBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final SuperTextView tvAll;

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
   * Private, so the only instances come from bind, which passes each view it found under the
   * matching id.
   */
  private FragmentFlowerRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull SuperTextView tvAll, @NonNull TextView tvCoinNum, @NonNull SuperTextView tvConsume,
      @NonNull SuperTextView tvEmpty, @NonNull SuperTextView tvLeft,
      @NonNull SuperTextView tvProduce, @NonNull SuperTextView tvRight) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvAll = tvAll;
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
  public static FragmentFlowerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the root, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent. A parent that is given still supplies layout params. Attaching is done by hand with
    // addView, so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.fragment_flower_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below, skipping
    // the constructor. The lookups run in the order written, so when several views are missing,
    // only the first one is named: iv_coin before tv_all, and so on.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewFinder.find(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_all;
      SuperTextView tvAll = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = (TextView) ViewFinder.find(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      SuperTextView tvConsume = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      SuperTextView tvEmpty = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_left;
      SuperTextView tvLeft = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      SuperTextView tvProduce = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_right;
      SuperTextView tvRight = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children are found. It throws ClassCastException
      // if the given view is not a ConstraintLayout.
      return new FragmentFlowerRecordBinding((ConstraintLayout) rootView, ivCoin, tvAll, tvCoinNum,
          tvConsume, tvEmpty, tvLeft, tvProduce, tvRight);
    }
    // Runs only after a break, when id still holds the failed lookup's id. getResourceName gives
    // the package:type/entry form, so a missing tv_left yields a name ending in id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns normally, in which case the caller gets null instead of a
    // binding.
    return null;
  }
}
