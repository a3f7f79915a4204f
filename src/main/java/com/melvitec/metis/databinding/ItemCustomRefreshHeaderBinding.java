/*
 * Inflates item_custom_refresh_header and binds its two children, an ImageView and a TextView, to
 * final fields under a LinearLayout root. inflate always passes through bind. bind finds
 * iv_linking, then tv_title, and returns null after reporting the first one that is absent.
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

public final class ItemCustomRefreshHeaderBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLinking;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLinking, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLinking = ivLinking;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached in the next step, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_linking;
      ImageView ivLinking = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLinking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout, unlike the ConstraintLayout roots of
      // the other bindings.
      return new ItemCustomRefreshHeaderBinding((LinearLayout) rootView, ivLinking, tvTitle);
    }
    // Because iv_linking is checked first, it is the id reported when both children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
