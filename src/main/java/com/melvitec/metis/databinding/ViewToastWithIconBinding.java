/*
 * Binds the view_toast_with_icon layout to an icon and a text view under a ConstraintLayout root.
 * The inflate overloads build the view tree and pass its root to bind, which finds each required
 * child by id and then builds the instance. The root is cast to ConstraintLayout, so any other
 * root type fails with a cast error. A missing child is reported through MissingViewReporter by
 * its resource name instead of yielding a binding.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ViewToastWithIconBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToast;

  private ViewToastWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToastIcon, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate; a true attachToParent with a null parent would fail at
    // addView below.
    View root = inflater.inflate(R.layout.view_toast_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_toast_icon;
      // The icon is checked before the text, so if both are absent the reported id is
      // iv_toast_icon.
      ImageView ivToastIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ViewToastWithIconBinding((ConstraintLayout) rootView, ivToastIcon, tvToast);
    }
    // The numeric id is turned into its readable resource name for the report text.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
