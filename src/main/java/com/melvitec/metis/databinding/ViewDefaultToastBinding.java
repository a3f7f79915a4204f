/*
 * Binds the view_default_toast layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up each required child by id and wraps the
 * children with the root in a new instance. The root must itself be a RelativeLayout, because bind
 * casts it. A missing child is reported through MissingViewReporter by its resource name, and no
 * binding is built.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ViewDefaultToastBinding implements ViewBindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvToast;

  @NonNull
  public final TextView tvToast;

  private ViewDefaultToastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvToast,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.rvToast = rvToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_default_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rv_toast;
      // Lookups run in order, rv_toast first and tv_toast second, so when both are absent the
      // report names rv_toast.
      RelativeLayout rvToast = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rvToast == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ViewDefaultToastBinding((RelativeLayout) rootView, rvToast, tvToast);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the report
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
