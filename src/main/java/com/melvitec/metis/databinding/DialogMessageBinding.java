/*
 * Binds the dialog_message layout to typed references for its ll_close, rv_list and tv_title
 * views. Both inflate overloads end in bind, which checks the three lookups in order, stops at the
 * first one that comes back null and reports that view's resource name. When all three succeed,
 * bind builds the binding, and getRoot returns its root.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class DialogMessageBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Do not hand-edit.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view.
    // For example, if ll_close is missing, the message names ll_close, and rv_list and tv_title
    // are not looked up.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewFinder.find(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMessageBinding((ConstraintLayout) rootView, llClose, rvList, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
