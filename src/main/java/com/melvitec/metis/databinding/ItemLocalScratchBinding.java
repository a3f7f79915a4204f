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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemLocalScratchBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * cl is found by the id cl inside the root and is a different view from clRoot, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCorners;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScratch;

  /**
   * line1 and line2 are typed as plain View, so only View members are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final SuperTextView tvCopy;

  @NonNull
  public final TextView tvCorners;

  @NonNull
  public final SuperTextView tvDel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvRename;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ItemLocalScratchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCorners, @NonNull ImageView ivMore, @NonNull ImageView ivScratch,
      @NonNull View line1, @NonNull View line2, @NonNull SuperTextView tvCopy,
      @NonNull TextView tvCorners, @NonNull SuperTextView tvDel, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull SuperTextView tvRename, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.cl = cl;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivCorners = ivCorners;
    this.ivMore = ivMore;
    this.ivScratch = ivScratch;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCopy = tvCopy;
    this.tvCorners = tvCorners;
    this.tvDel = tvDel;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRename = tvRename;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, when given, supplies layout params. addView below
    // performs the attach, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_local_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalScratchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that failed. The
    // fifteen lookups run in order from card to tv_time, so a layout lacking both iv_more and
    // tv_time reports only iv_more, because the block is left at the first null.
    missingId: {
      id = R.id.card;
      CardView card = ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewFinder.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // There is no lookup for clRoot: the root is cast directly, so clRoot is the same object as
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_corners;
      ImageView ivCorners = ViewFinder.findChildViewById(rootView, id);
      if (ivCorners == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_scratch;
      ImageView ivScratch = ViewFinder.findChildViewById(rootView, id);
      if (ivScratch == null) {
        break missingId;
      }

      id = R.id.line_1;
      // The lookup result is assigned without a cast, so the declared type decides what is
      // expected; for line_1 any View is accepted.
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      SuperTextView tvCopy = ViewFinder.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_corners;
      TextView tvCorners = ViewFinder.findChildViewById(rootView, id);
      if (tvCorners == null) {
        break missingId;
      }

      id = R.id.tv_del;
      SuperTextView tvDel = ViewFinder.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      SuperTextView tvRename = ViewFinder.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and clRoot end up as the same instance.
      return new ItemLocalScratchBinding((ConstraintLayout) rootView, card, cl, clRoot, ivAvatar,
          ivCorners, ivMore, ivScratch, line1, line2, tvCopy, tvCorners, tvDel, tvDescription,
          tvName, tvRename, tvTime);
    }
    // Only reached after a break: getResourceName turns the numeric id into its resource name for
    // the message, and then null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
