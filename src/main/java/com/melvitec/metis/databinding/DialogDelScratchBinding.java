/*
 * Binds the dialog_del_scratch layout to five typed view fields. The single-argument inflate
 * delegates to the three-argument one with no parent, which inflates the layout and passes its
 * root to bind. bind looks each child up by id in a fixed order. It either builds an instance from
 * all five or reports the first missing id and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogDelScratchBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView superTextView2;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvDel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only and does no lookups itself, so bind is the sole place that checks the
   * views exist.
   */
  private DialogDelScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView superTextView2, @NonNull SuperTextView tvCancel,
      @NonNull SuperTextView tvDel, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.superTextView2 = superTextView2;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflater from attaching the view
    // itself. With attachToParent true, a null parent would make addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_del_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelScratchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    missingId: {
      // superTextView2 is looked up first, so when several children are missing the report names
      // it before tv_cancel or the others.
      id = R.id.superTextView2;
      SuperTextView superTextView2 = (SuperTextView) ViewFinder.find(rootView, id);
      if (superTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      SuperTextView tvDel = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.find(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found, so the constructor gets only non-null arguments.
      return new DialogDelScratchBinding((ConstraintLayout) rootView, superTextView2, tvCancel,
          tvDel, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The report names one id only; later missing children stay unreported until this one is
    // present.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
