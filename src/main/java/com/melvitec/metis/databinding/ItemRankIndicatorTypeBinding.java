/*
 * Binds the item_rank_indicator_type layout, a LinearLayout root with an indicator image and a
 * title text, to typed fields. inflate turns the layout into views and defers to bind, which
 * resolves both children before constructing the instance.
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

public final class ItemRankIndicatorTypeBinding implements ViewBindingRoot {
  private final LinearLayout rootView;

  public final ImageView ivIndicator;

  public final TextView tvTitle;

  private ItemRankIndicatorTypeBinding(LinearLayout rootView, ImageView ivIndicator,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRankIndicatorTypeBinding inflate(LayoutInflater inflater) {
    // Because attachToParent is false, the null parent is never passed to addView.
    return inflate(inflater, null, false);
  }

  public static ItemRankIndicatorTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_indicator_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankIndicatorTypeBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    // If iv_indicator is absent, tv_title is never looked up and iv_indicator is the one reported.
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

      // Views are captured only after both lookups succeed, so a returned binding never has null
      // fields.
      return new ItemRankIndicatorTypeBinding((LinearLayout) rootView, ivIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
