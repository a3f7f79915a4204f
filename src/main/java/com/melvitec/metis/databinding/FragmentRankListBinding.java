/*
 * Binds fragment_rank_list, exposing a top image, the root layout, a list and three text views as
 * final fields. inflate creates and optionally attaches the tree before calling bind. bind finds
 * children by ID in field order, reusing the root itself for the root field without a lookup. Any
 * missing child ends the search and is reported by name instead of producing a binding.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentRankListBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView ivBgTop;

  /**
   * Same object as rootView and getRoot(). It needs no lookup, so it can never be the ID named in
   * the report.
   */
  public final ConstraintLayout root;

  public final RecyclerView rvList;

  public final TextView tv;

  public final TextView tvList;

  public final TextView tvUpdate;

  private FragmentRankListBinding(ConstraintLayout rootView, ImageView ivBgTop,
      ConstraintLayout root, RecyclerView rvList, TextView tv,
      TextView tvList, TextView tvUpdate) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.root = root;
    this.rvList = rvList;
    this.tv = tv;
    this.tvList = tvList;
    this.tvUpdate = tvUpdate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRankListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params but is not attached to yet.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRankListBinding bind(View rootView) {
    int id;
    missingId: {
      // First lookup; a missing iv_bg_top is reported before root is cast.
      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the "root" view
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id moves straight from iv_bg_top to rv_list because root took no ID.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView is cast twice, here and for root, and both casts yield the same instance.
      return new FragmentRankListBinding((ConstraintLayout) rootView, ivBgTop, root, rvList, tv,
          tvList, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Null is returned only when report comes back normally.
    return null;
  }
}
