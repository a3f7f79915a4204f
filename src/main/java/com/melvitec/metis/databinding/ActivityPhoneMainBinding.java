/*
 * View binding for the activity_phone_main layout: a bottom tab layout, a FrameLayout container,
 * and four tab groups (circle, first page, my, tutorial), each with a LinearLayout, an ImageView
 * and a TextView field. bind resolves fourteen child ids in a fixed order and stops at the first
 * that is absent, reporting its resource name and returning null. Only when all fourteen resolve
 * does it call the private constructor, so every public field of a returned binding is non-null.
 * inflate creates the tree and always goes through bind.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ActivityPhoneMainBinding implements ViewBindingRoot {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout for the ViewBindingRoot contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomTabLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivFirstPage;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivTutorial;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout tabCircle;

  @NonNull
  public final LinearLayout tabFirstPage;

  @NonNull
  public final LinearLayout tabMy;

  @NonNull
  public final LinearLayout tabTutorial;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFirstPage;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPhoneMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomTabLayout, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCircle, @NonNull ImageView ivFirstPage, @NonNull ImageView ivMy,
      @NonNull ImageView ivTutorial, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout tabCircle, @NonNull LinearLayout tabFirstPage,
      @NonNull LinearLayout tabMy, @NonNull LinearLayout tabTutorial, @NonNull TextView tvCircle,
      @NonNull TextView tvFirstPage, @NonNull TextView tvMy, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.flContainer = flContainer;
    this.ivCircle = ivCircle;
    this.ivFirstPage = ivFirstPage;
    this.ivMy = ivMy;
    this.ivTutorial = ivTutorial;
    this.rootLayout = rootLayout;
    this.tabCircle = tabCircle;
    this.tabFirstPage = tabFirstPage;
    this.tabMy = tabMy;
    this.tabTutorial = tabTutorial;
    this.tvCircle = tvCircle;
    this.tvFirstPage = tvFirstPage;
    this.tvMy = tvMy;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself when attachToParent is true, so the
    // returned root is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure path can name the missing view.
    int id;
    // Lookups run in field order. If, for example, iv_my is absent, id holds R.id.iv_my when the
    // break happens, the message names that resource, and the tab and text lookups after it never
    // run.
    missingId: {
      id = R.id.bottom_tab_layout;
      LinearLayout bottomTabLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_first_page;
      ImageView ivFirstPage = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivFirstPage == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id keeps the previous value. A root that is not
      // a ConstraintLayout throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_circle;
      LinearLayout tabCircle = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.tab_first_page;
      LinearLayout tabFirstPage = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (tabFirstPage == null) {
        break missingId;
      }

      id = R.id.tab_my;
      LinearLayout tabMy = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      id = R.id.tab_tutorial;
      LinearLayout tabTutorial = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (tabTutorial == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_first_page;
      TextView tvFirstPage = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several run in same-typed groups
      // (four ImageViews, four LinearLayout tabs, four TextViews), so a swapped pair would still
      // compile.
      return new ActivityPhoneMainBinding((ConstraintLayout) rootView, bottomTabLayout, flContainer,
          ivCircle, ivFirstPage, ivMy, ivTutorial, rootLayout, tabCircle, tabFirstPage, tabMy,
          tabTutorial, tvCircle, tvFirstPage, tvMy, tvTutorial);
    }
    // Turns the failed numeric id into its full resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    // Reached only on a missing view, and only if reportMissing returns normally.
    return null;
  }
}
