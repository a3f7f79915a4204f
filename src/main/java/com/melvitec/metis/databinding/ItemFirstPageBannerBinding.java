/*
 * Inflates item_first_page_banner and binds its two ImageView children, v_1 and v_2, to final
 * fields under a ConstraintLayout root. inflate always routes through bind. bind returns null
 * after reporting the first id it cannot find, with v_1 checked before v_2.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemFirstPageBannerBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  private ItemFirstPageBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView v1,
      @NonNull ImageView v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. parent is passed
    // only so the inflated view gets matching layout params. The attach happens in the next step,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_first_page_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFirstPageBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.v_1;
      ImageView v1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      ImageView v2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast needs the view given to bind to be a
      // ConstraintLayout.
      return new ItemFirstPageBannerBinding((ConstraintLayout) rootView, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
