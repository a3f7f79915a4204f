/*
 * Gives typed handles to the dialog_join_group layout's EditText, two SuperTextViews and TextView.
 * Building goes inflate, then bind. inflate creates the tree unattached and optionally adds it to
 * a parent, and bind resolves the four children by id under that root. The resulting instance only
 * holds final references, so no text handling or listeners are wired here.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogJoinGroupBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast from the lookup result in bind, so a view with id et_name that is not an EditText fails
   * there with ClassCastException.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final SuperTextView tvApply;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinGroupBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull SuperTextView tvApply, @NonNull SuperTextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout parameters. attachToRoot
   * stays false so the inflater returns the layout root, which is the view bind needs.
   */
  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    missingId: {
      // et_name is checked first; if it is absent, nothing else is looked up and it alone is
      // reported.
      id = R.id.et_name;
      EditText etName = (EditText) ViewFinder.find(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      SuperTextView tvApply = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJoinGroupBinding((ConstraintLayout) rootView, etName, tvApply, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // After reporting, null is returned rather than a partial binding.
    return null;
  }
}
