/*
 * Exposes the eleven child views of the fragment_coin layout, seven of them SuperTextView, as
 * fields of one object so callers avoid repeated id lookups. inflate builds the tree from the
 * layout and hands the root to bind. bind resolves each id in field order and builds the object
 * only when all eleven resolve. A missing view stops the lookups, its resource name is reported,
 * and null is returned through bind and inflate alike.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentCoinBinding implements ViewBindingRoot {
  /**
   * rootView is the view given to bind, cast to ConstraintLayout there; it is private and read
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. bind constructs only after
   * every lookup is non-null, so each field is non-null for the object's whole life.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBearCoin;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final SuperTextView tvCreateNoti;

  @NonNull
  public final SuperTextView tvLeft;

  @NonNull
  public final SuperTextView tvRechargeCoin;

  @NonNull
  public final SuperTextView tvRight;

  @NonNull
  public final SuperTextView tvSystemNoti;

  @NonNull
  public final SuperTextView tvTotalCoin;

  private FragmentCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBearCoin, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull SuperTextView tvAll,
      @NonNull SuperTextView tvCreateNoti, @NonNull SuperTextView tvLeft,
      @NonNull SuperTextView tvRechargeCoin, @NonNull SuperTextView tvRight,
      @NonNull SuperTextView tvSystemNoti, @NonNull SuperTextView tvTotalCoin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBearCoin = ivBearCoin;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvCreateNoti = tvCreateNoti;
    this.tvLeft = tvLeft;
    this.tvRechargeCoin = tvRechargeCoin;
    this.tvRight = tvRight;
    this.tvSystemNoti = tvSystemNoti;
    this.tvTotalCoin = tvTotalCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root get no LayoutParams and nothing
   * is attached; the caller adds getRoot() to a container itself.
   */
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is the separate addView call, so attachToParent true with
   * a null parent throws NullPointerException.
   */
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by id but of a different class than its field fails the cast with
   * ClassCastException rather than being reported as missing.
   */
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findView(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bear_coin;
      ImageView ivBearCoin = (ImageView) ViewFinder.findView(rootView, id);
      if (ivBearCoin == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      SuperTextView tvAll = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_create_noti;
      SuperTextView tvCreateNoti = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvCreateNoti == null) {
        break missingId;
      }

      id = R.id.tv_left;
      SuperTextView tvLeft = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_recharge_coin;
      SuperTextView tvRechargeCoin = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tv_right;
      SuperTextView tvRight = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_system_noti;
      SuperTextView tvSystemNoti = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvSystemNoti == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      SuperTextView tvTotalCoin = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      return new FragmentCoinBinding((ConstraintLayout) rootView, ivBack, ivBearCoin, refreshLayout,
          rvList, tvAll, tvCreateNoti, tvLeft, tvRechargeCoin, tvRight, tvSystemNoti, tvTotalCoin);
    }
    // Example: if tv_right is absent, iv_back through tv_recharge_coin (eight views) are found and
    // the ninth lookup returns null. The report names tv_right, and tv_system_noti and
    // tv_total_coin are skipped.
    MissingViewReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Only the missing-view path gets here, so a null result always means one of the eleven ids
    // was not found.
    return null;
  }
}
