/*
 * Binds the dialog_vip_center layout to typed view fields. inflate builds the view tree,
 * optionally adds it to a parent, and passes it to bind, which looks up nine required children by
 * id in a fixed order. The private constructor runs only after every lookup succeeds, so each
 * field of an instance is non-null. On the first missing id, bind reports that id's resource name
 * to MissingViewReporter and then returns null.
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

public final class DialogVipCenterBinding implements ViewBindingRoot {
  /**
   * Top view of the layout. bind casts whatever root it receives to ConstraintLayout, so binding a
   * tree with any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreeStatus;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView superTextView5;

  @NonNull
  public final TextView tvAgree;

  /**
   * Kept as a plain View because bind stores the lookup result without a cast, so only View
   * methods are available unless the caller casts it.
   */
  @NonNull
  public final View tvCoinValue;

  @NonNull
  public final SuperTextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreeStatus, @NonNull LinearLayout llClose, @NonNull RecyclerView rvList,
      @NonNull SuperTextView superTextView5, @NonNull TextView tvAgree, @NonNull View tvCoinValue,
      @NonNull SuperTextView tvSure, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgreeStatus = ivAgreeStatus;
    this.llClose = llClose;
    this.rvList = rvList;
    this.superTextView5 = superTextView5;
    this.tvAgree = tvAgree;
    this.tvCoinValue = tvCoinValue;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params
    // suited to that parent without adding it. The add happens just below, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVipCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. Lookups stop at the first miss, so only one missing view is ever reported.
      id = R.id.iv_agree_status;
      // Casting a null result is legal, so the null check below still catches an absent view. A
      // view of the wrong class throws ClassCastException here instead of being reported.
      ImageView ivAgreeStatus = (ImageView) ViewFinder.findView(rootView, id);
      if (ivAgreeStatus == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.superTextView5;
      SuperTextView superTextView5 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (superTextView5 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) ViewFinder.findView(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      View tvCoinValue = ViewFinder.findView(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findView(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVipCenterBinding((ConstraintLayout) rootView, ivAgreeStatus, llClose,
          rvList, superTextView5, tvAgree, tvCoinValue, tvSure, tvTip, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns normally, the caller gets null instead of a binding, so direct callers of
    // bind must handle a null result.
    return null;
  }
}
