/*
 * Binds the fragment_group layout, which holds a MagicIndicator, a CustomSmartRefreshLayout, a
 * RecyclerView and five text views. inflate creates the tree and always defers to bind, and bind
 * resolves each child by id before it constructs the binding. The root view is required to be a
 * ConstraintLayout. If any of the eight children is absent, the first absent one is reported by
 * resource name and the constructor is never reached.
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
import com.melvitec.metis.widget.refresh.CustomSmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentGroupBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CustomSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView tvAddress;

  @NonNull
  public final SuperTextView tvCreate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final SuperTextView tvMessage;

  @NonNull
  public final SuperTextView tvSearch;

  /**
   * Reached only from bind, after every argument has been found in the same tree as rootView.
   */
  private FragmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull CustomSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull SuperTextView tvAddress,
      @NonNull SuperTextView tvCreate, @NonNull TextView tvGroup, @NonNull SuperTextView tvMessage,
      @NonNull SuperTextView tvSearch) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvCreate = tvCreate;
    this.tvGroup = tvGroup;
    this.tvMessage = tvMessage;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root even when a parent
    // is given. The parent is used only for layout params, and attaching happens through the
    // separate addView call.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Each null lookup breaks to the reporting code after this block. Because the order is fixed,
    // indicator is checked first and tv_search last.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.find(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The view under refresh_layout must be a CustomSmartRefreshLayout or a subclass of it, or
      // this cast throws ClassCastException instead of reaching the missing-view report.
      CustomSmartRefreshLayout refreshLayout = (CustomSmartRefreshLayout) ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      SuperTextView tvAddress = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create;
      SuperTextView tvCreate = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = (TextView) ViewFinder.find(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_message;
      SuperTextView tvMessage = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_search;
      SuperTextView tvSearch = (SuperTextView) ViewFinder.find(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. tvAddress, tvCreate, tvMessage and
      // tvSearch share the SuperTextView type, so swapping two of them would still compile.
      return new FragmentGroupBinding((ConstraintLayout) rootView, indicator, refreshLayout,
          rvList, tvAddress, tvCreate, tvGroup, tvMessage, tvSearch);
    }
    // id is the last value assigned before the break, so the reported name is the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns, callers receive null and must not use it as a binding.
    return null;
  }
}
