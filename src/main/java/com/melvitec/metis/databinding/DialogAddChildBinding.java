/*
 * View binding for the dialog_add_child layout: a ConstraintLayout root holding a card, an inner
 * layout, a name field, an avatar, a close area, a list, several text views and three
 * SuperTextView items. bind resolves fourteen ids in declaration order and breaks to one shared
 * error path at the first miss, where it reports that id's resource name and returns null. Only
 * when all fourteen are found is the private constructor called, so every public field of a
 * returned binding is set.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogAddChildBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A child found by id R.id.cl, not the root; the root is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  /**
   * SuperTextView fields come from a library widget type; the lookup result is cast straight to
   * it.
   */
  @NonNull
  public final SuperTextView tvBoy;

  @NonNull
  public final SuperTextView tvGirl;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final SuperTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXing;

  /**
   * Bound to id R.id.tv_xing_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView tvXing1;

  /**
   * Private, so instances exist only after bind has found all fourteen children.
   */
  private DialogAddChildBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cl, @NonNull EditText etName, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rvList, @NonNull TextView tv,
      @NonNull SuperTextView tvBoy, @NonNull SuperTextView tvGirl, @NonNull TextView tvNameCount,
      @NonNull SuperTextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvXing,
      @NonNull TextView tvXing1) {
    this.rootView = rootView;
    this.card = card;
    this.cl = cl;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.llClose = llClose;
    this.rvList = rvList;
    this.tv = tv;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvNameCount = tvNameCount;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvXing = tvXing;
    this.tvXing1 = tvXing1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static DialogAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root manually when asked, so the returned
    // binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure path can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's id, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewFinder.findChildView(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // A view with this id that is not an EditText makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      id = R.id.et_name;
      EditText etName = (EditText) ViewFinder.findChildView(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // If rv_list is absent, the break leaves id as R.id.rv_list, and the report names that
      // resource even though the six views before it were found.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewFinder.findChildView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      SuperTextView tvBoy = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      SuperTextView tvGirl = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      // The id resource is tv_xing_1, while the field and local are named tvXing1.
      id = R.id.tv_xing_1;
      TextView tvXing1 = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvXing1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Runs of same-typed TextView and SuperTextView
      // parameters mean a swapped pair would still compile.
      return new DialogAddChildBinding((ConstraintLayout) rootView, card, cl, etName, ivAvatar,
          llClose, rvList, tv, tvBoy, tvGirl, tvNameCount, tvSure, tvTitle, tvXing, tvXing1);
    }
    // Converts the failed numeric id into its full resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    // Reached only after a missing view, and only if reportMissing returns normally.
    return null;
  }
}
