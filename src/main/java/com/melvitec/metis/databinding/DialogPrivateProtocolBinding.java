/*
 * Binds the dialog_private_protocol layout to typed references for five child views, three
 * SuperTextView and two TextView. Inflating goes through the three-argument inflate, which passes
 * the root to bind. bind looks the views up in a fixed order and either reports the first missing
 * ID or returns a binding holding all five along with the root.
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

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * All view fields are public and final, so callers read them directly, and the set of views stays
 * fixed once bind returns.
 */
public final class DialogPrivateProtocolBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView superTextView4;

  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivateProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView superTextView4, @NonNull SuperTextView tvAgree,
      @NonNull TextView tvContent, @NonNull SuperTextView tvQuit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.superTextView4 = superTextView4;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters. The separate addView step then attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_private_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Do not hand-edit.
    int id;
    // A null lookup breaks out with id still set to that view's ID. If only tv_content is absent,
    // superTextView4 and tv_agree have been found, tv_quit and tv_title are skipped, and the
    // message names tv_content.
    missingId: {
      id = R.id.superTextView4;
      SuperTextView superTextView4 = ViewFinder.find(rootView, id);
      if (superTextView4 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      SuperTextView tvAgree = ViewFinder.find(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.find(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      SuperTextView tvQuit = ViewFinder.find(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivateProtocolBinding((ConstraintLayout) rootView, superTextView4, tvAgree,
          tvContent, tvQuit, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
