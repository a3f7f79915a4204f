/*
 * Wraps the fragment_vip layout with typed references to two images, a MagicIndicator and a
 * ViewPager2. inflate builds the tree from R.layout.fragment_vip and passes it to bind, which
 * looks the four children up in order and either constructs the binding or reports the first
 * missing id by its resource name. The root is held privately and reached through getRoot.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentVipBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView butlist;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView butlist,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.butlist = butlist;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params for the root; the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // A null at any step jumps past the constructor; for example, a missing view_pager leaves id
    // at R.id.view_pager after butlist, indicator and ivBack were found.
    missingId: {
      id = R.id.butlist;
      ImageView butlist = ViewFinder.findViewById(rootView, id);
      if (butlist == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewFinder.findViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.findViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, matching the @NonNull fields; the
      // cast needs a ConstraintLayout root.
      return new FragmentVipBinding((ConstraintLayout) rootView, butlist, indicator, ivBack,
          viewPager);
    }
    // The id left from the failed step is turned into its package:type/entry name, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
