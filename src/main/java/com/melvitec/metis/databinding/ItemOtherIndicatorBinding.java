/*
 * Wraps the item_other_indicator layout, holding typed references to its indicator image and title
 * text so callers skip repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child in order and builds the instance only when all are present.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemOtherIndicatorBinding implements ViewBindingRoot {
  private final LinearLayout rootView;

  public final ImageView ivIndicator;

  public final TextView tvTitle;

  private ItemOtherIndicatorBinding(LinearLayout rootView, ImageView ivIndicator,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOtherIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOtherIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_other_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOtherIndicatorBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOtherIndicatorBinding((LinearLayout) rootView, ivIndicator, tvTitle);
    }
    // Reached only through a break, so id names the first missing view, with iv_indicator checked
    // before tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    // Returned only if reportMissingView comes back normally.
    return null;
  }
}
