/*
 * Binds the dialog_group_member_manager layout, whose ConstraintLayout root holds three looked-up
 * children: a LinearLayout, a RecyclerView and a TextView. inflate creates the tree from the
 * layout and calls bind. bind finds the three children under the root and wraps them in a new
 * instance, or reports the first id it cannot find and returns null.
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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogGroupMemberManagerBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Only the view itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogGroupMemberManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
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
  public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the view is added with
   * parent.addView.
   */
  @NonNull
  public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupMemberManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewFinder.find(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after the three lookups all return views.
      return new DialogGroupMemberManagerBinding((ConstraintLayout) rootView, llClose, rvList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example the name of ll_close
    // when it is the first absent view.
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
