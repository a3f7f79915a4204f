/*
 * Inflates item_first_page_excellent_case and binds a RecyclerView, two ImageViews and a TextView
 * under a ConstraintLayout root. Every inflate path goes through bind, which checks case_list, iv,
 * iv_more and tv_next in that order. The first one that is absent is reported by resource name and
 * null is returned; otherwise all four go to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * The fields are public and final, so callers use them directly, for example setting an adapter on
 * caseList, but cannot swap the views.
 */
public final class ItemFirstPageExcellentCaseBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView caseList;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvNext;

  private ItemFirstPageExcellentCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView caseList, @NonNull ImageView iv, @NonNull ImageView ivMore,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.caseList = caseList;
    this.iv = iv;
    this.ivMore = ivMore;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageExcellentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageExcellentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent's layout params, then added by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_first_page_excellent_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFirstPageExcellentCaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.case_list;
      RecyclerView caseList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (caseList == null) {
        break missingId;
      }

      // Order matters only for reporting. If iv and tv_next are both absent but case_list is
      // present, iv is the id reported because it is checked first.
      id = R.id.iv;
      ImageView iv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast requires a
      // ConstraintLayout.
      return new ItemFirstPageExcellentCaseBinding((ConstraintLayout) rootView, caseList, iv,
          ivMore, tvNext);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the report
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
