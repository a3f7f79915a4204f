/*
 * Binds the item_my_indicator layout, whose root is a LinearLayout, to typed fields for its
 * indicator image and title text. inflate builds the layout and hands it to bind, which looks up
 * iv_indicator and then tv_title. When both exist, the constructor stores them; otherwise the
 * first missing id is reported by resource name and null is returned.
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

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemMyIndicatorBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  private ItemMyIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; attaching happens afterwards through
    // addView when requested.
    View root = inflater.inflate(R.layout.item_my_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIndicatorBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = (ImageView) ViewFinder.findViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of the wrong type fails only when
      // both children exist.
      return new ItemMyIndicatorBinding((LinearLayout) rootView, ivIndicator, tvTitle);
    }
    // If iv_indicator is missing, tv_title is never checked and only the indicator's resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
