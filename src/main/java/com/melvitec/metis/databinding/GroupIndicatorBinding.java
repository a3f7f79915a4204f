/*
 * Binds the group_indicator layout, whose root is a LinearLayout holding one required TextView
 * with ID tv_tab; inflate builds the tree and hands it to bind, which returns the binding or, if
 * tv_tab is absent, reports its resource name and returns null.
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

public final class GroupIndicatorBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  private GroupIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GroupIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params; attachment happens by hand, and a
   * true attachToParent with a null parent fails at addView.
   */
  public static GroupIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Casting the root requires the top view of group_indicator, or any view passed to bind, to
      // be a LinearLayout.
      return new GroupIndicatorBinding((LinearLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
