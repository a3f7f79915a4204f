/*
 * Collects the views of the item_my_corner layout into one object of typed fields. Both inflate
 * overloads end in bind, which takes the root as clRoot and then looks up six children in turn:
 * iv_avatar, iv_state_1, superTextView, tv_fans, tv_name and tv_scratch_num. The first null lookup
 * ends the search; its resource name goes to MissingViewReporter and null is returned. Otherwise
 * the private constructor stores all of them.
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

public final class ItemMyCornerBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivState1;

  /**
   * The field name matches its resource id superTextView, unlike the snake_case ids of the other
   * views.
   */
  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScratchNum;

  private ItemMyCornerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivState1,
      @NonNull SuperTextView superTextView, @NonNull TextView tvFans, @NonNull TextView tvName,
      @NonNull TextView tvScratchNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivState1 = ivState1;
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
  public static ItemMyCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCornerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before anything is reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_state_1;
      ImageView ivState1 = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivState1 == null) {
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

      // All six lookups succeeded; rootView arrives twice, once as the root and once as clRoot.
      return new ItemMyCornerBinding((ConstraintLayout) rootView, clRoot, ivAvatar, ivState1,
          superTextView, tvFans, tvName, tvScratchNum);
    }
    // Turns the failing id into its resource name for the report, e.g.
    // "com.melvitec.metis:id/iv_state_1".
    String missingId = rootView.getResources().getResourceName(id);
    // With iv_state_1 missing, the search stops there, and superTextView and the later views are
    // never looked up.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
