/*
 * Wraps the fragment_splash_2 layout, whose one required child is an ImageView exposed as iv1.
 * inflate builds the tree and passes it to bind; bind looks up iv1, then wraps the root and the
 * image in a new binding, or reports the missing id by name.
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

public final class FragmentSplash2Binding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  private FragmentSplash2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so both inflate
    // overloads share the same path into bind.
    View root = inflater.inflate(R.layout.fragment_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplash2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // With a single lookup, breaking out here means iv_1 was not found, so id holds R.id.iv_1 when
    // its name is resolved.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewFinder.findViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast needs the root of fragment_splash_2 to be a ConstraintLayout.
      return new FragmentSplash2Binding((ConstraintLayout) rootView, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
