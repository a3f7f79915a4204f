/*
 * Binds the fragment_phone_first_page layout, exposing sixteen child views (containers, images, a
 * list, a refresh layout and several text views) as final fields. inflate creates the tree,
 * optionally adds it to a parent and hands it to bind. bind resolves each child by ID in the same
 * order as the fields and constructs the binding only after every lookup succeeds. The first ID
 * that resolves to null ends the search, and its resource name is reported instead.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;
import com.melvitec.metis.widget.refresh.CustomSmartRefreshLayout;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentPhoneFirstPageBinding implements ViewBindingRoot {
  /**
   * Private, reachable only through getRoot(); bind's cast means the layout's root element has to
   * be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clActivityEntrance;

  public final ConstraintLayout clAvatar;

  public final FrameLayout flActivityEntranceContainer;

  public final ImageView ivActivityEntrance;

  public final ImageView ivAvatar;

  public final ImageView ivCreate;

  public final ImageView ivDel;

  public final ImageView ivSign;

  public final RecyclerView rvList;

  public final CustomSmartRefreshLayout smartRefreshLayout;

  public final SuperTextView tvActivity;

  public final SuperTextView tvChildName;

  public final SuperTextView tvCoin;

  public final SuperTextView tvCoinValue;

  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind applies no cast to it and a view of any class under tv_v is
   * accepted.
   */
  public final View tvV;

  /**
   * Only bind calls this, passing arguments in field order. Several neighbours share a type (five
   * ImageViews, four SuperTextViews), so swapping two of them would still compile but wire the
   * wrong views to the fields.
   */
  private FragmentPhoneFirstPageBinding(ConstraintLayout rootView,
      ConstraintLayout clActivityEntrance, ConstraintLayout clAvatar,
      FrameLayout flActivityEntranceContainer, ImageView ivActivityEntrance,
      ImageView ivAvatar, ImageView ivCreate, ImageView ivDel,
      ImageView ivSign, RecyclerView rvList,
      CustomSmartRefreshLayout smartRefreshLayout, SuperTextView tvActivity,
      SuperTextView tvChildName, SuperTextView tvCoin,
      SuperTextView tvCoinValue, TextView tvTitle, View tvV) {
    this.rootView = rootView;
    this.clActivityEntrance = clActivityEntrance;
    this.clAvatar = clAvatar;
    this.flActivityEntranceContainer = flActivityEntranceContainer;
    this.ivActivityEntrance = ivActivityEntrance;
    this.ivAvatar = ivAvatar;
    this.ivCreate = ivCreate;
    this.ivDel = ivDel;
    this.ivSign = ivSign;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActivity = tvActivity;
    this.tvChildName = tvChildName;
    this.tvCoin = tvCoin;
    this.tvCoinValue = tvCoinValue;
    this.tvTitle = tvTitle;
    this.tvV = tvV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPhoneFirstPageBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentPhoneFirstPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the real
    // attach, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_phone_first_page, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhoneFirstPageBinding bind(View rootView) {
    // Declared outside the labeled block so it still holds the failing ID after a break jumps past
    // the block.
    int id;
    // Any break skips the constructor and lands on the report code. For example, a layout lacking
    // iv_del breaks with id equal to R.id.iv_del, and iv_sign through tv_v are never searched.
    missingId: {
      id = R.id.cl_activity_entrance;
      // A null result leads to the report. A wrong view class instead throws ClassCastException at
      // the cast.
      ConstraintLayout clActivityEntrance = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clActivityEntrance == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.fl_activity_entrance_container;
      FrameLayout flActivityEntranceContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flActivityEntranceContainer == null) {
        break missingId;
      }

      id = R.id.iv_activity_entrance;
      ImageView ivActivityEntrance = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivActivityEntrance == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // Cast to the app's own CustomSmartRefreshLayout; the view under smart_refresh_layout must
      // be an instance of it.
      CustomSmartRefreshLayout smartRefreshLayout = (CustomSmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      SuperTextView tvActivity = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      SuperTextView tvChildName = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      SuperTextView tvCoin = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      SuperTextView tvCoinValue = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v;
      // Last lookup. Success here means all sixteen children were found.
      View tvV = ViewFinder.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new FragmentPhoneFirstPageBinding((ConstraintLayout) rootView, clActivityEntrance,
          clAvatar, flActivityEntranceContainer, ivActivityEntrance, ivAvatar, ivCreate, ivDel,
          ivSign, rvList, smartRefreshLayout, tvActivity, tvChildName, tvCoin, tvCoinValue, tvTitle,
          tvV);
    }
    // Converts the numeric ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Returned only if report comes back normally, so callers must allow for a null binding.
    return null;
  }
}
