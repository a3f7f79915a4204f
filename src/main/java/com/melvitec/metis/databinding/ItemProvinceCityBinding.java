/*
 * Wraps the item_province_city layout, whose only required child is the tv_province_city text
 * view. inflate builds the view tree and hands it to bind, which checks for that child before
 * returning a binding.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemProvinceCityBinding implements ViewBindingRoot {
  private final LinearLayout rootView;

  public final TextView tvProvinceCity;

  private ItemProvinceCityBinding(LinearLayout rootView, TextView tvProvinceCity) {
    this.rootView = rootView;
    this.tvProvinceCity = tvProvinceCity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProvinceCityBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params for the root are not generated from a container; callers
    // attach the root themselves.
    return inflate(inflater, null, false);
  }

  public static ItemProvinceCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout without a check, so any other root type throws
   * ClassCastException once the child has been found.
   */
  public static ItemProvinceCityBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.tv_province_city;
      TextView tvProvinceCity = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      return new ItemProvinceCityBinding((LinearLayout) rootView, tvProvinceCity);
    }
    // On a miss id can only be tv_province_city, whose full package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
