/*
 * Wraps the fragment_phone_circle layout so callers reach its avatar container, indicator, two
 * images, name text and pager through typed final fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by ID in field order and creates the object
 * only when all six are found. Otherwise it reports the first missing ID by name and makes no
 * binding.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentPhoneCircleBinding implements ViewBindingRoot {
  /**
   * Top view of the inflated tree; bind casts it, so the layout's root element must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAvatar;

  public final MagicIndicator indicator;

  public final ImageView ivAvatar;

  public final ImageView ivSendCircle;

  public final SuperTextView tvChildName;

  public final ViewPager2 viewPager;

  private FragmentPhoneCircleBinding(ConstraintLayout rootView,
      ConstraintLayout clAvatar, MagicIndicator indicator,
      ImageView ivAvatar, ImageView ivSendCircle,
      SuperTextView tvChildName, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivSendCircle = ivSendCircle;
    this.tvChildName = tvChildName;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPhoneCircleBinding inflate(LayoutInflater inflater) {
    // The null parent with attach false never reaches parent.addView below.
    return inflate(inflater, null, false);
  }

  public static FragmentPhoneCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for its layout parameters. Attaching is done
    // separately so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_phone_circle, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhoneCircleBinding bind(View rootView) {
    int id;
    // Each break leaves id holding the ID just looked up, so the report names the first missing
    // view. For example, if cl_avatar is found but indicator is not, the message names indicator
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_circle;
      ImageView ivSendCircle = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSendCircle == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      SuperTextView tvChildName = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A view that exists under one of these IDs but has a different class fails its cast with
      // ClassCastException, not through the missing-view report.
      return new FragmentPhoneCircleBinding((ConstraintLayout) rootView, clAvatar, indicator,
          ivAvatar, ivSendCircle, tvChildName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns normally; the caller then gets null rather than a partly
    // filled binding.
    return null;
  }
}
