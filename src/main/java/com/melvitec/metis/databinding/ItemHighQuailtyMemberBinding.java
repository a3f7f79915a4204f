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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemHighQuailtyMemberBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SuperTextView superTextView3;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  private ItemHighQuailtyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull SuperTextView superTextView3,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.superTextView3 = superTextView3;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighQuailtyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighQuailtyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; parent only supplies layout params. addView
    // runs when attachToParent is true, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_high_quailty_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighQuailtyMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the first missing view in the
    // order iv_avatar, superTextView3, tv_like_count, tv_name. If both tv_like_count and tv_name
    // are absent, only tv_like_count is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.superTextView3;
      SuperTextView superTextView3 = ViewFinder.findChildViewById(rootView, id);
      if (superTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewFinder.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemHighQuailtyMemberBinding((ConstraintLayout) rootView, ivAvatar, superTextView3,
          tvLikeCount, tvName);
    }
    // Reached only through a break: the resource name of the missing id is reported and null is
    // returned instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
