/*
 * Binds the dialog_publish layout to seventeen typed view fields plus its root. clRoot is not
 * looked up: bind casts the root itself, so clRoot and getRoot return the same object. The other
 * sixteen views are looked up in a fixed order. The first one that comes back null is reported by
 * resource name; otherwise all of them are passed to the constructor.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogPublishBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it with a cast of the root rather than a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAgreeStatus;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvDesCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final SuperTextView tvPublish;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View v;

  /**
   * Reached only from bind. The argument order must match the field list, because many
   * neighbouring parameters share the TextView or SuperTextView type, and a swap would still
   * compile.
   */
  private DialogPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etDescription,
      @NonNull EditText etName, @NonNull ImageView ivAgreeStatus, @NonNull ImageView ivPhoto,
      @NonNull RecyclerView rvList, @NonNull TextView tv, @NonNull TextView tvAgree,
      @NonNull SuperTextView tvBg, @NonNull SuperTextView tvCancel, @NonNull TextView tvDesCount,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvNameCount,
      @NonNull SuperTextView tvPublish, @NonNull TextView tvTag, @NonNull View v) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etDescription = etDescription;
    this.etName = etName;
    this.ivAgreeStatus = ivAgreeStatus;
    this.ivPhoto = ivPhoto;
    this.rvList = rvList;
    this.tv = tv;
    this.tvAgree = tvAgree;
    this.tvBg = tvBg;
    this.tvCancel = tvCancel;
    this.tvDesCount = tvDesCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvPublish = tvPublish;
    this.tvTag = tvTag;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root itself, so the return value is the
    // inflated root rather than the parent. Attaching, if wanted, happens once in addView below.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Do not hand-edit.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any child is searched for. clRoot therefore needs no null
      // check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is assigned before every lookup, so a break leaves it naming the missing view. For
      // example, if et_description and et_name are found but iv_agree_status is not, the message
      // names iv_agree_status, and the thirteen later lookups do not run.
      id = R.id.et_description;
      EditText etDescription = ViewFinder.find(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewFinder.find(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_agree_status;
      ImageView ivAgreeStatus = ViewFinder.find(rootView, id);
      if (ivAgreeStatus == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewFinder.find(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewFinder.find(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewFinder.find(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = ViewFinder.find(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des_count;
      TextView tvDesCount = ViewFinder.find(rootView, id);
      if (tvDesCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewFinder.find(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewFinder.find(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      SuperTextView tvPublish = ViewFinder.find(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewFinder.find(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewFinder.find(rootView, id);
      if (v == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRoot, which was already
      // cast on entry to the block.
      return new DialogPublishBinding((ConstraintLayout) rootView, clRoot, etDescription, etName,
          ivAgreeStatus, ivPhoto, rvList, tv, tvAgree, tvBg, tvCancel, tvDesCount, tvDescription,
          tvName, tvNameCount, tvPublish, tvTag, v);
    }
    // Reached only through a break. The ID's package:type/entry name is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
