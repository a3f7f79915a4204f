/*
 * Binds the item_coin_record layout: a ConstraintLayout root holding a RecyclerView, two
 * SuperTextViews and a TextView. inflate inflates the layout detached, attaches it when
 * attachToParent is true, and passes the root to bind. bind looks up rv_list, tv_click,
 * tv_income_expense and tv_time in that order. The first missing one ends the search and is
 * reported by resource name; otherwise all four go into a new holder. The holder only stores the
 * references and sets no adapter or text on them.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCoinRecordBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView tvClick;

  @NonNull
  public final SuperTextView tvIncomeExpense;

  @NonNull
  public final TextView tvTime;

  private ItemCoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SuperTextView tvClick, @NonNull SuperTextView tvIncomeExpense,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvClick = tvClick;
    this.tvIncomeExpense = tvIncomeExpense;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, so it happens
    // just when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChild(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_click;
      // Both SuperTextView lookups are cast to that class, so a view of another type with this id
      // throws ClassCastException instead of breaking out.
      SuperTextView tvClick = (SuperTextView) ViewFinder.findChild(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_income_expense;
      SuperTextView tvIncomeExpense = (SuperTextView) ViewFinder.findChild(rootView, id);
      if (tvIncomeExpense == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChild(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCoinRecordBinding((ConstraintLayout) rootView, rvList, tvClick, tvIncomeExpense,
          tvTime);
    }
    // The name comes from the id of the failed lookup, e.g. "com.melvitec.metis:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
