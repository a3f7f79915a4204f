package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemImgTxtTutorialBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemImgTxtTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivTutorial, @NonNull ImageView ivVip,
      @NonNull TextView tvSecTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.clRoot = clRoot;
    this.ivTutorial = ivTutorial;
    this.ivVip = ivVip;
    this.tvSecTitle = tvSecTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgTxtTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgTxtTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_txt_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgTxtTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so a failed lookup breaks out and reports exactly
    // that view. Lookups run card, iv_tutorial, iv_vip, tv_sec_title, tv_title.
    missingId: {
      id = R.id.card;
      CardView card = ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // clRoot is not searched for: it is the root view cast to ConstraintLayout, so it and
      // rootView are the same object. A root of another type throws ClassCastException here,
      // before any further lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewFinder.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewFinder.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_sec_title;
      TextView tvSecTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same instance, so getRoot() and clRoot refer to one
      // view.
      return new ItemImgTxtTutorialBinding((ConstraintLayout) rootView, card, clRoot, ivTutorial,
          ivVip, tvSecTitle, tvTitle);
    }
    // Entered only after a break; the missing id's resource name goes into the message and null is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
