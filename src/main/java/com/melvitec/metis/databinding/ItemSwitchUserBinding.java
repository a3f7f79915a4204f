/*
 * Binds the item_switch_user layout, a ConstraintLayout item with two constraint Groups plus add,
 * avatar and delete images, add and name texts, and the tv_bg and tv_edit SuperTextViews. bind
 * resolves the nine children in a fixed order, stopping at the first missing one to report it and
 * return null; otherwise the private constructor stores them all. Callers can toggle the Groups to
 * change the visibility of the views each one references.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemSwitchUserBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so changing it shows or
   * hides them together; which views it covers is set in the layout.
   */
  public final Group groupAdd;

  public final Group groupUser;

  public final ImageView ivAdd;

  public final ImageView ivAvatar;

  public final ImageView ivDel;

  public final TextView tvAdd;

  public final SuperTextView tvBg;

  public final SuperTextView tvEdit;

  public final TextView tvName;

  /**
   * Ten references, root first; called only from bind once all nine lookups have succeeded.
   */
  private ItemSwitchUserBinding(ConstraintLayout rootView, Group groupAdd, Group groupUser,
      ImageView ivAdd, ImageView ivAvatar, ImageView ivDel, TextView tvAdd, SuperTextView tvBg,
      SuperTextView tvEdit, TextView tvName) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupUser = groupUser;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.tvAdd = tvAdd;
    this.tvBg = tvBg;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSwitchUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSwitchUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSwitchUserBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      // The Groups are checked first, so a layout missing group_add reports it even if other views
      // are absent too.
      id = R.id.group_add;
      Group groupAdd = (Group) ViewFinder.findChildView(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_user;
      Group groupUser = (Group) ViewFinder.findChildView(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      // tv_bg and tv_edit must be SuperTextViews in the layout; a different class throws
      // ClassCastException instead of being reported.
      SuperTextView tvBg = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      SuperTextView tvEdit = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSwitchUserBinding((ConstraintLayout) rootView, groupAdd, groupUser, ivAdd,
          ivAvatar, ivDel, tvAdd, tvBg, tvEdit, tvName);
    }
    // Example: if tv_edit is absent, id was last set to R.id.tv_edit, so the message ends with its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    // Reached only if reportMissingView returns; callers must treat null as a failed bind.
    return null;
  }
}
