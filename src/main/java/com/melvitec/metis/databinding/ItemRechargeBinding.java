/*
 * Binds the item_recharge layout, a ConstraintLayout root with an original-price text and two
 * SuperTextViews, tv_bg and tv_recharge_money. bind checks the three children in that order,
 * stopping at the first absent one to report its resource name and return null; otherwise the
 * private constructor stores all four references.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemRechargeBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  public final TextView originalPrice;

  public final SuperTextView tvBg;

  public final SuperTextView tvRechargeMoney;

  private ItemRechargeBinding(ConstraintLayout rootView, TextView originalPrice,
      SuperTextView tvBg, SuperTextView tvRechargeMoney) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.tvBg = tvBg;
    this.tvRechargeMoney = tvRechargeMoney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRechargeBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      // Looked up first, so a layout lacking every child reports originalPrice.
      id = R.id.originalPrice;
      TextView originalPrice = (TextView) ViewFinder.findChildView(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      // Both SuperTextView casts depend on the layout declaring those ids with that class; a plain
      // TextView fails the cast.
      SuperTextView tvBg = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      SuperTextView tvRechargeMoney = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the binding holds no null views.
      return new ItemRechargeBinding((ConstraintLayout) rootView, originalPrice, tvBg,
          tvRechargeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    // Callers must check for null when reportMissingView returns instead of throwing.
    return null;
  }
}
