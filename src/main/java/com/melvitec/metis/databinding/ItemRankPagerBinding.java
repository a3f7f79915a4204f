/*
 * Binds the item_rank_pager layout, a FrameLayout root containing a RecyclerView and a title text.
 * Inflation always goes through bind, which requires both children and yields null after reporting
 * when either is missing.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemRankPagerBinding implements ViewBindingRoot {
  private final FrameLayout rootView;

  /**
   * Only the view reference is held; adapter and layout manager are not set here, and the caller
   * supplies them before the list shows items.
   */
  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  private ItemRankPagerBinding(FrameLayout rootView, RecyclerView recyclerView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemRankPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent before bind runs, so a failed bind still leaves it attached.
    View root = inflater.inflate(R.layout.item_rank_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankPagerBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root itself; a root of another type throws here rather
      // than being reported.
      return new ItemRankPagerBinding((FrameLayout) rootView, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
