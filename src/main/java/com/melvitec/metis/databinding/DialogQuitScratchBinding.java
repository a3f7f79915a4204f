/*
 * Binds the dialog_quit_scratch layout to typed references for six child views: an ImageView,
 * three SuperTextView and two TextView fields. inflate passes the inflated root to bind, which
 * checks the lookups in declaration order and reports the first missing view's resource name.
 * Otherwise bind builds the binding around the root cast to ConstraintLayout.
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

public final class DialogQuitScratchBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvQuit;

  @NonNull
  public final SuperTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all six lookups are non-null. Each field is assigned once and is
   * final.
   */
  private DialogQuitScratchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperTextView tvBg, @NonNull TextView tvContent, @NonNull SuperTextView tvQuit,
      @NonNull SuperTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBg = tvBg;
    this.tvContent = tvContent;
    this.tvQuit = tvQuit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching is a separate
    // step so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_quit_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitScratchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Do not hand-edit.
    int id;
    // Lookups run in the order below and stop at the first null. If iv_close is found but tv_bg is
    // not, id is left on tv_bg, which the message names, and the four later IDs are never looked
    // up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.find(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = ViewFinder.find(rootView, id);
      if (tvBg == null) {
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

      id = R.id.tv_save;
      SuperTextView tvSave = ViewFinder.find(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new DialogQuitScratchBinding((ConstraintLayout) rootView, ivClose, tvBg, tvContent,
          tvQuit, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
