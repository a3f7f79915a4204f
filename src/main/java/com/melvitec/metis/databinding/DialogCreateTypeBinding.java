/*
 * Binds the dialog_create_type layout: inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up seven child views by id and stores them, with the root, in a new
 * instance. Callers either pass an inflater, optionally with a parent, or pass an already inflated
 * root straight to bind. An instance holds nothing beyond these final view references, and getRoot
 * returns the root.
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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from a
 * lookup that returned a view.
 */
public final class DialogCreateTypeBinding implements ViewBindingRoot {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView tvCase;

  @NonNull
  public final SuperTextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  private DialogCreateTypeBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView bg,
      @NonNull ImageView ivClose, @NonNull SuperTextView tvCase, @NonNull SuperTextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivClose = ivClose;
    this.tvCase = tvCase;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout
   * parameters. Attaching is done here by addView when attachToParent is true, which then needs a
   * non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static DialogCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child whose type differs from its cast, fails with
   * ClassCastException rather than going through the report below.
   */
  @NonNull
  public static DialogCreateTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    missingId: {
      id = R.id.bg;
      SuperTextView bg = (SuperTextView) ViewFinder.find(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.find(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_case;
      SuperTextView tvCase = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      SuperTextView tvEmpty = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewFinder.find(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewFinder.find(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new DialogCreateTypeBinding((ConstraintLayout) rootView, bg, ivClose, tvCase, tvEmpty,
          tvTitle, v, v1);
    }
    // Reached only by a break, so id names the first child whose lookup gave null. For example, if
    // bg and iv_close are found but tv_case is not, the message names tv_case.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // After the report the caller receives null instead of a binding.
    return null;
  }
}
