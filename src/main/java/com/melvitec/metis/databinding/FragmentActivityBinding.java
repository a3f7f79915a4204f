/*
 * Binds the fragment_activity layout to typed references: seven SuperTextViews, ten ImageViews and
 * a RecyclerView. inflate creates the tree and delegates to bind, which resolves each id in the
 * order written and stops at the first miss. A complete set of lookups produces the binding
 * through the private constructor. A missing id is reported by its resource name and bind returns
 * null. Callers reach views through the public fields and the root through getRoot.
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

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentActivityBinding implements ViewBindingRoot {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout, so only a tree with that
   * root type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven SuperTextView fields, day1 through day7, each found by its own id and checked
   * for null in numeric order in bind.
   */
  @NonNull
  public final SuperTextView day1;

  @NonNull
  public final SuperTextView day2;

  @NonNull
  public final SuperTextView day3;

  @NonNull
  public final SuperTextView day4;

  @NonNull
  public final SuperTextView day5;

  @NonNull
  public final SuperTextView day6;

  @NonNull
  public final SuperTextView day7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSignFive;

  @NonNull
  public final ImageView ivSignFour;

  @NonNull
  public final ImageView ivSignOne;

  @NonNull
  public final ImageView ivSignSeven;

  @NonNull
  public final ImageView ivSignSix;

  @NonNull
  public final ImageView ivSignThree;

  @NonNull
  public final ImageView ivSignTwo;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared and cast as ImageView. If the layout element at tv_get_coin_title is of another
   * class, bind throws ClassCastException rather than reporting it.
   */
  @NonNull
  public final ImageView tvGetCoinTitle;

  /**
   * Private, so instances come only from bind after all nineteen views are found. The twenty
   * positional parameters must stay in the same order as the arguments bind passes.
   */
  private FragmentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView day1,
      @NonNull SuperTextView day2, @NonNull SuperTextView day3, @NonNull SuperTextView day4,
      @NonNull SuperTextView day5, @NonNull SuperTextView day6, @NonNull SuperTextView day7,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivSignFive, @NonNull ImageView ivSignFour, @NonNull ImageView ivSignOne,
      @NonNull ImageView ivSignSeven, @NonNull ImageView ivSignSix, @NonNull ImageView ivSignThree,
      @NonNull ImageView ivSignTwo, @NonNull RecyclerView rvList,
      @NonNull ImageView tvGetCoinTitle) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSignFive = ivSignFive;
    this.ivSignFour = ivSignFour;
    this.ivSignOne = ivSignOne;
    this.ivSignSeven = ivSignSeven;
    this.ivSignSix = ivSignSix;
    this.ivSignThree = ivSignThree;
    this.ivSignTwo = ivSignTwo;
    this.rvList = rvList;
    this.tvGetCoinTitle = tvGetCoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root for bind. A
    // supplied parent only shapes its layout params, and the optional add follows.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView lookups run in the order written, not numeric order: five, four, one, seven,
    // six, three, two. So if both iv_sign_two and iv_sign_five are missing, id holds
    // R.id.iv_sign_five at the break and that is the name reported.
    missingId: {
      id = R.id.day1;
      SuperTextView day1 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      SuperTextView day2 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      SuperTextView day3 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      SuperTextView day4 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      SuperTextView day5 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      SuperTextView day6 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      SuperTextView day7 = (SuperTextView) ViewFinder.findView(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findView(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewFinder.findView(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Casting a null result is allowed, so the null check still detects an absent view. Only a
      // present view of the wrong class escapes the report, as a ClassCastException.
      id = R.id.iv_sign_five;
      ImageView ivSignFive = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignFive == null) {
        break missingId;
      }

      id = R.id.iv_sign_four;
      ImageView ivSignFour = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignFour == null) {
        break missingId;
      }

      id = R.id.iv_sign_one;
      ImageView ivSignOne = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignOne == null) {
        break missingId;
      }

      id = R.id.iv_sign_seven;
      ImageView ivSignSeven = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignSeven == null) {
        break missingId;
      }

      id = R.id.iv_sign_six;
      ImageView ivSignSix = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignSix == null) {
        break missingId;
      }

      id = R.id.iv_sign_three;
      ImageView ivSignThree = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignThree == null) {
        break missingId;
      }

      id = R.id.iv_sign_two;
      ImageView ivSignTwo = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSignTwo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_get_coin_title;
      // Cast to ImageView to match the field's declared type, and checked for null like every
      // other lookup.
      ImageView tvGetCoinTitle = (ImageView) ViewFinder.findView(rootView, id);
      if (tvGetCoinTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a real view.
      return new FragmentActivityBinding((ConstraintLayout) rootView, day1, day2, day3, day4, day5,
          day6, day7, imageView, ivBack, ivBg, ivSignFive, ivSignFour, ivSignOne, ivSignSeven,
          ivSignSix, ivSignThree, ivSignTwo, rvList, tvGetCoinTitle);
    }
    // Only a break leads here. The id that failed is resolved to its full resource name for the
    // report. If report returns normally, the caller receives null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
