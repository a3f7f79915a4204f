/*
 * Wraps the fragment_tutorial_type layout, exposing a RecyclerView, a MagicIndicator and a
 * SwipeRefreshLayout as final fields. inflate creates the tree and passes it to bind; bind looks
 * up the three children in order and builds the binding only when every one is present, otherwise
 * it reports the first missing id by name.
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

public final class FragmentTutorialTypeBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the img_txt_list id; the binding sets no adapter or layout manager on it and only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView imgTxtList;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentTutorialTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imgTxtList, @NonNull MagicIndicator indicator,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgTxtList = imgTxtList;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so nothing is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params; the root joins parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_tutorial_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // Order matters only for which id is reported: if indicator and refresh_layout are both
    // missing, id stops at R.id.indicator and refresh_layout is never searched.
    missingId: {
      id = R.id.img_txt_list;
      RecyclerView imgTxtList = ViewFinder.findViewById(rootView, id);
      if (imgTxtList == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewFinder.findViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewFinder.findViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All three children were checked non-null above; the cast requires a ConstraintLayout root.
      return new FragmentTutorialTypeBinding((ConstraintLayout) rootView, imgTxtList, indicator,
          refreshLayout);
    }
    // Resolves the id left from the failed step into its package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
