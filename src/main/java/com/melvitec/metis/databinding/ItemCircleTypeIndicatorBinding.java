/*
 * Holds the indicator image and title text of a circle-type indicator item whose root is a
 * LinearLayout. inflate inflates item_circle_type_indicator, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind looks up ivIndicator and then tvTitle,
 * and if either is absent it reports that id's resource name instead of building the holder.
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

public final class ItemCircleTypeIndicatorBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  private ItemCircleTypeIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvTitle) {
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
  public static ItemCircleTypeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTypeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_type_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTypeIndicatorBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block it names the view that was
    // not found, e.g. tv_title if only the image exists.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = (ImageView) ViewFinder.findChild(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChild(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemCircleTypeIndicatorBinding((LinearLayout) rootView, ivIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
