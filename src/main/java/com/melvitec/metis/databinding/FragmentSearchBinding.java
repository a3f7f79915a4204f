/*
 * Gives typed access to the five required children of the fragment_search layout, plus its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up each ID in
 * field order, stops at the first one that is absent, reports its resource name and returns null;
 * only a complete set reaches the private constructor.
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

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class FragmentSearchBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentList and rvList are two separate RecyclerViews, and neither gets an adapter here, so
   * the caller sets up each one on its own.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHistorySearch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvHistorySearch) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvHistorySearch = tvHistorySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so it needs a non-null parent; with false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break the code below names exactly the view that was
    // missing, for example R.id.et_search when only content_list was found.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_history_search;
      TextView tvHistorySearch = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvHistorySearch == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, contentList, etSearch, ivBack,
          rvList, tvHistorySearch);
    }
    // Reached only by a break; it reports the missing view's resource name and returns null
    // instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
