/*
 * Binds the fragment_detail layout to a holder that exposes its root ConstraintLayout and
 * thirty-two child views as final fields of the types SuperTextView, CardView, ConstraintLayout,
 * ImageView, RecyclerView and TextView. inflate turns the layout resource into a view tree and
 * always hands that tree to bind. bind fetches each child by id in alphabetical order of the id
 * names and builds the holder only after every fetch has returned a view. A failed fetch stops the
 * sequence at once. The id of that first absent view is turned into a resource name and reported,
 * so at most one missing view is named per call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentDetailBinding implements ViewBindingRoot {
  /**
   * Root handed to bind and returned as is by getRoot; unlike the six ConstraintLayout fields
   * below, it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final SuperTextView btOpen;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAvatar;

  /**
   * cl, cl1, cl2, cl3, clCount and clUser are all ConstraintLayouts found beneath the root, each
   * by its own id; none of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Ids with a digit suffix drop the underscore in the field name: cl_1 becomes cl1, and likewise
   * tv_collect_1 and tv_title_left_1.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBearCoin;

  /**
   * tvCollect is a SuperTextView while its neighbours tvCollect1 and tvCollectCount are plain
   * TextViews; tvLike, tvLikeCount and tvLikeText split the same way, so code that touches these
   * fields must use the matching type.
   */
  @NonNull
  public final SuperTextView tvCollect;

  @NonNull
  public final TextView tvCollect1;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final SuperTextView tvConcern;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final SuperTextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeText;

  @NonNull
  public final SuperTextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanCount;

  @NonNull
  public final TextView tvScratchName;

  @NonNull
  public final SuperTextView tvTitleLeft;

  @NonNull
  public final SuperTextView tvTitleLeft1;

  @NonNull
  public final TextView tvUpdateRecord;

  /**
   * All thirty-three parameters are positional and many share a type, twelve of them plain
   * TextView and eight SuperTextView, so swapping two arguments in the call from bind would still
   * compile but would put the wrong views in the fields.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView bg,
      @NonNull SuperTextView btOpen, @NonNull CardView card, @NonNull CardView cardAvatar,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout clCount,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull RecyclerView rvList, @NonNull TextView tv,
      @NonNull TextView tvBearCoin, @NonNull SuperTextView tvCollect, @NonNull TextView tvCollect1,
      @NonNull TextView tvCollectCount, @NonNull SuperTextView tvConcern,
      @NonNull TextView tvDescription, @NonNull SuperTextView tvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeText, @NonNull SuperTextView tvLook,
      @NonNull TextView tvName, @NonNull TextView tvScan, @NonNull TextView tvScanCount,
      @NonNull TextView tvScratchName, @NonNull SuperTextView tvTitleLeft,
      @NonNull SuperTextView tvTitleLeft1, @NonNull TextView tvUpdateRecord) {
    this.rootView = rootView;
    this.bg = bg;
    this.btOpen = btOpen;
    this.card = card;
    this.cardAvatar = cardAvatar;
    this.cl = cl;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clCount = clCount;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rvList = rvList;
    this.tv = tv;
    this.tvBearCoin = tvBearCoin;
    this.tvCollect = tvCollect;
    this.tvCollect1 = tvCollect1;
    this.tvCollectCount = tvCollectCount;
    this.tvConcern = tvConcern;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeText = tvLikeText;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvScanCount = tvScanCount;
    this.tvScratchName = tvScratchName;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleLeft1 = tvTitleLeft1;
    this.tvUpdateRecord = tvUpdateRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so layout parameters on the layout's root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets LayoutInflater build suitable layout
    // parameters, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout missing any of the thirty-two ids fails
    // here rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bg is the first id tried; if findChildViewById gives null here, id stays R.id.bg and none
      // of the other thirty-one lookups run.
      id = R.id.bg;
      SuperTextView bg = ViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_open;
      SuperTextView btOpen = ViewFinder.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_avatar;
      CardView cardAvatar = ViewFinder.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewFinder.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which is what lets the code after the block
      // know which view was missing without tracking it separately.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewFinder.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewFinder.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewFinder.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewFinder.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewFinder.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewFinder.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The bare id tv sorts before every tv_ prefixed id, so it is tried first in that group.
      id = R.id.tv;
      TextView tv = ViewFinder.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_bear_coin;
      TextView tvBearCoin = ViewFinder.findChildViewById(rootView, id);
      if (tvBearCoin == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      SuperTextView tvCollect = ViewFinder.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_1;
      TextView tvCollect1 = ViewFinder.findChildViewById(rootView, id);
      if (tvCollect1 == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewFinder.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_concern;
      SuperTextView tvConcern = ViewFinder.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_like;
      SuperTextView tvLike = ViewFinder.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewFinder.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_text;
      TextView tvLikeText = ViewFinder.findChildViewById(rootView, id);
      if (tvLikeText == null) {
        break missingId;
      }

      // tv_look follows tv_like_text because the ids are tried in alphabetical order; that order,
      // not the position in the layout, decides which missing view gets reported when several are
      // absent.
      id = R.id.tv_look;
      SuperTextView tvLook = ViewFinder.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewFinder.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_count;
      TextView tvScanCount = ViewFinder.findChildViewById(rootView, id);
      if (tvScanCount == null) {
        break missingId;
      }

      // If tv_scratch_name is absent while tv_title_left is also absent, only tv_scratch_name is
      // reported, since the break happens before the later id is assigned.
      id = R.id.tv_scratch_name;
      TextView tvScratchName = ViewFinder.findChildViewById(rootView, id);
      if (tvScratchName == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SuperTextView tvTitleLeft = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_left_1;
      SuperTextView tvTitleLeft1 = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_update_record;
      TextView tvUpdateRecord = ViewFinder.findChildViewById(rootView, id);
      if (tvUpdateRecord == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty-two lookups have succeeded, so a root that is
      // not a ConstraintLayout throws a ClassCastException instead of producing a missing-view
      // report.
      return new FragmentDetailBinding((ConstraintLayout) rootView, bg, btOpen, card, cardAvatar,
          cl, cl1, cl2, cl3, clCount, clUser, ivAvatar, ivBack, ivCover, rvList, tv, tvBearCoin,
          tvCollect, tvCollect1, tvCollectCount, tvConcern, tvDescription, tvLike, tvLikeCount,
          tvLikeText, tvLook, tvName, tvScan, tvScanCount, tvScratchName, tvTitleLeft, tvTitleLeft1,
          tvUpdateRecord);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.melvitec.metis:id/tv_update_record" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name; if report returns
    // normally, bind and both inflate overloads return null.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
