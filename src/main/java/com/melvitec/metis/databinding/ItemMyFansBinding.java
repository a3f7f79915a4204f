/*
 * Collects the views of the item_my_fans layout into one object of typed fields. inflate builds
 * the layout and passes the root to bind. bind uses the root as clRoot and then looks up
 * iv_avatar, superTextView, tv_fans, tv_name and tv_scratch_num in that order. If all five are
 * found, the private constructor stores them. Otherwise the first missing id is reported by
 * resource name through MissingViewReporter and null is returned.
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

public final class ItemMyFansBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind casts the root view into this field, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Its resource id is superTextView itself, and bind casts the result to the library's
   * SuperTextView type.
   */
  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScratchNum;

  private ItemMyFansBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAvatar, @NonNull SuperTextView superTextView, @NonNull TextView tvFans,
      @NonNull TextView tvName, @NonNull TextView tvScratchNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.superTextView = superTextView;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvScratchNum = tvScratchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only reads layout params from parent; addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      // A root of any other type fails with ClassCastException here, before the first lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.superTextView;
      SuperTextView superTextView = (SuperTextView) ViewFinder.findViewById(rootView, id);
      if (superTextView == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scratch_num;
      TextView tvScratchNum = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvScratchNum == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null.
      return new ItemMyFansBinding((ConstraintLayout) rootView, clRoot, ivAvatar, superTextView,
          tvFans, tvName, tvScratchNum);
    }
    // Resource name of the missing id, e.g. "com.melvitec.metis:id/tv_fans".
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_name is the first absent view, tv_scratch_num is never searched for and only tv_name
    // appears in the message.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
