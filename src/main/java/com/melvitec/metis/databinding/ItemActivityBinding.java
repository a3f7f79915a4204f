/*
 * Binds the item_activity layout, giving typed access to four required views under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up tv_content,
 * tv_points, tv_state and tv_title in that order. It constructs the binding only when all four
 * exist; otherwise it reports the first missing ID and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemActivityBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * A SuperTextView from the imported library, so the layout must declare that class at tv_points
   * for the cast in bind to succeed.
   */
  @NonNull
  public final SuperTextView tvPoints;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull SuperTextView tvPoints, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPoints = tvPoints;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs as its argument; attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_points;
      SuperTextView tvPoints = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // If tv_content and tv_points are found but tv_state is not, id still holds R.id.tv_state at
      // the break, so the report names tv_state.
      id = R.id.tv_state;
      TextView tvState = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemActivityBinding((ConstraintLayout) rootView, tvContent, tvPoints, tvState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
