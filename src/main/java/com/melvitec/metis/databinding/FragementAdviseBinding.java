/*
 * Binds the fragement_advise layout's sixteen required child views to public final fields. inflate
 * turns the layout resource into a view tree and hands it to bind, which resolves each id in the
 * order written. Only if every lookup is non-null does bind build the instance through the private
 * constructor. Otherwise the first id that failed is reported by resource name and bind returns
 * null. The binding holds no state beyond the root and these references, and nothing in it changes
 * after construction.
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

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragementAdviseBinding implements ViewBindingRoot {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so the layout's top
   * element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etWay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvCommit;

  @NonNull
  public final TextView tvDesCount;

  @NonNull
  public final SuperTextView tvEtBg;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final SuperTextView tvWayBg;

  /**
   * Private, so the only way to get an instance is bind after all lookups pass. Arguments are
   * positional, so adding or removing a view means changing the field, this parameter list, the
   * lookup and the call in bind together.
   */
  private FragementAdviseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etWay, @NonNull ImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvType, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull SuperTextView tvBg, @NonNull SuperTextView tvCancel,
      @NonNull SuperTextView tvCommit, @NonNull TextView tvDesCount, @NonNull SuperTextView tvEtBg,
      @NonNull TextView tvFeedBack, @NonNull TextView tvType, @NonNull SuperTextView tvWayBg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etWay = etWay;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.rvType = rvType;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBg = tvBg;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvDesCount = tvDesCount;
    this.tvEtBg = tvEtBg;
    this.tvFeedBack = tvFeedBack;
    this.tvType = tvType;
    this.tvWayBg = tvWayBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is supplied, so the root gets no
   * parent-derived layout params and is not attached.
   */
  public static FragementAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragementAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so that inflate always
    // returns the layout's own root, which bind needs, rather than the parent. When attachToParent
    // is true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragement_advise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragementAdviseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives an early exit. Any null lookup breaks past the return to the error
    // path. For example, if tv_des_count is absent, id still equals R.id.tv_des_count at the
    // break, and tv_et_bg, tv_feed_back, tv_type and tv_way_bg are never looked up.
    missingId: {
      id = R.id.et_content;
      // Casting null succeeds, so the check below catches a missing view. A present view of
      // another class throws ClassCastException instead of reaching the report.
      EditText etContent = (EditText) ViewFinder.findView(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_way;
      EditText etWay = (EditText) ViewFinder.findView(rootView, id);
      if (etWay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findView(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewFinder.findView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) ViewFinder.findView(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) ViewFinder.findView(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      SuperTextView tvCommit = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_des_count;
      TextView tvDesCount = (TextView) ViewFinder.findView(rootView, id);
      if (tvDesCount == null) {
        break missingId;
      }

      id = R.id.tv_et_bg;
      SuperTextView tvEtBg = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvEtBg == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = (TextView) ViewFinder.findView(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewFinder.findView(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_way_bg;
      SuperTextView tvWayBg = (SuperTextView) ViewFinder.findView(rootView, id);
      if (tvWayBg == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null, which is what lets every field
      // carry @NonNull.
      return new FragementAdviseBinding((ConstraintLayout) rootView, etContent, etWay, ivBack,
          rvList, rvType, tv1, tv2, tv3, tvBg, tvCancel, tvCommit, tvDesCount, tvEtBg, tvFeedBack,
          tvType, tvWayBg);
    }
    // The numeric id is resolved to its full resource name so the message identifies the missing
    // view. If report returns, bind yields null and inflate passes that null on to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
