/*
 * Binds the dialog_private_policy layout to typed references for six child views, four of them
 * SuperTextView fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks the lookups in declaration order and reports the first ID that comes back null; otherwise
 * it constructs the binding with the root cast to ConstraintLayout.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class DialogPrivatePolicyBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView superTextView4;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final SuperTextView tvDisagree;

  @NonNull
  public final SuperTextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The fields are final and are set only here.
   */
  private DialogPrivatePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView superTextView4, @NonNull NestedScrollView sv,
      @NonNull SuperTextView tvAgree, @NonNull SuperTextView tvDisagree,
      @NonNull SuperTextView tvQuit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.superTextView4 = superTextView4;
    this.sv = sv;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Do not hand-edit.
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id on the view that was
    // not found. With superTextView4 and sv present but tv_agree absent, the message names
    // tv_agree, and the last three IDs are never looked up.
    missingId: {
      id = R.id.superTextView4;
      SuperTextView superTextView4 = ViewFinder.find(rootView, id);
      if (superTextView4 == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewFinder.find(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      SuperTextView tvAgree = ViewFinder.find(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      SuperTextView tvDisagree = ViewFinder.find(rootView, id);
      if (tvDisagree == null) {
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

      // The cast happens only after all six lookups pass, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new DialogPrivatePolicyBinding((ConstraintLayout) rootView, superTextView4, sv,
          tvAgree, tvDisagree, tvQuit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
