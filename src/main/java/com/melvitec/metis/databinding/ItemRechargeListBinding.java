/*
 * Binds the item_recharge_list layout to three text views, time, title and tv_pass, under a
 * ConstraintLayout root. inflate creates the views, optionally adds them to parent and calls bind,
 * which resolves the children in field order and returns null after reporting the first one it
 * cannot find.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemRechargeListBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  public final TextView time;

  public final TextView title;

  public final TextView tvPass;

  private ItemRechargeListBinding(ConstraintLayout rootView, TextView time, TextView title,
      TextView tvPass) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.tvPass = tvPass;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRechargeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  public static ItemRechargeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRechargeListBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      // Example: with title missing, time is found, id moves to R.id.title, the check breaks out
      // and the message names title; tv_pass is not looked up.
      id = R.id.time;
      TextView time = (TextView) ViewFinder.findChildView(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The fields are final, so a binding always refers to the views found at bind time.
      return new ItemRechargeListBinding((ConstraintLayout) rootView, time, title, tvPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
