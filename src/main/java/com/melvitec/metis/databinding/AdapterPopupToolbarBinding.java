/*
 * View binding for the adapter_popup_toolbar layout. It finds the same three children (divider,
 * icon, text) as the artwork toolbar binding and treats the LinearLayout root as layoutWrap. bind
 * stops at the first missing child, reports its resource name and returns null; otherwise it wraps
 * all views in a new binding.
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

import com.google.android.material.divider.MaterialDivider;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class AdapterPopupToolbarBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView, set in bind without a lookup.
   */
  @NonNull
  public final LinearLayout layoutWrap;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only bind creates instances, after all three children are found.
   */
  private AdapterPopupToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutWrap,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.layoutWrap = layoutWrap;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterPopupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static AdapterPopupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true, so the
    // root that bind receives is the layout's own.
    View root = inflater.inflate(R.layout.adapter_popup_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPopupToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure path can name the missing view.
    int id;
    // Labeled block: each break leaves id at the lookup that failed, for use in the message below.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casts the root; id is not changed, so a later missing tv_text still reports tv_text.
      LinearLayout layoutWrap = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new AdapterPopupToolbarBinding((LinearLayout) rootView, divider, ivIcon, layoutWrap,
          tvText);
    }
    // Converts the failing id to its full resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    // Null is returned only on the missing-view path.
    return null;
  }
}
