/*
 * Binds the item_coin layout, a ConstraintLayout root with three TextViews: time, title and
 * tvPass. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when attachToParent is true, and call bind. bind finds time, then title, then tv_pass, and
 * stops at the first one missing to report it by resource name. When all three exist, it returns a
 * holder whose fields refer to them.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemCoinBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPass;

  /**
   * Private, so the fields are set only by bind, with views already checked for null.
   */
  private ItemCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the failure branch reads it, so it must be set
    // before each findChild call.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = (TextView) ViewFinder.findChild(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChild(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) ViewFinder.findChild(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws here.
      return new ItemCoinBinding((ConstraintLayout) rootView, time, title, tvPass);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.melvitec.metis:id/tv_pass".
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
