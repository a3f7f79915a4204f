/*
 * Inflates item_first_page_new_phone and binds eleven children under a ConstraintLayout root.
 * These are the same ten ids that ItemFirstPageNewBinding binds, plus a LinearLayout container
 * checked first. Both inflate overloads route through bind, which runs the lookups in declaration
 * order and stops at the first missing child. In that case it reports the child's resource name
 * and returns null; only a complete set reaches the private constructor.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * Instances are immutable view holders. Every field is final and set once in the private
 * constructor, which only bind calls.
 */
public final class ItemFirstPageNewPhoneBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Present only in this phone layout binding, so code shared with ItemFirstPageNewBinding cannot
   * rely on it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout iv1;

  @NonNull
  public final LinearLayout iv2;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView leftView2;

  @NonNull
  public final TextView leftView3;

  @NonNull
  public final ImageView rightView;

  private ItemFirstPageNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull ImageView iv, @NonNull LinearLayout iv1,
      @NonNull LinearLayout iv2, @NonNull TextView leftView, @NonNull TextView leftView2,
      @NonNull TextView leftView3, @NonNull ImageView rightView) {
    this.rootView = rootView;
    this.container = container;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.leftView = leftView;
    this.leftView2 = leftView2;
    this.leftView3 = leftView3;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but leaves the attach to the next step. A caller passing
    // true must give a non-null parent.
    View root = inflater.inflate(R.layout.item_first_page_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFirstPageNewPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // container is looked up first, so a layout that lacks it is reported as missing container
      // even when other ids are absent too.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The lookup for iv_1 is cast to LinearLayout; an ImageView with this id would throw
      // ClassCastException rather than be reported as missing.
      id = R.id.iv_1;
      LinearLayout iv1 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      LinearLayout iv2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.left_view;
      TextView leftView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.left_view2;
      TextView leftView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (leftView2 == null) {
        break missingId;
      }

      id = R.id.left_view3;
      TextView leftView3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (leftView3 == null) {
        break missingId;
      }

      id = R.id.right_view;
      ImageView rightView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as day1 to day3, so a swap would still compile and bind the wrong views.
      return new ItemFirstPageNewPhoneBinding((ConstraintLayout) rootView, container, day1, day2,
          day3, iv, iv1, iv2, leftView, leftView2, leftView3, rightView);
    }
    // Converts the int id of the failing lookup into its resource name, so the report names the
    // layout child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
