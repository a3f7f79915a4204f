/*
 * Wraps the item_rank layout: a ConstraintLayout root holding a rank image, a SuperTextView for
 * the like count and a name text. Callers inflate or bind an existing view; bind resolves the
 * three children in order and returns a binding only when all exist, otherwise reporting the first
 * missing id and returning null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemRankBinding implements ViewBindingRoot {
  /**
   * Same object that bind received, cast to ConstraintLayout and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivRank;

  public final SuperTextView tvLikeCount;

  public final TextView tvName;

  private ItemRankBinding(ConstraintLayout rootView, ImageView ivRank,
      SuperTextView tvLikeCount, TextView tvName) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so parent only supplies layout params
    // and addView performs the attach.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      // The cast assumes tv_like_count is declared as a SuperTextView in the layout; a plain
      // TextView there throws ClassCastException.
      SuperTextView tvLikeCount = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, ivRank, tvLikeCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
