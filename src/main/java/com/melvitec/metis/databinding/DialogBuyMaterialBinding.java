/*
 * Wraps the views of R.layout.dialog_buy_material in a typed holder with eighteen child views plus
 * the root. inflate builds the tree and calls bind, which resolves each id in turn and casts the
 * result to the field's type. Only when all eighteen are found does bind pass them to the private
 * constructor. On the first id it cannot find, it reports that id's resource name and returns
 * null. The holder keeps references only and sets nothing on the views.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogBuyMaterialBinding implements ViewBindingRoot {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout only after every
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSaveTop;

  /**
   * Typed as LinearLayout because bind casts the view with id fl_container to that class. The
   * layout element must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView rvMaterials;

  /**
   * A plain TextView, while the three numbered tvAdvantage fields below are SuperTextView.
   * Changing an element's type in the layout without changing the matching cast in bind breaks the
   * cast.
   */
  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final SuperTextView tvAdvantage1;

  @NonNull
  public final SuperTextView tvAdvantage2;

  @NonNull
  public final SuperTextView tvAdvantage3;

  @NonNull
  public final SuperTextView tvBuyMaterial;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvConfirmBuy;

  @NonNull
  public final TextView tvSaveLocal1;

  @NonNull
  public final TextView tvSaveLocal2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each argument was checked to be non-null, which is what the
   * NonNull marks on the fields rely on.
   */
  private DialogBuyMaterialBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clSaveTop, @NonNull LinearLayout flContainer,
      @NonNull ImageView ivBackdrop, @NonNull ImageView ivClose, @NonNull ImageView ivLine,
      @NonNull RecyclerView rvMaterials, @NonNull TextView tvAdvantage,
      @NonNull SuperTextView tvAdvantage1, @NonNull SuperTextView tvAdvantage2,
      @NonNull SuperTextView tvAdvantage3, @NonNull SuperTextView tvBuyMaterial,
      @NonNull SuperTextView tvCancel, @NonNull SuperTextView tvConfirmBuy,
      @NonNull TextView tvSaveLocal1, @NonNull TextView tvSaveLocal2, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clSaveTop = clSaveTop;
    this.flContainer = flContainer;
    this.ivBackdrop = ivBackdrop;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.rvMaterials = rvMaterials;
    this.tvAdvantage = tvAdvantage;
    this.tvAdvantage1 = tvAdvantage1;
    this.tvAdvantage2 = tvAdvantage2;
    this.tvAdvantage3 = tvAdvantage3;
    this.tvBuyMaterial = tvBuyMaterial;
    this.tvCancel = tvCancel;
    this.tvConfirmBuy = tvConfirmBuy;
    this.tvSaveLocal1 = tvSaveLocal1;
    this.tvSaveLocal2 = tvSaveLocal2;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the value passed to bind; inflating with attach
    // set to true would return parent instead. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Ids are tried in alphabetical order of name, from cl to tv_title. If both cl and tv_tip are
    // missing, only cl is reported, because the block is left before tv_tip is looked up.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_save_top;
      ConstraintLayout clSaveTop = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clSaveTop == null) {
        break missingId;
      }

      id = R.id.fl_container;
      LinearLayout flContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_backdrop;
      ImageView ivBackdrop = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      // The RecyclerView is returned as found; bind sets no adapter or layout manager on it.
      RecyclerView rvMaterials = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_advantage_1;
      SuperTextView tvAdvantage1 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAdvantage1 == null) {
        break missingId;
      }

      id = R.id.tv_advantage_2;
      SuperTextView tvAdvantage2 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAdvantage2 == null) {
        break missingId;
      }

      id = R.id.tv_advantage_3;
      SuperTextView tvAdvantage3 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAdvantage3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_material;
      SuperTextView tvBuyMaterial = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBuyMaterial == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_buy;
      SuperTextView tvConfirmBuy = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvConfirmBuy == null) {
        break missingId;
      }

      id = R.id.tv_save_local_1;
      TextView tvSaveLocal1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSaveLocal1 == null) {
        break missingId;
      }

      id = R.id.tv_save_local_2;
      TextView tvSaveLocal2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSaveLocal2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eighteen children are non-null here, and the root cast is the last step that can still
      // throw.
      return new DialogBuyMaterialBinding((LinearLayout) rootView, cl, clSaveTop, flContainer,
          ivBackdrop, ivClose, ivLine, rvMaterials, tvAdvantage, tvAdvantage1, tvAdvantage2,
          tvAdvantage3, tvBuyMaterial, tvCancel, tvConfirmBuy, tvSaveLocal1, tvSaveLocal2, tvTip,
          tvTitle);
    }
    // id still holds the id that failed, e.g. R.id.iv_close when cl through iv_backdrop were
    // found. getResourceName expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // No partial holder is returned, so callers must test for null before using any field.
    return null;
  }
}
