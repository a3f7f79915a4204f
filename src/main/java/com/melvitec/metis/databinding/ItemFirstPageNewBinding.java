/*
 * Inflates item_first_page_new and binds ten of its children to final fields: three day TextViews,
 * two ImageViews, two LinearLayouts and three left TextViews, all under a ConstraintLayout root.
 * Both inflate overloads route through bind, which runs the lookups in declaration order. The
 * first child not found stops the lookups; its resource name is reported and null is returned. The
 * instance is created only when all ten children are present.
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
 * Shares its child ids with ItemFirstPageNewPhoneBinding, which binds one more view, container, so
 * the same lookups serve both layouts.
 */
public final class ItemFirstPageNewBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final ImageView iv;

  /**
   * iv1 and iv2 are LinearLayout containers, not images, so image methods do not apply to them.
   */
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

  private ItemFirstPageNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull ImageView iv,
      @NonNull LinearLayout iv1, @NonNull LinearLayout iv2, @NonNull TextView leftView,
      @NonNull TextView leftView2, @NonNull TextView leftView3, @NonNull ImageView rightView) {
    this.rootView = rootView;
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
  public static ItemFirstPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It is never attached by the inflater, so the addView
    // below is the single attach, and it runs only when asked.
    View root = inflater.inflate(R.layout.item_first_page_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call dereferences
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFirstPageNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With ten lookups in a row, the reported id is always the earliest absent one. If day3,
      // left_view and right_view were all absent, only day3 would be named.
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

      // Every local is known to be non-null here, which is what the @NonNull fields rely on. The
      // root cast needs a ConstraintLayout.
      return new ItemFirstPageNewBinding((ConstraintLayout) rootView, day1, day2, day3, iv, iv1,
          iv2, leftView, leftView2, leftView3, rightView);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
