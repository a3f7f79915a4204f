/*
 * Holds typed references to the views of the item_group_manager layout: a ConstraintLayout root,
 * the TextView name and the SuperTextView tvCancel. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each child by id and builds the instance through the
 * private constructor, so every instance comes from bind.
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

public final class ItemGroupManagerBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SuperTextView tvCancel;

  private ItemGroupManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull SuperTextView tvCancel) {
    this.rootView = rootView;
    this.name = name;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent, when given, only supplies layout params.
    // The explicit addView below does the attaching, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the report below, with id still
    // holding the id that was not found. For example, if tv_cancel is absent, the message names
    // R.id.tv_cancel rather than R.id.name.
    missingId: {
      id = R.id.name;
      TextView name = ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ItemGroupManagerBinding((ConstraintLayout) rootView, name, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
