/*
 * Holds typed references to the views of the item_my_collect layout so callers can use them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and, once all are found, hands
 * them to the private constructor. The root serves as both rootView and clRoot, so the layout's
 * root has to be a ConstraintLayout. When a lookup yields null, bind stops at that view, reports
 * its resource name through MissingViewReporter and then returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, so a binding never changes after it is built.
 */
public final class ItemMyCollectBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCorners;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutCollect;

  @NonNull
  public final TextView tvCancel;

  /**
   * Held as a SuperTextView from the com.coorchice library; if the layout holds a view of another
   * class under tv_collect, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvCollect;

  @NonNull
  public final TextView tvCorners;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCorners, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout layoutCollect, @NonNull TextView tvCancel,
      @NonNull SuperTextView tvCollect, @NonNull TextView tvCorners, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.clRoot = clRoot;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivCorners = ivCorners;
    this.ivCover = ivCover;
    this.layoutCollect = layoutCollect;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvCorners = tvCorners;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for the root's layout
    // params; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Each null lookup breaks out of this labelled block, and only a complete pass reaches the
    // return inside it. The lookups run card, iv, iv_avatar and onward to tv_time, so if iv and
    // tv_time are both absent, only iv is reported.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewFinder.findViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so clRoot is the same object as rootView, and a
      // root of another type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) ViewFinder.findViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_corners;
      ImageView ivCorners = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivCorners == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      ConstraintLayout layoutCollect = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      SuperTextView tvCollect = (SuperTextView) ViewFinder.findViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_corners;
      TextView tvCorners = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvCorners == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemMyCollectBinding((ConstraintLayout) rootView, card, clRoot, iv, ivAvatar,
          ivCorners, ivCover, layoutCollect, tvCancel, tvCollect, tvCorners, tvDescription, tvName,
          tvTime);
    }
    // getResourceName turns the numeric id into a readable name for the message, e.g.
    // "com.melvitec.metis:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; the null return below is
    // reached only if report returns normally.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
