/*
 * Binds the fragmen_group_detail layout to nineteen required child views. inflate builds the tree
 * from the layout resource, attaches it to the parent only on request, and always finishes by
 * calling bind. bind checks each id in the order written, collecting typed references. It
 * constructs the binding only when none is missing; otherwise it reports the first missing id's
 * resource name and returns null. The references, including two lists and two views held only as
 * plain View, are fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmenGroupDetailBinding implements ViewBindingRoot {
  /**
   * The view bind received, cast to ConstraintLayout. A root of another type makes bind throw
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView highScratchList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaRank;

  @NonNull
  public final SuperTextView tvBg;

  /**
   * Typed as plain View since bind applies no cast to this lookup. Setting text or other TextView
   * properties needs a cast by the caller.
   */
  @NonNull
  public final View tvCoinValue;

  @NonNull
  public final TextView tvHighQualityPeople;

  @NonNull
  public final TextView tvHighQualityScratch;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScratchCount;

  @NonNull
  public final SuperTextView tvSeeAll;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final TextView tvWholeCountryRank;

  /**
   * Also stored as plain View with no cast in bind.
   */
  @NonNull
  public final View v1;

  /**
   * Private: the only caller is bind, after all nineteen lookups have returned non-null. Parameter
   * order must match the argument order in bind exactly.
   */
  private FragmenGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView highScratchList, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull RecyclerView memberList, @NonNull TextView tvAddress,
      @NonNull TextView tvAreaRank, @NonNull SuperTextView tvBg, @NonNull View tvCoinValue,
      @NonNull TextView tvHighQualityPeople, @NonNull TextView tvHighQualityScratch,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMemberCount, @NonNull TextView tvName,
      @NonNull TextView tvScratchCount, @NonNull SuperTextView tvSeeAll,
      @NonNull SuperTextView tvState, @NonNull TextView tvWholeCountryRank, @NonNull View v1) {
    this.rootView = rootView;
    this.highScratchList = highScratchList;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.memberList = memberList;
    this.tvAddress = tvAddress;
    this.tvAreaRank = tvAreaRank;
    this.tvBg = tvBg;
    this.tvCoinValue = tvCoinValue;
    this.tvHighQualityPeople = tvHighQualityPeople;
    this.tvHighQualityScratch = tvHighQualityScratch;
    this.tvLikeCount = tvLikeCount;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvScratchCount = tvScratchCount;
    this.tvSeeAll = tvSeeAll;
    this.tvState = tvState;
    this.tvWholeCountryRank = tvWholeCountryRank;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmenGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmenGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root itself, which bind needs. The
    // parent, if given, is used only to build layout params here.
    View root = inflater.inflate(R.layout.fragmen_group_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView. Callers attaching
    // must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmenGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks up the view, so id names the failing view after a
    // break. With nineteen lookups in sequence, a missing tv_name stops the scan there, and the
    // report names tv_name even if v_1 is missing too.
    missingId: {
      id = R.id.high_scratch_list;
      RecyclerView highScratchList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (highScratchList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findView(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewFinder.findView(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewFinder.findView(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area_rank;
      TextView tvAreaRank = (TextView) ViewFinder.findView(rootView, id);
      if (tvAreaRank == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      // No cast here, matching the field's View type. Any view class at this id is accepted.
      View tvCoinValue = ViewFinder.findView(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_high_quality_people;
      TextView tvHighQualityPeople = (TextView) ViewFinder.findView(rootView, id);
      if (tvHighQualityPeople == null) {
        break missingId;
      }

      id = R.id.tv_high_quality_scratch;
      TextView tvHighQualityScratch = (TextView) ViewFinder.findView(rootView, id);
      if (tvHighQualityScratch == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) ViewFinder.findView(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = (TextView) ViewFinder.findView(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scratch_count;
      TextView tvScratchCount = (TextView) ViewFinder.findView(rootView, id);
      if (tvScratchCount == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      SuperTextView tvSeeAll = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_state;
      SuperTextView tvState = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_whole_country_rank;
      TextView tvWholeCountryRank = (TextView) ViewFinder.findView(rootView, id);
      if (tvWholeCountryRank == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewFinder.findView(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The ConstraintLayout cast on rootView is the last
      // point where binding can fail.
      return new FragmenGroupDetailBinding((ConstraintLayout) rootView, highScratchList, ivAvatar,
          ivBack, ivTop, memberList, tvAddress, tvAreaRank, tvBg, tvCoinValue, tvHighQualityPeople,
          tvHighQualityScratch, tvLikeCount, tvMemberCount, tvName, tvScratchCount, tvSeeAll,
          tvState, tvWholeCountryRank, v1);
    }
    // The id left over from the failed step is turned into its resource name so the message shows
    // which view the layout lacks. If report returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
