/*
 * Gives typed access to the six child views of the dialog_del_account layout. Inflating goes
 * through the three-argument inflate, which builds the tree and calls bind. bind finds each child
 * by id beneath the given root, stopping at the first that is absent, and on success wraps them
 * with the root in a new instance. All fields are final and set once, so a binding keeps the views
 * of the tree it was built from.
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

public final class DialogDelAccountBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final SuperTextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  private DialogDelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView tvCancel, @NonNull SuperTextView tvConfirm,
      @NonNull SuperTextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree: no parent is given, so the root gets no parent layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static DialogDelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given. The parent only supplies
    // layout parameters, and attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_del_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    // Java keeps labels apart from variables, so this label and the missingId string below do not
    // clash.
    missingId: {
      id = R.id.tv_cancel;
      SuperTextView tvCancel = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      SuperTextView tvConfirm = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      SuperTextView tvTip1 = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = (TextView) ViewFinder.find(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = (TextView) ViewFinder.find(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new DialogDelAccountBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTip1,
          tvTip2, tvTip3, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
