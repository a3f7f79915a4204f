package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemMaterialAttachmentBinding implements ViewBindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final TextView tvNum;

  private ItemMaterialAttachmentBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSnapshot, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSnapshot = ivSnapshot;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only lends layout params. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_snapshot, then tv_num. id keeps the last attempted id, so a break reports the
    // first one missing.
    missingId: {
      id = R.id.iv_snapshot;
      ImageView ivSnapshot = ViewFinder.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewFinder.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException on this cast.
      return new ItemMaterialAttachmentBinding((CardView) rootView, ivSnapshot, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
