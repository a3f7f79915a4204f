/*
 * Binds the fragment_circle_type layout's MagicIndicator, SwipeRefreshLayout and RecyclerView to
 * fields of one object. inflate produces the view tree and sends its root to bind. bind finds the
 * three views by id in that order and constructs the object only if none is missing; otherwise the
 * first missing id is reported by name and null is returned to the caller.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentCircleTypeBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances exist only through bind, after all three lookups succeeded.
   */
  private FragmentCircleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCircleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used only for LayoutParams, and attached
   * afterwards with addView when attachToParent is true, which requires parent to be non-null.
   */
  public static FragmentCircleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCircleTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.findView(rootView, id);
      if (indicator == null) {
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

      return new FragmentCircleTypeBinding((ConstraintLayout) rootView, indicator, refreshLayout,
          rvList);
    }
    // Example: if indicator is found but refresh_layout is not, id holds R.id.refresh_layout,
    // rv_list is never looked up, and the message names refresh_layout.
    MissingViewReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
