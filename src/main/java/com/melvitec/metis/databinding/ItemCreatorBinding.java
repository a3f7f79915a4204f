/*
 * Inflates the item_creator layout and holds typed references to seven of its child views, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which is the only place an instance is built. bind looks the children up in a fixed order
 * and builds the object only when every one is found. If one is missing, it reports that view's
 * resource name and returns null. The fields are final, so an instance always points at the views
 * found when it was bound.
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

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the view that
 * bind was given, which must be a ConstraintLayout.
 */
public final class ItemCreatorBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  /**
   * Declared as a TextView, not an ImageView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivRankTit;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final SuperTextView tvLike;

  @NonNull
  public final TextView tvName;

  private ItemCreatorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFirst,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRank, @NonNull TextView ivRankTit,
      @NonNull SuperTextView tvBg, @NonNull SuperTextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.ivRankTit = ivRankTit;
    this.tvBg = tvBg;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type without adding the view. Adding is left to the next step, so the child lookups
    // run on the same root either way.
    View root = inflater.inflate(R.layout.item_creator, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCreatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_first;
      ConstraintLayout clFirst = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_tit;
      TextView ivRankTit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ivRankTit == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_like;
      SuperTextView tvLike = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root of any view passed to bind to be a ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new ItemCreatorBinding((ConstraintLayout) rootView, clFirst, ivAvatar, ivRank,
          ivRankTit, tvBg, tvLike, tvName);
    }
    // id holds the first lookup that failed, checked in the order above. If iv_avatar and tv_name
    // are both missing, the name for iv_avatar is reported. getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
