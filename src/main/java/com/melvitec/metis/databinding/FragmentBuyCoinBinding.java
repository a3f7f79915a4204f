/*
 * Gathers the sixteen child views of the fragment_buy_coin layout into one object, a field per
 * view, so callers skip repeated id lookups. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each id in a fixed order and constructs the object only
 * once all sixteen are found. If one is missing, bind reports its resource name and returns null,
 * and both inflate methods pass that null on.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentBuyCoinBinding implements ViewBindingRoot {
  /**
   * The view handed to bind is cast to ConstraintLayout there, so a root of any other type throws
   * ClassCastException; callers read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which bind calls only after
   * every lookup returned non-null, so no field is ever null; names mirror the ids, e.g. bt_pay
   * becomes btPay.
   */
  @NonNull
  public final SuperTextView btPay;

  @NonNull
  public final RecyclerView explainList;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final SuperTextView tvAliPay;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final SuperTextView tvTop;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVipCenterTips;

  @NonNull
  public final SuperTextView tvWechatPay;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private FragmentBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btPay,
      @NonNull RecyclerView explainList, @NonNull ImageView ivAgree, @NonNull ImageView ivVip,
      @NonNull LinearLayout llAgree, @NonNull RecyclerView rvList, @NonNull TextView tv,
      @NonNull SuperTextView tvAliPay, @NonNull TextView tvCoinValue, @NonNull TextView tvMarquee,
      @NonNull TextView tvRecharge, @NonNull TextView tvTip2, @NonNull SuperTextView tvTop,
      @NonNull TextView tvValue, @NonNull TextView tvVipCenterTips,
      @NonNull SuperTextView tvWechatPay) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.explainList = explainList;
    this.ivAgree = ivAgree;
    this.ivVip = ivVip;
    this.llAgree = llAgree;
    this.rvList = rvList;
    this.tv = tv;
    this.tvAliPay = tvAliPay;
    this.tvCoinValue = tvCoinValue;
    this.tvMarquee = tvMarquee;
    this.tvRecharge = tvRecharge;
    this.tvTip2 = tvTip2;
    this.tvTop = tvTop;
    this.tvValue = tvValue;
    this.tvVipCenterTips = tvVipCenterTips;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root produce no LayoutParams and
   * nothing is attached; the caller adds getRoot() to a container itself.
   */
  public static FragmentBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate with attach false, so it only supplies the root's LayoutParams.
   * Attaching is the later addView, so attachToParent true with a null parent throws
   * NullPointerException there.
   */
  public static FragmentBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another class than its field fails the cast with
   * ClassCastException instead of being reported as missing.
   */
  public static FragmentBuyCoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_pay;
      SuperTextView btPay = (SuperTextView) ViewFinder.findView(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.explain_list;
      RecyclerView explainList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (explainList == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) ViewFinder.findView(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewFinder.findView(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewFinder.findView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      SuperTextView tvAliPay = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      TextView tvCoinValue = (TextView) ViewFinder.findView(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = (TextView) ViewFinder.findView(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewFinder.findView(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = (TextView) ViewFinder.findView(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      SuperTextView tvTop = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewFinder.findView(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_center_tips;
      TextView tvVipCenterTips = (TextView) ViewFinder.findView(rootView, id);
      if (tvVipCenterTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      SuperTextView tvWechatPay = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      return new FragmentBuyCoinBinding((ConstraintLayout) rootView, btPay, explainList, ivAgree,
          ivVip, llAgree, rvList, tv, tvAliPay, tvCoinValue, tvMarquee, tvRecharge, tvTip2, tvTop,
          tvValue, tvVipCenterTips, tvWechatPay);
    }
    // Example: if tv_marquee is absent, the nine lookups from bt_pay to tv_coin_value succeed and
    // the tenth returns null. id still holds R.id.tv_marquee, and getResourceName turns it into a
    // name such as package:id/tv_marquee; the six later ids are never looked up.
    MissingViewReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Reached only on the missing-view path once report returns; callers get null, never a partly
    // filled binding.
    return null;
  }
}
