/*
 * Wraps the views of R.layout.dialog_create_group in a typed holder. inflate builds the tree and
 * calls bind, which takes the root itself as clRoot and resolves seventeen further child views by
 * id, casting each to its field's type. Only when all are found does bind pass them to the private
 * constructor. On the first missing id it reports that id's resource name and returns null. The
 * holder keeps references only and configures nothing.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogCreateGroupBinding implements ViewBindingRoot {
  /**
   * Same object as clRoot, because bind passes the cast root for both. getRoot and clRoot
   * therefore always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group is a helper but still a View, so it gets the same lookup and null
   * check as the other children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final SuperTextView listBg;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final SuperTextView tvAddressContent;

  @NonNull
  public final SuperTextView tvGroupName;

  @NonNull
  public final SuperTextView tvManagerReview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final SuperTextView tvOpen;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final SuperTextView tvSure;

  /**
   * Typed as ImageView because bind casts the view with id tv_test to ImageView. Changing that
   * element to a text view in the layout would make the cast throw.
   */
  @NonNull
  public final ImageView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private DialogCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etName, @NonNull Group group,
      @NonNull SuperTextView listBg, @NonNull LinearLayout llClose, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddress, @NonNull SuperTextView tvAddressContent,
      @NonNull SuperTextView tvGroupName, @NonNull SuperTextView tvManagerReview,
      @NonNull TextView tvName, @NonNull TextView tvNameCount, @NonNull SuperTextView tvOpen,
      @NonNull TextView tvPermission, @NonNull TextView tvPhoto, @NonNull SuperTextView tvSure,
      @NonNull ImageView tvTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etName = etName;
    this.group = group;
    this.listBg = listBg;
    this.llClose = llClose;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvAddressContent = tvAddressContent;
    this.tvGroupName = tvGroupName;
    this.tvManagerReview = tvManagerReview;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvOpen = tvOpen;
    this.tvPermission = tvPermission;
    this.tvPhoto = tvPhoto;
    this.tvSure = tvSure;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the value passed to bind; inflating with attach
    // set to true would return parent instead. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so this step cannot break out. A root
      // that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here on, ids are tried in alphabetical order of name, et_name through tv_title.
      id = R.id.et_name;
      EditText etName = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.list_bg;
      SuperTextView listBg = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (listBg == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The view is only found here; bind sets no adapter or layout manager on this RecyclerView.
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      SuperTextView tvAddressContent = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      SuperTextView tvGroupName = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_manager_review;
      SuperTextView tvManagerReview = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvManagerReview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_open;
      SuperTextView tvOpen = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_test;
      ImageView tvTest = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This root cast repeats the one done for clRoot, so it cannot fail here.
      return new DialogCreateGroupBinding((ConstraintLayout) rootView, clRoot, etName, group,
          listBg, llClose, rvList, tvAddress, tvAddressContent, tvGroupName, tvManagerReview, tvName,
          tvNameCount, tvOpen, tvPermission, tvPhoto, tvSure, tvTest, tvTitle);
    }
    // id still holds the failed lookup, e.g. R.id.group when et_name was found but group was not.
    // getResourceName expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // No partial holder is returned, so callers must check for null before reading any field.
    return null;
  }
}
