/*
 * Binds the item_buy_list layout, exposing three required TextViews, time, title and tv_pass,
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks the views up in
 * that order and constructs the binding only if all three are found; otherwise it reports the
 * first missing ID and returns null.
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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemBuyListBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the XML IDs, so time and title here map to R.id.time and R.id.title.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPass;

  private ItemBuyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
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

  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBuyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time;
      TextView time = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      return new ItemBuyListBinding((ConstraintLayout) rootView, time, title, tvPass);
    }
    // Only reached through a break, so id is the first ID whose lookup returned null;
    // getResourceName expands it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
