/*
 * Wraps the fragment_splash layout, which has no child views bound by id, so the binding holds
 * just its ConstraintLayout root. inflate builds the tree and passes it to bind, which wraps it
 * after a null check.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;

public final class FragmentSplashBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only case reported; the message names the
    // parameter rather than a resource id.
    if (rootView == null) {
      MissingViewReporter.report("rootView");
      return null;
    }

    // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
    // ClassCastException here.
    return new FragmentSplashBinding((ConstraintLayout) rootView);
  }
}
