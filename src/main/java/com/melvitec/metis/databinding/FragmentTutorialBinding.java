/*
 * Wraps the fragment_tutorial layout: an app bar, a title container, four images, a MagicIndicator
 * and a ViewPager2, each exposed as a final field. inflate builds the view tree and hands it to
 * bind, and bind fetches the eight children in the same order as the fields before calling the
 * private constructor with them. If a lookup returns null, bind stops at that view, resolves its
 * id to a resource name and reports it, and no binding is built. The root is stored separately and
 * returned by getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentTutorialBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested ConstraintLayout found by id inside the root, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 tutorialPage;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivCreate, @NonNull ImageView ivFunction,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 tutorialPage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTitle = clTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCreate = ivCreate;
    this.ivFunction = ivFunction;
    this.magicIndicator = magicIndicator;
    this.tutorialPage = tutorialPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // Lookups run top to bottom and the first null breaks here, so id names only that first
    // missing view. For example, if iv_2 and magic_indicator are both absent, the block leaves at
    // iv_2 with app_bar, cl_title and iv_1 already found, and magic_indicator is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewFinder.findViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewFinder.findViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewFinder.findViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewFinder.findViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewFinder.findViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = ViewFinder.findViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewFinder.findViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tutorial_page;
      ViewPager2 tutorialPage = ViewFinder.findViewById(rootView, id);
      if (tutorialPage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the root of
      // fragment_tutorial is a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, appBar, clTitle, iv1, iv2,
          ivCreate, ivFunction, magicIndicator, tutorialPage);
    }
    // getResourceName gives the package:type/entry form, so a missing iv_2 is reported as
    // package:id/iv_2.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
