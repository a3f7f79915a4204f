/*
 * Binds the views of a circle-type item layout: two images, a SuperTextView and three TextViews,
 * plus the ConstraintLayout root, which is stored twice as rootView and clRoot. inflate inflates
 * the layout, attaches it only when asked, and delegates to bind. bind resolves each child in
 * declaration order and stops at the first one not found. On success the returned holder keeps
 * final references, so later code reads views through its fields rather than searching by id.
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

public final class ItemCircleTypeBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SuperTextView likecount;

  @NonNull
  public final TextView pushId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after every argument has been found; rootView and clRoot receive the
   * same object.
   */
  private ItemCircleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhoto,
      @NonNull SuperTextView likecount, @NonNull TextView pushId,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.likecount = likecount;
    this.pushId = pushId;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to build layout params from, and attachToParent
    // false keeps parent.addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than being reported as a missing view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChild(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewFinder.findChild(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.likecount;
      // The cast is checked, so a view of another type under this id throws here instead of taking
      // the missing-view branch.
      SuperTextView likecount = (SuperTextView) ViewFinder.findChild(rootView, id);
      if (likecount == null) {
        break missingId;
      }

      id = R.id.pushId;
      TextView pushId = (TextView) ViewFinder.findChild(rootView, id);
      if (pushId == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.findChild(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChild(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCircleTypeBinding((ConstraintLayout) rootView, clRoot, ivAvatar, ivPhoto,
          likecount, pushId, tvDescription, tvName);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.melvitec.metis:id/iv_photo".
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
