/*
 * Binds fragment_phone_tutorial, exposing two images, an indicator and a ViewPager2 as final
 * fields. inflate creates the tree and passes it to bind, which looks up the four children by ID
 * in field order. The binding is built only when every child is found. The first missing one is
 * reported by resource name instead.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentPhoneTutorialBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView iv1;

  public final ImageView ivCreate;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 tutorialPage;

  private FragmentPhoneTutorialBinding(ConstraintLayout rootView, ImageView iv1,
      ImageView ivCreate, MagicIndicator magicIndicator,
      ViewPager2 tutorialPage) {
    // Every reference is fixed at construction, so the binding stays tied to the tree bind
    // received.
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivCreate = ivCreate;
    this.magicIndicator = magicIndicator;
    this.tutorialPage = tutorialPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPhoneTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhoneTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned unattached; the parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.fragment_phone_tutorial, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhoneTutorialBinding bind(View rootView) {
    int id;
    // If, say, magic_indicator is missing, id is R.id.magic_indicator when the block is left, so
    // that name is reported and tutorial_page is not searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tutorial_page;
      ViewPager2 tutorialPage = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (tutorialPage == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new FragmentPhoneTutorialBinding((ConstraintLayout) rootView, iv1, ivCreate,
          magicIndicator, tutorialPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns; callers then receive null.
    return null;
  }
}
