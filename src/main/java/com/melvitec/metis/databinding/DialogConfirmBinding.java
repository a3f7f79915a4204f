/*
 * Wraps the views of R.layout.dialog_confirm in a typed holder. inflate builds the tree and calls
 * bind, which resolves five child views by id. Only if all are found does bind pass them with the
 * root to the private constructor; otherwise it reports the first missing id and returns null.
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

public final class DialogConfirmBinding implements ViewBindingRoot {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btCancel;

  @NonNull
  public final SuperTextView btConfirm;

  @NonNull
  public final SuperTextView superTextView2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btCancel,
      @NonNull SuperTextView btConfirm, @NonNull SuperTextView superTextView2,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.superTextView2 = superTextView2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // since the root is added to it by hand.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Order is alphabetical by id name, bt_cancel through tv_title. With bt_confirm missing, the
    // id reported is R.id.bt_confirm and tv_content is never looked up.
    missingId: {
      id = R.id.bt_cancel;
      SuperTextView btCancel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      SuperTextView btConfirm = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.superTextView2;
      SuperTextView superTextView2 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (superTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          superTextView2, tvContent, tvTitle);
    }
    // getResourceName turns the failed id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
