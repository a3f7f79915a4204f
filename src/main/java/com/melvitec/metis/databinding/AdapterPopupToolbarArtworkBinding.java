/*
 * View binding for the adapter_popup_toolbar_artwork layout, a LinearLayout root with a divider,
 * an icon and a text view. bind finds the three children in order and breaks to a shared error
 * path on the first missing one. On that path it reports the id's resource name and returns null;
 * otherwise it returns a binding whose layoutWrap is the root itself.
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

public final class AdapterPopupToolbarArtworkBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not a separate child: bind sets it to the same view as rootView.
   */
  @NonNull
  public final LinearLayout layoutWrap;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so a binding exists only once bind has found the divider, icon and text views.
   */
  private AdapterPopupToolbarArtworkBinding(@NonNull LinearLayout rootView,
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

  public static AdapterPopupToolbarArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static AdapterPopupToolbarArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then adds the root manually if asked, so bind
    // receives the layout root either way.
    View root = inflater.inflate(R.layout.adapter_popup_toolbar_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPopupToolbarArtworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure path can name the missing view.
    int id;
    // Labeled block; each failed lookup breaks out with id still set to the view that was not
    // found.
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

      // The root cast needs no lookup. tv_text is searched for after it, so a missing tv_text is
      // still reported by its own id.
      LinearLayout layoutWrap = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new AdapterPopupToolbarArtworkBinding((LinearLayout) rootView, divider, ivIcon,
          layoutWrap, tvText);
    }
    // Builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
