/*
 * Binds the fragment_location layout: a back ImageView, two RecyclerViews and two text views under
 * a ConstraintLayout root. inflate builds the tree, and bind resolves the five children by id in a
 * fixed order before calling the private constructor. If a lookup returns null, bind stops at that
 * view, reports its resource name and builds no binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentLocationBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView provinceCityList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHotCity;

  @NonNull
  public final SuperTextView tvLocation;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView provinceCityList, @NonNull RecyclerView rvList,
      @NonNull TextView tvHotCity, @NonNull SuperTextView tvLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.provinceCityList = provinceCityList;
    this.rvList = rvList;
    this.tvHotCity = tvHotCity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is always the layout root. The
    // optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // The first null lookup jumps past the constructor call to the reporting code. The order runs
    // from iv_back to tv_location.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.find(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // province_city_list and rv_list are both RecyclerViews, so if their ids were swapped in the
      // layout, both casts would still succeed and the two fields would silently hold each other's
      // list.
      id = R.id.province_city_list;
      RecyclerView provinceCityList = (RecyclerView) ViewFinder.find(rootView, id);
      if (provinceCityList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hot_city;
      TextView tvHotCity = (TextView) ViewFinder.find(rootView, id);
      if (tvHotCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      SuperTextView tvLocation = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five children are found.
      return new FragmentLocationBinding((ConstraintLayout) rootView, ivBack, provinceCityList,
          rvList, tvHotCity, tvLocation);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Returned only if report does not end the call.
    return null;
  }
}
