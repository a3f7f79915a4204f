/*
 * Binds fragment_phone_my, whose root is a CoordinatorLayout, exposing the app bar, three images,
 * an avatar text view, a list and a name text as final fields. inflate builds the tree, attaches
 * it to the parent when asked, then calls bind. bind fetches the seven children by ID in field
 * order and constructs the binding only if none is missing. Otherwise it reports the first missing
 * ID's resource name and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentPhoneMyBinding implements ViewBindingRoot {
  /**
   * A CoordinatorLayout in this binding, so bind's final cast fails unless the layout's top
   * element is one.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  /**
   * Typed as SuperTextView despite its iv prefix. bind casts the view with ID iv_avatar to that
   * class.
   */
  public final SuperTextView ivAvatar;

  public final ImageView ivChildAvatar;

  public final ImageView ivCreate;

  public final ImageView ivTopBg;

  public final RecyclerView rvList;

  public final TextView tvName;

  private FragmentPhoneMyBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      SuperTextView ivAvatar, ImageView ivChildAvatar,
      ImageView ivCreate, ImageView ivTopBg, RecyclerView rvList,
      TextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivAvatar = ivAvatar;
    this.ivChildAvatar = ivChildAvatar;
    this.ivCreate = ivCreate;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.tvName = tvName;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the result stands alone until a caller adds it.
   */
  public static FragmentPhoneMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhoneMyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from that parent
    // without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_phone_my, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhoneMyBinding bind(View rootView) {
    int id;
    // A break carries the current id out of the block. If iv_top_bg were absent, id would stay
    // R.id.iv_top_bg and rv_list and tv_name would not be looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SuperTextView ivAvatar = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      ImageView ivChildAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only when all seven lookups succeeded.
      return new FragmentPhoneMyBinding((CoordinatorLayout) rootView, appBar, ivAvatar,
          ivChildAvatar, ivCreate, ivTopBg, rvList, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller only if report returns instead of throwing.
    return null;
  }
}
