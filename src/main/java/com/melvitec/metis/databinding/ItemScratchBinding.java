/*
 * Binds the item_scratch layout, a ConstraintLayout card item with two CardViews, avatar, corner,
 * cover and more images, and corner, description, name and time texts. bind resolves the ten
 * children in a fixed order and stops at the first one absent, reporting its resource name and
 * returning null. The root itself is also exposed as clRoot, so getRoot and clRoot return the same
 * object.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemScratchBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  public final CardView card;

  public final CardView card1;

  /**
   * Not looked up by id; bind sets it to the root view, so it is identical to getRoot().
   */
  public final ConstraintLayout clRoot;

  public final ImageView ivAvatar;

  public final ImageView ivCorners;

  public final ImageView ivCover;

  public final ImageView ivMore;

  public final TextView tvCorners;

  public final TextView tvDescription;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Takes twelve references; only bind calls it, after every lookup has succeeded.
   */
  private ItemScratchBinding(ConstraintLayout rootView, CardView card, CardView card1,
      ConstraintLayout clRoot, ImageView ivAvatar, ImageView ivCorners, ImageView ivCover,
      ImageView ivMore, TextView tvCorners, TextView tvDescription, TextView tvName,
      TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivCorners = ivCorners;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvCorners = tvCorners;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemScratchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemScratchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent, if any, supplies layout params for the ConstraintLayout root; attachment happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.item_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScratchBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewFinder.findChildView(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Field card1 maps to the layout id card_1, so renaming the id in the layout requires
      // changing this reference.
      id = R.id.card_1;
      CardView card1 = (CardView) ViewFinder.findChildView(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged; the cast throws
      // ClassCastException for a non-ConstraintLayout root before any remaining lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_corners;
      ImageView ivCorners = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivCorners == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Example: if only iv_more is absent, card through iv_cover succeed, id becomes R.id.iv_more
      // and the text views are never checked.
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_corners;
      TextView tvCorners = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvCorners == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemScratchBinding((ConstraintLayout) rootView, card, card1, clRoot, ivAvatar,
          ivCorners, ivCover, ivMore, tvCorners, tvDescription, tvName, tvTime);
    }
    // Here id holds the failing view's id, never the root's, since the root step does not assign
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    // Null comes back only if reportMissingView returns normally.
    return null;
  }
}
