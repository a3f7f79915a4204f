/*
 * Gives typed access to the views of the item_network_scrach layout. inflate builds the layout and
 * hands its root to bind. bind looks up fifteen children by id in a fixed order, treating the root
 * itself as clRoot, and passes them to the private constructor once all are present. If any lookup
 * returns null, the search stops at that view, its resource name is reported through
 * MissingViewReporter and null is returned.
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

public final class ItemNetworkScrachBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A nested ConstraintLayout found under the id cl, separate from clRoot, which is the root
   * itself.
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
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  /**
   * Held as a plain View, together with line2, so any view class under line_1 or line_2 is
   * accepted without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCorners;

  /**
   * Held as a SuperTextView, as are tvDetail and tvRename; bind's casts require those classes in
   * the layout.
   */
  @NonNull
  public final SuperTextView tvDel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final SuperTextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvRename;

  @NonNull
  public final TextView tvTime;

  private ItemNetworkScrachBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCorners, @NonNull ImageView ivCover, @NonNull ImageView ivMore,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvCorners,
      @NonNull SuperTextView tvDel, @NonNull TextView tvDescription,
      @NonNull SuperTextView tvDetail, @NonNull TextView tvName, @NonNull SuperTextView tvRename,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.cl = cl;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivCorners = ivCorners;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCorners = tvCorners;
    this.tvDel = tvDel;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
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
  public static ItemNetworkScrachBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkScrachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but never attaches; the branch below does that
    // instead.
    View root = inflater.inflate(R.layout.item_network_scrach, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkScrachBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path knows which id was not found.
    int id;
    missingId: {
      // card and cl are looked up before the root cast, so either of them being absent is reported
      // even if the root is not a ConstraintLayout.
      id = R.id.card;
      CardView card = (CardView) ViewFinder.findViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root becomes clRoot by a cast, and a root of another type throws ClassCastException
      // here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_1;
      // No cast is needed because the field type is View.
      View line1 = ViewFinder.findViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewFinder.findViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_corners;
      TextView tvCorners = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvCorners == null) {
        break missingId;
      }

      id = R.id.tv_del;
      SuperTextView tvDel = (SuperTextView) ViewFinder.findViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      SuperTextView tvDetail = (SuperTextView) ViewFinder.findViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      SuperTextView tvRename = (SuperTextView) ViewFinder.findViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ItemNetworkScrachBinding((ConstraintLayout) rootView, card, cl, clRoot, ivAvatar,
          ivCorners, ivCover, ivMore, line1, line2, tvCorners, tvDel, tvDescription, tvDetail,
          tvName, tvRename, tvTime);
    }
    // Names the first missing id, e.g. "com.melvitec.metis:id/tv_rename".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; null follows only if report returns
    // normally.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
