/*
 * Wraps the dialog_exchange_flower layout so callers reach its seven child views as typed fields
 * instead of finding them by id. inflate produces the view tree and feeds its root to bind, which
 * looks the children up one by one, casting each to the type its field needs. A full set of
 * lookups yields a new instance. The first failed lookup is reported through MissingViewReporter
 * with that view's resource name, and null is returned.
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

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogExchangeFlowerBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Held as a plain View, so bind looks it up without a cast and any view type with this id is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SuperTextView tvExchangeNum;

  private DialogExchangeFlowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull View line,
      @NonNull LinearLayout llClose, @NonNull SuperTextView tvBg, @NonNull TextView tvCount,
      @NonNull SuperTextView tvExchangeNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.line = line;
    this.llClose = llClose;
    this.tvBg = tvBg;
    this.tvCount = tvCount;
    this.tvExchangeNum = tvExchangeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root is
   * detached.
   */
  @NonNull
  public static DialogExchangeFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_flower, parent, false);
    // Attaching here rather than inside inflater.inflate matters: with attachToRoot true the
    // inflater returns the parent instead of the layout root, and bind would then search from the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeFlowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewFinder.find(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = (ImageView) ViewFinder.find(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, matching the plain View field, so this lookup can fail only by returning
      // null.
      View line = ViewFinder.find(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewFinder.find(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewFinder.find(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      SuperTextView tvExchangeNum = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. ivAdd and ivMinus share a type, so swapping them
      // here would compile yet bind each to the other's field.
      return new DialogExchangeFlowerBinding((ConstraintLayout) rootView, ivAdd, ivMinus, line,
          llClose, tvBg, tvCount, tvExchangeNum);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_count when
    // tv_bg was found but tv_count was not.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
