/*
 * Binds the views of the fragment_my layout to typed final fields, so callers reach each child
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_my and hands its root to bind. bind looks up thirty-three child IDs in a fixed
 * order and, only when all are found, passes them with the root to the private constructor. If a
 * lookup returns null, bind stops at that ID, reports its resource name through
 * MissingViewReporter and returns null instead of a binding. An instance is never changed after
 * construction and holds views found under one root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * 我的界面
 */
public final class FragmentMyBinding implements ViewBindingRoot {
  /**
   * Private and reached only through getRoot; bind casts its argument to ConstraintLayout, so a
   * layout whose top view is another type throws ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Declared as SuperTextView rather than ImageView, so the view with ID iv_avatar must be a
   * SuperTextView or its cast in bind throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final SuperTextView ivAvatar;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivChildAvatar;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipTitle;

  @NonNull
  public final SuperTextView rechargeBtn;

  @NonNull
  public final ImageView rechargeCoinTips;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBearCoin;

  @NonNull
  public final SuperTextView tvChildName;

  @NonNull
  public final TextView tvCornerNum;

  @NonNull
  public final SuperTextView tvCustomerService;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final SuperTextView tvMessage;

  @NonNull
  public final SuperTextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvSendFlower;

  @NonNull
  public final SuperTextView tvSetting;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed as plain View, so bind does no cast here and any view class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null; it
   * only stores each reference and does no lookup or validation of its own.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clAvatar,
      @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clTitle, @NonNull MagicIndicator indicator,
      @NonNull SuperTextView ivAvatar, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivChildAvatar, @NonNull ImageView ivCreate, @NonNull ImageView ivMy,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVip, @NonNull ImageView ivVipTitle,
      @NonNull SuperTextView rechargeBtn, @NonNull ImageView rechargeCoinTips,
      @NonNull RecyclerView rvGift, @NonNull TextView tvBearCoin, @NonNull SuperTextView tvChildName,
      @NonNull TextView tvCornerNum, @NonNull SuperTextView tvCustomerService,
      @NonNull TextView tvFansNum, @NonNull TextView tvFlower, @NonNull TextView tvLikeNum,
      @NonNull SuperTextView tvMessage, @NonNull SuperTextView tvMessageCount,
      @NonNull TextView tvName, @NonNull SuperTextView tvSendFlower,
      @NonNull SuperTextView tvSetting, @NonNull TextView tvVip, @NonNull View view,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cl = cl;
    this.clAvatar = clAvatar;
    this.clCount = clCount;
    this.clData = clData;
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivChildAvatar = ivChildAvatar;
    this.ivCreate = ivCreate;
    this.ivMy = ivMy;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.ivVipTitle = ivVipTitle;
    this.rechargeBtn = rechargeBtn;
    this.rechargeCoinTips = rechargeCoinTips;
    this.rvGift = rvGift;
    this.tvBearCoin = tvBearCoin;
    this.tvChildName = tvChildName;
    this.tvCornerNum = tvCornerNum;
    this.tvCustomerService = tvCustomerService;
    this.tvFansNum = tvFansNum;
    this.tvFlower = tvFlower;
    this.tvLikeNum = tvLikeNum;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvSendFlower = tvSendFlower;
    this.tvSetting = tvSetting;
    this.tvVip = tvVip;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, and the
   * root is returned detached for the caller to attach.
   */
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params and inflate returns the layout's own top view rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind returns null when a required child is absent, so this overload can return null too.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView through ViewFinder.findChildView and casts it to
   * its field type; a view with a matching ID but the wrong class throws ClassCastException rather
   * than taking the missing-ID path.
   */
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block names exactly the first missing view and skips all later lookups. For
    // example, if app_bar and cl are found but cl_avatar is not, id ends as R.id.cl_avatar and no
    // further IDs are checked.
    missingId: {
      id = R.id.app_bar;
      // Lookups run in field order; reordering them changes which ID is reported when several are
      // absent, but not the result when all exist.
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.findChildView(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SuperTextView ivAvatar = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      ImageView ivAvatar1 = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      ImageView ivChildAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_title;
      ImageView ivVipTitle = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivVipTitle == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      SuperTextView rechargeBtn = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_coin_tips;
      ImageView rechargeCoinTips = (ImageView) ViewFinder.findChildView(rootView, id);
      if (rechargeCoinTips == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_bear_coin;
      TextView tvBearCoin = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvBearCoin == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      SuperTextView tvChildName = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_corner_num;
      TextView tvCornerNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvCornerNum == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      SuperTextView tvCustomerService = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_flower;
      TextView tvFlower = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      SuperTextView tvMessage = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      SuperTextView tvMessageCount = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_flower;
      SuperTextView tvSendFlower = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvSendFlower == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      SuperTextView tvSetting = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast, unlike the other lookups, so this check only fails when the ID is absent.
      View view = ViewFinder.findChildView(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what allows every
      // constructor parameter to be @NonNull.
      return new FragmentMyBinding((ConstraintLayout) rootView, appBar, cl, clAvatar, clCount,
          clData, clTitle, indicator, ivAvatar, ivAvatar1, ivChildAvatar, ivCreate, ivMy, ivTopBg,
          ivVip, ivVipTitle, rechargeBtn, rechargeCoinTips, rvGift, tvBearCoin, tvChildName,
          tvCornerNum, tvCustomerService, tvFansNum, tvFlower, tvLikeNum, tvMessage, tvMessageCount,
          tvName, tvSendFlower, tvSetting, tvVip, view, viewPager);
    }
    // getResourceName turns the integer ID into its full name, of the form package:id/entry, so
    // the message shows the XML ID instead of a number; it throws Resources.NotFoundException if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns normally, so callers of bind and of both inflate overloads
    // need to handle a null result.
    return null;
  }
}
