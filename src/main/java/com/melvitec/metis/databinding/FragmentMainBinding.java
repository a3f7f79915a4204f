/*
 * Binds the fragment_main layout: 25 child views under a ConstraintLayout root, among them
 * buttons, a FrameLayout, image views, RelativeLayouts and text views. inflate turns the layout
 * into a tree and hands its root to bind. bind finds each child by id in declaration order and
 * passes them all to the private constructor. The binding exists only if all 25 lookups succeed.
 * The first failed lookup is reported by resource name and no binding is made.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentMainBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWxPay;

  @NonNull
  public final Button btnWxShare;

  @NonNull
  public final SuperTextView cl;

  @NonNull
  public final ConstraintLayout clPermissionExplain;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivMyBg;

  @NonNull
  public final ImageView ivSelectCircleBg;

  @NonNull
  public final ImageView ivSelectFirstBg;

  @NonNull
  public final ImageView ivSelectMyBg;

  @NonNull
  public final ImageView ivSelectTutorialBg;

  @NonNull
  public final ImageView ivTutorialBg;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlFirstPage;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlTutorial;

  @NonNull
  public final SuperTextView tvCircle;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final SuperTextView tvFirstPage;

  @NonNull
  public final SuperTextView tvMy;

  @NonNull
  public final TextView tvPermissionExplain;

  @NonNull
  public final SuperTextView tvTutorial;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind. It takes the root plus 25 views, and their order
   * must match the argument list in bind exactly.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWxPay,
      @NonNull Button btnWxShare, @NonNull SuperTextView cl,
      @NonNull ConstraintLayout clPermissionExplain, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCircleBg, @NonNull ImageView ivFirstBg, @NonNull ImageView ivFunction,
      @NonNull ImageView ivMyBg, @NonNull ImageView ivSelectCircleBg,
      @NonNull ImageView ivSelectFirstBg, @NonNull ImageView ivSelectMyBg,
      @NonNull ImageView ivSelectTutorialBg, @NonNull ImageView ivTutorialBg,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlFirstPage,
      @NonNull RelativeLayout rlMy, @NonNull RelativeLayout rlTutorial,
      @NonNull SuperTextView tvCircle, @NonNull TextView tvExplainContent,
      @NonNull SuperTextView tvFirstPage, @NonNull SuperTextView tvMy,
      @NonNull TextView tvPermissionExplain, @NonNull SuperTextView tvTutorial, @NonNull View v) {
    this.rootView = rootView;
    this.btnWxPay = btnWxPay;
    this.btnWxShare = btnWxShare;
    this.cl = cl;
    this.clPermissionExplain = clPermissionExplain;
    this.flContainer = flContainer;
    this.ivCircleBg = ivCircleBg;
    this.ivFirstBg = ivFirstBg;
    this.ivFunction = ivFunction;
    this.ivMyBg = ivMyBg;
    this.ivSelectCircleBg = ivSelectCircleBg;
    this.ivSelectFirstBg = ivSelectFirstBg;
    this.ivSelectMyBg = ivSelectMyBg;
    this.ivSelectTutorialBg = ivSelectTutorialBg;
    this.ivTutorialBg = ivTutorialBg;
    this.rlCircle = rlCircle;
    this.rlFirstPage = rlFirstPage;
    this.rlMy = rlMy;
    this.rlTutorial = rlTutorial;
    this.tvCircle = tvCircle;
    this.tvExplainContent = tvExplainContent;
    this.tvFirstPage = tvFirstPage;
    this.tvMy = tvMy;
    this.tvPermissionExplain = tvPermissionExplain;
    this.tvTutorial = tvTutorial;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when a parent is
    // given. The parent supplies layout params only. Attaching is the separate addView step, which
    // keeps the root passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // A null result from any of the 25 lookups breaks out of this labeled block, skipping
    // construction. Lookups run in the order written, so if iv_my_bg and rl_my were both missing,
    // only iv_my_bg would be reported.
    missingId: {
      id = R.id.btn_wx_pay;
      Button btnWxPay = (Button) ViewFinder.find(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.btn_wx_share;
      Button btnWxShare = (Button) ViewFinder.find(rootView, id);
      if (btnWxShare == null) {
        break missingId;
      }

      id = R.id.cl;
      SuperTextView cl = (SuperTextView) ViewFinder.find(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_permission_explain;
      ConstraintLayout clPermissionExplain = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clPermissionExplain == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewFinder.find(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_circle_bg;
      ImageView ivCircleBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_first_bg;
      ImageView ivFirstBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivFirstBg == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = (ImageView) ViewFinder.find(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_my_bg;
      ImageView ivMyBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivMyBg == null) {
        break missingId;
      }

      // Each of the four ivSelect images is looked up under its own id, separate from the matching
      // image without Select, so all eight must be present.
      id = R.id.iv_select_circle_bg;
      ImageView ivSelectCircleBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivSelectCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_select_first_bg;
      ImageView ivSelectFirstBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivSelectFirstBg == null) {
        break missingId;
      }

      id = R.id.iv_select_my_bg;
      ImageView ivSelectMyBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivSelectMyBg == null) {
        break missingId;
      }

      id = R.id.iv_select_tutorial_bg;
      ImageView ivSelectTutorialBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivSelectTutorialBg == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_bg;
      ImageView ivTutorialBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivTutorialBg == null) {
        break missingId;
      }

      // All four RelativeLayouts are required. Any one missing aborts the binding just like a
      // missing leaf view.
      id = R.id.rl_circle;
      RelativeLayout rlCircle = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_first_page;
      RelativeLayout rlFirstPage = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rlFirstPage == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_tutorial;
      RelativeLayout rlTutorial = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rlTutorial == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      SuperTextView tvCircle = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      // Unlike the SuperTextView lookups around it, this one casts only to TextView.
      id = R.id.tv_explain_content;
      TextView tvExplainContent = (TextView) ViewFinder.find(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_first_page;
      SuperTextView tvFirstPage = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_my;
      SuperTextView tvMy = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_permission_explain;
      TextView tvPermissionExplain = (TextView) ViewFinder.find(rootView, id);
      if (tvPermissionExplain == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      SuperTextView tvTutorial = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.v;
      // There is no cast here, so the view under this id may be any View subclass without causing
      // a ClassCastException.
      View v = ViewFinder.find(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The 25 arguments must line up with the constructor's parameters one for one. Nine are
      // ImageViews, four are RelativeLayouts and five are SuperTextViews, so swapping two of the
      // same type would still compile but bind the wrong views to the fields. The root cast to
      // ConstraintLayout throws if rootView is another type.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnWxPay, btnWxShare, cl,
          clPermissionExplain, flContainer, ivCircleBg, ivFirstBg, ivFunction, ivMyBg,
          ivSelectCircleBg, ivSelectFirstBg, ivSelectMyBg, ivSelectTutorialBg, ivTutorialBg,
          rlCircle, rlFirstPage, rlMy, rlTutorial, tvCircle, tvExplainContent, tvFirstPage, tvMy,
          tvPermissionExplain, tvTutorial, v);
    }
    // Runs only after a break. id holds the id of the lookup that failed, and getResourceName
    // expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns normally, callers receive null instead of a binding and must not use it as
    // one.
    return null;
  }
}
