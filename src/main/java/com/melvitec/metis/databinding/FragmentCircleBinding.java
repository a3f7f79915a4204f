/*
 * Collects the seven child views of the fragment_circle layout, including a MagicIndicator and a
 * ViewPager2, into one object with a field per view. inflate creates the tree from the layout and
 * routes it through bind. bind resolves each id in turn and constructs the object only when all
 * seven resolve, so an instance never holds a null view. The first id that resolves to null is
 * reported by resource name, and bind, and with it inflate, returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentCircleBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id cl_avatar inside the tree; it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivSendCircle;

  @NonNull
  public final SuperTextView tvChildName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFunction, @NonNull ImageView ivSendCircle,
      @NonNull SuperTextView tvChildName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivFunction = ivFunction;
    this.ivSendCircle = ivSendCircle;
    this.tvChildName = tvChildName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent.addView is the single attach step; passing attachToParent
   * as true together with a null parent throws NullPointerException there.
   */
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from cl_avatar to view_pager. Each result is cast, so an id bound to a view of
   * another class throws ClassCastException instead of being reported.
   */
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewFinder.findView(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.findView(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = (ImageView) ViewFinder.findView(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_send_circle;
      ImageView ivSendCircle = (ImageView) ViewFinder.findView(rootView, id);
      if (ivSendCircle == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      SuperTextView tvChildName = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCircleBinding((ConstraintLayout) rootView, clAvatar, indicator, ivAvatar,
          ivFunction, ivSendCircle, tvChildName, viewPager);
    }
    // Example: if only view_pager is missing, six lookups succeed and the seventh returns null.
    // The report names view_pager, and the six views already found are dropped.
    MissingViewReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
