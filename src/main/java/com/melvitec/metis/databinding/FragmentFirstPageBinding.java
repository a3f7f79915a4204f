/*
 * Turns the fragment_first_page layout into a holder that exposes its root ConstraintLayout and
 * eighteen child views as final fields. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and always passes it to bind. bind looks up the children by
 * id in alphabetical order of the id names and creates the holder only after every lookup has
 * returned a view. The first lookup that comes back null ends the search, and that id's resource
 * name is reported.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;
import com.melvitec.metis.widget.refresh.CustomSmartRefreshLayout;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentFirstPageBinding implements ViewBindingRoot {
  /**
   * Exactly the view given to bind; getRoot returns it, and all eighteen fields are looked up
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityEntrance;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final FrameLayout flActivityEntranceContainer;

  @NonNull
  public final ImageView ivActivityEntrance;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the app's own CustomSmartRefreshLayout, so this holder depends on that widget class
   * rather than on a library base type.
   */
  @NonNull
  public final CustomSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SuperTextView tvActivity;

  @NonNull
  public final SuperTextView tvChildName;

  @NonNull
  public final SuperTextView tvCoin;

  @NonNull
  public final SuperTextView tvCoinValue;

  @NonNull
  public final SuperTextView tvDot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the tv_v id; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View tvV;

  /**
   * Parameters are positional and follow the same alphabetical id order as bind, which makes it
   * easy to check the call in bind against this list.
   */
  private FragmentFirstPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityEntrance, @NonNull ConstraintLayout clAvatar,
      @NonNull FrameLayout flActivityEntranceContainer, @NonNull ImageView ivActivityEntrance,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCreate, @NonNull ImageView ivDel,
      @NonNull ImageView ivFunction, @NonNull ImageView ivSign, @NonNull RecyclerView rvList,
      @NonNull CustomSmartRefreshLayout smartRefreshLayout, @NonNull SuperTextView tvActivity,
      @NonNull SuperTextView tvChildName, @NonNull SuperTextView tvCoin,
      @NonNull SuperTextView tvCoinValue, @NonNull SuperTextView tvDot, @NonNull TextView tvTitle,
      @NonNull View tvV) {
    this.rootView = rootView;
    this.clActivityEntrance = clActivityEntrance;
    this.clAvatar = clAvatar;
    this.flActivityEntranceContainer = flActivityEntranceContainer;
    this.ivActivityEntrance = ivActivityEntrance;
    this.ivAvatar = ivAvatar;
    this.ivCreate = ivCreate;
    this.ivDel = ivDel;
    this.ivFunction = ivFunction;
    this.ivSign = ivSign;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActivity = tvActivity;
    this.tvChildName = tvChildName;
    this.tvCoin = tvCoin;
    this.tvCoinValue = tvCoinValue;
    this.tvDot = tvDot;
    this.tvTitle = tvTitle;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout parameters from a container are applied to the layout root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root itself, which
    // bind needs; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since parent is used here without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_activity_entrance;
      // A null result from findChildViewById marks the view as missing; id already holds
      // R.id.cl_activity_entrance, so that name is the one reported.
      ConstraintLayout clActivityEntrance = ViewFinder.findChildViewById(rootView, id);
      if (clActivityEntrance == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewFinder.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.fl_activity_entrance_container;
      FrameLayout flActivityEntranceContainer = ViewFinder.findChildViewById(rootView, id);
      if (flActivityEntranceContainer == null) {
        break missingId;
      }

      id = R.id.iv_activity_entrance;
      ImageView ivActivityEntrance = ViewFinder.findChildViewById(rootView, id);
      if (ivActivityEntrance == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewFinder.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewFinder.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = ViewFinder.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewFinder.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // smart_refresh_layout sorts between rv_list and tv_activity, so it is reached only after
      // the ten earlier lookups succeed.
      CustomSmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      SuperTextView tvActivity = ViewFinder.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      SuperTextView tvChildName = ViewFinder.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      SuperTextView tvCoin = ViewFinder.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      SuperTextView tvCoinValue = ViewFinder.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      SuperTextView tvDot = ViewFinder.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v;
      // tv_v is the last id tried, so a missing tv_v is reported only when all seventeen earlier
      // views were found.
      View tvV = ViewFinder.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // The cast of the root happens only after every lookup succeeds; a root that is not a
      // ConstraintLayout throws a ClassCastException here rather than being reported as missing.
      return new FragmentFirstPageBinding((ConstraintLayout) rootView, clActivityEntrance, clAvatar,
          flActivityEntranceContainer, ivActivityEntrance, ivAvatar, ivCreate, ivDel, ivFunction,
          ivSign, rvList, smartRefreshLayout, tvActivity, tvChildName, tvCoin, tvCoinValue, tvDot,
          tvTitle, tvV);
    }
    // Reports the full resource name, e.g. "com.melvitec.metis:id/tv_v" when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Runs only if report returns normally; both inflate overloads then pass this null on
    // unchanged.
    return null;
  }
}
