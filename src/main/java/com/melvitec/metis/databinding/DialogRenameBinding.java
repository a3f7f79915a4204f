/*
 * Binds the dialog_rename layout to typed references for an EditText, two SuperTextView and two
 * TextView fields. inflate hands its root to bind, which checks the five lookups in order and
 * reports the first one that comes back null by its resource name. Otherwise bind returns a
 * binding whose getRoot is that root.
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

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class DialogRenameBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final SuperTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvNameCount, @NonNull SuperTextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvNameCount = tvNameCount;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    // Attaching happens here rather than inside inflate, so that bind receives the inflated root
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Do not hand-edit.
    int id;
    // A null lookup breaks out with id on that view. If et_name and tv_cancel are found but
    // tv_name_count is not, the message names tv_name_count, and tv_sure and tv_title are not
    // looked up.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewFinder.find(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewFinder.find(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = ViewFinder.find(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRenameBinding((ConstraintLayout) rootView, etName, tvCancel, tvNameCount,
          tvSure, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
