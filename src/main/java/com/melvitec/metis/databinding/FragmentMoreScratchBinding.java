/*
 * Binds the fragment_more_scratch layout, which holds a search EditText, a MagicIndicator, a
 * RecyclerView and a ViewPager2 among its eight required children. inflate builds the view tree
 * and hands its root to bind. bind finds every child by ID and passes them, with the root, to the
 * private constructor. If any child is missing, bind reports the first missing ID and returns null
 * instead of a binding.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentMoreScratchBinding implements ViewBindingRoot {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView tvMore;

  @NonNull
  public final SuperTextView tvTypeSort;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private FragmentMoreScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivImport, @NonNull RecyclerView rvList, @NonNull SuperTextView tvMore,
      @NonNull SuperTextView tvTypeSort, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivImport = ivImport;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTypeSort = tvTypeSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoreScratchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's ID. For example, a
    // missing view_pager leaves id as R.id.view_pager after the seven earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewFinder.find(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewFinder.find(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.find(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewFinder.find(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      SuperTextView tvMore = ViewFinder.find(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_type_sort;
      SuperTextView tvTypeSort = ViewFinder.find(rootView, id);
      if (tvTypeSort == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.find(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMoreScratchBinding((ConstraintLayout) rootView, etSearch, indicator,
          ivBack, ivImport, rvList, tvMore, tvTypeSort, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only after a failed lookup and a normal return from report; callers of bind and
    // inflate must handle null.
    return null;
  }
}
