/*
 * Binds the views of the fragment_other_detail layout to typed final fields, with the same
 * inflate-then-bind flow as FragmentMyBinding. inflate creates the tree from
 * R.layout.fragment_other_detail and passes its root to bind, which looks up twenty-six child IDs
 * in order. It builds the binding only if every one is found. The first absent ID is reported by
 * resource name through MissingViewReporter, and bind then returns null. The root itself is held
 * privately and exposed through getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitec.metis.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * 他人信息
 */
public final class FragmentOtherDetailBinding implements ViewBindingRoot {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one;
   * the constraintLayout field below is a separate child found by its own ID, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found by ID under the root like the other children; if the coordinator ID belongs to a view
   * that is not a CoordinatorLayout, its cast in bind throws.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Declared as SuperTextView, not ImageView, so the iv_avatar view in this layout must be a
   * SuperTextView for bind to succeed.
   */
  @NonNull
  public final SuperTextView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChildAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final SuperTextView tvConcern;

  @NonNull
  public final TextView tvCornerNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Typed as plain View, so bind accepts any view class with the view_line ID.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so every instance comes from bind with all twenty-six children already found; it only
   * stores the references.
   */
  private FragmentOtherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull MagicIndicator indicator, @NonNull SuperTextView ivAvatar,
      @NonNull ImageView ivAvatarRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivChildAvatar, @NonNull ImageView ivTopBg, @NonNull ImageView ivVip,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvList, @NonNull TextView tv,
      @NonNull TextView tvClass, @NonNull SuperTextView tvConcern, @NonNull TextView tvCornerNum,
      @NonNull TextView tvFansNum, @NonNull TextView tvGiftCount, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvNameRight, @NonNull View viewLine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.clGift = clGift;
    this.clRight = clRight;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBack = ivBack;
    this.ivChildAvatar = ivChildAvatar;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.rvGift = rvGift;
    this.rvList = rvList;
    this.tv = tv;
    this.tvClass = tvClass;
    this.tvConcern = tvConcern;
    this.tvCornerNum = tvCornerNum;
    this.tvFansNum = tvFansNum;
    this.tvGiftCount = tvGiftCount;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNameRight = tvNameRight;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent-derived layout params and is returned detached.
   */
  public static FragmentOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's top view, which
    // bind needs, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_other_detail, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can return null, because bind returns null when a required child is absent.
    return bind(root);
  }

  public static FragmentOtherDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out of this labeled block with id left at the ID just tried. If
      // appBarLayout and cl resolve but cl_gift does not, id ends as R.id.cl_gift, the remaining
      // twenty-three lookups are skipped and that name is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildView(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewFinder.findChildView(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SuperTextView ivAvatar = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      ImageView ivAvatarRight = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      ImageView ivChildAvatar = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewFinder.findChildView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_concern;
      SuperTextView tvConcern = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_corner_num;
      TextView tvCornerNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvCornerNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so this check only fails when the ID is absent.
      View viewLine = ViewFinder.findChildView(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast here is the last step that
      // can throw.
      return new FragmentOtherDetailBinding((ConstraintLayout) rootView, appBarLayout, cl, clGift,
          clRight, constraintLayout, coordinator, indicator, ivAvatar, ivAvatarRight, ivBack,
          ivChildAvatar, ivTopBg, ivVip, rvGift, rvList, tv, tvClass, tvConcern, tvCornerNum,
          tvFansNum, tvGiftCount, tvLikeNum, tvName, tvNameRight, viewLine, viewPager);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the report shows the
    // XML ID; an ID unknown to these resources makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Returned only if report returns normally, so callers of bind and inflate must check for
    // null.
    return null;
  }
}
