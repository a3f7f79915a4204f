/*
 * View binding for the circle_sub_type_indicator layout: a LinearLayout root with one required
 * text view. bind looks that view up by id and wraps it with the root, or reports the id's
 * resource name and returns null when it is absent.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class CircleSubTypeIndicatorBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so a binding is made only by bind, once tvTab has been found.
   */
  private CircleSubTypeIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CircleSubTypeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static CircleSubTypeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards if asked, so bind sees the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.circle_sub_type_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CircleSubTypeIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure path can name the missing view.
    int id;
    // Labeled block with a single lookup; a missing tv_tab breaks to the error path with id still
    // set.
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new CircleSubTypeIndicatorBinding((LinearLayout) rootView, tvTab);
    }
    // Gets the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
