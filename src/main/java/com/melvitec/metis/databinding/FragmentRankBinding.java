/*
 * Binds fragment_rank, exposing an indicator, a back image and a ViewPager2. inflate builds and
 * optionally attaches the tree, then bind finds the three children by ID. The binding is
 * constructed only if all three exist; otherwise the first missing ID is reported by name and no
 * binding is made.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentRankBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  public final MagicIndicator indicator;

  public final ImageView ivBack;

  public final ViewPager2 viewPager;

  private FragmentRankBinding(ConstraintLayout rootView, MagicIndicator indicator,
      ImageView ivBack, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRankBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRankBinding bind(View rootView) {
    int id;
    // Lookups run indicator, iv_back, view_pager. A break keeps the current id, so a missing
    // iv_back is reported and view_pager is skipped.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three were found; a non-ConstraintLayout root fails this cast.
      return new FragmentRankBinding((ConstraintLayout) rootView, indicator, ivBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
