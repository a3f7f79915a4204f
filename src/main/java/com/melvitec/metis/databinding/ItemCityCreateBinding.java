/*
 * Binds the item_city_create layout, a LinearLayout root holding a single TextView, tvCity.
 * inflate inflates it with attachToRoot false, attaches it itself when requested, and calls bind.
 * bind returns a holder only when tv_city is found and otherwise reports its resource name.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemCityCreateBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  private ItemCityCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityCreateBinding bind(@NonNull View rootView) {
    // With one required view, id can only be tv_city when the failure branch below runs.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewFinder.findChild(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root cast happens after the child lookup; a root of another type throws
      // ClassCastException here.
      return new ItemCityCreateBinding((LinearLayout) rootView, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
