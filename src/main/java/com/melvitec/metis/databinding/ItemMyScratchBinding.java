/*
 * Gives typed access to the views of the item_my_scratch layout. Both inflate overloads build the
 * layout and end in bind. bind looks up the children in a fixed order, casting the root into
 * clRoot after the card, and passes them all to the private constructor once every lookup
 * succeeds. On the first null lookup, the loop of checks ends, the missing view's resource name is
 * sent to MissingViewReporter and null is returned.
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

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemMyScratchBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Set by casting the root, not by an id lookup, so it refers to the same object as rootView.
   */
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
   * Found under ll_user and held as a ConstraintLayout; any other view class under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final TextView tvCorners;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMyScratchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar, @NonNull ImageView ivCorners,
      @NonNull ImageView ivCover, @NonNull ImageView ivMore, @NonNull ConstraintLayout llUser,
      @NonNull TextView tvCorners, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivCorners = ivCorners;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.llUser = llUser;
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
  public static ItemMyScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the control of the branch below.
    View root = inflater.inflate(R.layout.item_my_scratch, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyScratchBinding bind(@NonNull View rootView) {
    // Always the id of the lookup in progress, so it names the failing view after a break.
    int id;
    missingId: {
      // card is looked up before the root cast, so a missing card is reported even when the root
      // is not a ConstraintLayout.
      id = R.id.card;
      CardView card = (CardView) ViewFinder.findViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is of another type, which stops bind before the
      // remaining lookups.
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

      id = R.id.ll_user;
      ConstraintLayout llUser = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (llUser == null) {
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

      // Reached only when all ten id lookups returned non-null.
      return new ItemMyScratchBinding((ConstraintLayout) rootView, card, clRoot, ivAvatar, ivCorners,
          ivCover, ivMore, llUser, tvCorners, tvDescription, tvName, tvTime);
    }
    // Turns the first missing id into a name for the report, e.g.
    // "com.melvitec.metis:id/iv_more".
    String missingId = rootView.getResources().getResourceName(id);
    // The report gets the fixed prefix joined to the resource name; null is returned only if
    // report comes back normally.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
