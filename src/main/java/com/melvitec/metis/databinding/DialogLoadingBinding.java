/*
 * Binds the dialog_loading layout, exposing two ImageViews and a progress TextView under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind resolves the
 * three children by id and either wraps them in a new instance or reports the first missing one
 * and returns null.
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

public final class DialogLoadingBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIp;

  /**
   * A TextView, not a ProgressBar; bind sets no text on it.
   */
  @NonNull
  public final TextView tvProgress;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIp, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIp = ivIp;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind receives the inflated layout root, not the parent, because the inflater is called with
   * attachToRoot false.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      ImageView ivIp = (ImageView) ViewFinder.find(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      // Last of three lookups; reaching it means iv_bg and iv_ip were both found.
      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewFinder.find(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DialogLoadingBinding((ConstraintLayout) rootView, ivBg, ivIp, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
