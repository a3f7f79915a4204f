/*
 * Binds the item_advise_snapshot layout, a CardView root with two required ImageViews, ivDel and
 * ivSnapshot. inflate produces the tree, and bind checks each view by ID, then either builds the
 * binding or reports the first missing one and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemAdviseSnapshotBinding implements ViewBindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSnapshot;

  /**
   * Private: bind is the only caller and has already rejected null for both views.
   */
  private ItemAdviseSnapshotBinding(@NonNull CardView rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivSnapshot) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivSnapshot = ivSnapshot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  public static ItemAdviseSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdviseSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing attachment lets the card pick up layout params for that
    // parent yet still be returned as the root that bind expects.
    View root = inflater.inflate(R.layout.item_advise_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdviseSnapshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here rather
      // than producing a report.
      return new ItemAdviseSnapshotBinding((CardView) rootView, ivDel, ivSnapshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
