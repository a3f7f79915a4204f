/*
 * Binds the fragment_modify_scratch layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up twenty-one child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. Callers then reach each child through a final
 * public field and the root through getRoot. If any lookup fails, bind stops at the first missing
 * ID, reports it by resource name and returns null.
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

public final class FragmentModifyScratchBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the et prefix this is a SuperTextView, not an EditText, so it offers no text input of
   * its own.
   */
  @NonNull
  public final SuperTextView etDesBg;

  /**
   * This field and etName are the only EditText fields in this binding.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  /**
   * Like etDesBg, this is a SuperTextView despite its et prefix.
   */
  @NonNull
  public final SuperTextView etNameBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBear;

  /**
   * Bound from the ID iv_bg_3; the field name drops the underscore before the digit.
   */
  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Bound from the ID named tv.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final SuperTextView tvBgSave;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDesCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final SuperTextView tvNotOpen;

  @NonNull
  public final SuperTextView tvOpen;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final SuperTextView tvSureSave;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so only bind can create an instance. Several parameters share a type (eleven are
   * TextView or EditText, six are SuperTextView), so swapped arguments would still compile; keep
   * this order in step with the call in bind.
   */
  private FragmentModifyScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView etDesBg, @NonNull EditText etDescription, @NonNull EditText etName,
      @NonNull SuperTextView etNameBg, @NonNull ImageView ivBack, @NonNull ImageView ivBear,
      @NonNull ImageView ivBg3, @NonNull ImageView ivPhoto, @NonNull RecyclerView rvList,
      @NonNull TextView tv, @NonNull SuperTextView tvBgSave, @NonNull TextView tvCover,
      @NonNull TextView tvDesCount, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvNameCount, @NonNull SuperTextView tvNotOpen,
      @NonNull SuperTextView tvOpen, @NonNull TextView tvPermission,
      @NonNull SuperTextView tvSureSave, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etDesBg = etDesBg;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etNameBg = etNameBg;
    this.ivBack = ivBack;
    this.ivBear = ivBear;
    this.ivBg3 = ivBg3;
    this.ivPhoto = ivPhoto;
    this.rvList = rvList;
    this.tv = tv;
    this.tvBgSave = tvBgSave;
    this.tvCover = tvCover;
    this.tvDesCount = tvDesCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvNotOpen = tvNotOpen;
    this.tvOpen = tvOpen;
    this.tvPermission = tvPermission;
    this.tvSureSave = tvSureSave;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentModifyScratchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id left at the failed ID.
    // If both et_name and tv_tag are missing, only et_name is reported, because the lookup for
    // tv_tag is never reached.
    missingId: {
      id = R.id.et_des_bg;
      SuperTextView etDesBg = ViewFinder.find(rootView, id);
      if (etDesBg == null) {
        break missingId;
      }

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

      id = R.id.et_name_bg;
      SuperTextView etNameBg = ViewFinder.find(rootView, id);
      if (etNameBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.find(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bear;
      ImageView ivBear = ViewFinder.find(rootView, id);
      if (ivBear == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = ViewFinder.find(rootView, id);
      if (ivBg3 == null) {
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

      id = R.id.tv_bg_save;
      SuperTextView tvBgSave = ViewFinder.find(rootView, id);
      if (tvBgSave == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewFinder.find(rootView, id);
      if (tvCover == null) {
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

      id = R.id.tv_not_open;
      SuperTextView tvNotOpen = ViewFinder.find(rootView, id);
      if (tvNotOpen == null) {
        break missingId;
      }

      id = R.id.tv_open;
      SuperTextView tvOpen = ViewFinder.find(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewFinder.find(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_sure_save;
      SuperTextView tvSureSave = ViewFinder.find(rootView, id);
      if (tvSureSave == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewFinder.find(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentModifyScratchBinding((ConstraintLayout) rootView, etDesBg, etDescription,
          etName, etNameBg, ivBack, ivBear, ivBg3, ivPhoto, rvList, tv, tvBgSave, tvCover,
          tvDesCount, tvDescription, tvName, tvNameCount, tvNotOpen, tvOpen, tvPermission,
          tvSureSave, tvTag);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the report
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Returned only if report returns normally; inflate hands this null on unchanged.
    return null;
  }
}
