/*
 * Wraps the views of R.layout.dialog_create_circle_type in a typed holder. inflate builds the tree
 * and calls bind, which resolves seven child views by id and casts most of them to a widget type.
 * Only when all exist does bind pass them with the root to the private constructor. On the first
 * missing id it reports that id's resource name and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogCreateCircleTypeBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView tvImgTxt;

  @NonNull
  public final SuperTextView tvSendCase;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the element with id v may be of any view type; the same holds for v1.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private DialogCreateCircleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView bg, @NonNull ImageView ivClose, @NonNull SuperTextView tvImgTxt,
      @NonNull SuperTextView tvSendCase, @NonNull TextView tvTitle, @NonNull View v,
      @NonNull View v1) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivClose = ivClose;
    this.tvImgTxt = tvImgTxt;
    this.tvSendCase = tvSendCase;
    this.tvTitle = tvTitle;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCircleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCircleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. parent must be non-null if attachToParent
    // is true, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.dialog_create_circle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCircleTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups go in alphabetical order of id name, bg through v_1. The first missing one ends the
    // block and the rest are skipped.
    missingId: {
      id = R.id.bg;
      SuperTextView bg = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_img_txt;
      SuperTextView tvImgTxt = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvImgTxt == null) {
        break missingId;
      }

      id = R.id.tv_send_case;
      SuperTextView tvSendCase = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSendCase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      // There is no cast here, so unlike the lookups above, this element's type cannot cause a
      // ClassCastException.
      View v = ViewFinder.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewFinder.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new DialogCreateCircleTypeBinding((ConstraintLayout) rootView, bg, ivClose, tvImgTxt,
          tvSendCase, tvTitle, v, v1);
    }
    // For example, if every view but v_1 is found, id is R.id.v_1 here and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
