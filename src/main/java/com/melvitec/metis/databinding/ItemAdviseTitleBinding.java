/*
 * Binds the item_advise_title layout: a LinearLayout root containing an ImageView with ID
 * iv_indicator and a TextView with ID tv_title. Callers inflate it or pass an existing tree to
 * bind, which verifies both children and then builds the binding; a missing child is reported by
 * resource name and null is returned.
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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemAdviseTitleBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  private ItemAdviseTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicator,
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

  /**
   * One-argument form with no parent, so the root is neither attached nor given parent-specific
   * layout params.
   */
  public static ItemAdviseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdviseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advise_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdviseTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; when iv_indicator is present but tv_title is not, it holds
    // R.id.tv_title at the break and the message names tv_title.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdviseTitleBinding((LinearLayout) rootView, ivIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
