/*
 * View binding for the activity_main layout. inflate builds the view tree without attaching it,
 * adds it to the parent only when asked, then hands it to bind. bind looks up the one required
 * child by id and returns a binding holding the views; if the child is missing, it reports the
 * id's resource name and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ActivityMainBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind gets
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the failure path can name the missing view.
    int id;
    // Labeled block: a missing view breaks out to the error path below, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is made and id is left unchanged.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, flContainer, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissing("Missing required view with ID: ".concat(missingId));
    // Reached only after a failed lookup, and only if reportMissing returns normally.
    return null;
  }
}
