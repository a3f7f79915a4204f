/*
 * Binds the fragment_message layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up seven child views by ID and hands
 * them, with the root, to the private constructor. The resulting object exposes those children as
 * final public fields and the root through getRoot. If any lookup fails, bind reports the first
 * missing ID and returns null instead of a binding.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentMessageBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView tvActivityNoti;

  @NonNull
  public final SuperTextView tvCreateNoti;

  @NonNull
  public final SuperTextView tvLeft;

  @NonNull
  public final SuperTextView tvRight;

  @NonNull
  public final SuperTextView tvSystemNoti;

  /**
   * Private, so instances come only from bind, and only after each of the seven lookups has found
   * a view.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull SuperTextView tvActivityNoti,
      @NonNull SuperTextView tvCreateNoti, @NonNull SuperTextView tvLeft,
      @NonNull SuperTextView tvRight, @NonNull SuperTextView tvSystemNoti) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvActivityNoti = tvActivityNoti;
    this.tvCreateNoti = tvCreateNoti;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSystemNoti = tvSystemNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root keeps
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // by the explicit addView below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, while id still
    // holds the ID that failed; for example, a missing tv_left leaves id equal to R.id.tv_left for
    // the report below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.find(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewFinder.find(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_activity_noti;
      SuperTextView tvActivityNoti = ViewFinder.find(rootView, id);
      if (tvActivityNoti == null) {
        break missingId;
      }

      id = R.id.tv_create_noti;
      SuperTextView tvCreateNoti = ViewFinder.find(rootView, id);
      if (tvCreateNoti == null) {
        break missingId;
      }

      id = R.id.tv_left;
      SuperTextView tvLeft = ViewFinder.find(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      SuperTextView tvRight = ViewFinder.find(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_system_noti;
      SuperTextView tvSystemNoti = ViewFinder.find(rootView, id);
      if (tvSystemNoti == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, ivBack, rvList,
          tvActivityNoti, tvCreateNoti, tvLeft, tvRight, tvSystemNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only when a lookup failed and report returned normally; inflate passes this null on
    // to its caller.
    return null;
  }
}
