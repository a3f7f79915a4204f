/*
 * Inflates item_first_page_banner_phone and binds a LinearLayout named for an indicator and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * indicator_layout_phone first, then vp_banner_phone. It builds the binding only when both exist;
 * otherwise it reports the first missing id and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemFirstPageBannerPhoneBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayoutPhone;

  @NonNull
  public final ViewPager2 vpBannerPhone;

  private ItemFirstPageBannerPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicatorLayoutPhone, @NonNull ViewPager2 vpBannerPhone) {
    this.rootView = rootView;
    this.indicatorLayoutPhone = indicatorLayoutPhone;
    this.vpBannerPhone = vpBannerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageBannerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageBannerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while the view stays detached. It is added only when
    // attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_first_page_banner_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFirstPageBannerPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indicator_layout_phone;
      // The view with this id must really be a LinearLayout; a view of another type here throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout indicatorLayoutPhone = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (indicatorLayoutPhone == null) {
        break missingId;
      }

      id = R.id.vp_banner_phone;
      ViewPager2 vpBannerPhone = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (vpBannerPhone == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout. The fields then keep these
      // exact view instances for the life of the binding.
      return new ItemFirstPageBannerPhoneBinding((ConstraintLayout) rootView, indicatorLayoutPhone,
          vpBannerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
