/*
 * Binds the dialog_login layout, whose root is a NestedScrollView, so getRoot and the root cast in
 * bind use that type. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up sixteen child views by id, among them a ConstraintLayout, two EditTexts, a constraint
 * Group, a ProgressBar and several ImageViews and TextViews. Success gives an instance of final
 * references; otherwise the first missing id is reported and null is returned.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogLoginBinding implements ViewBindingRoot {
  /**
   * Typed as NestedScrollView. Passing a root of another type to bind throws ClassCastException at
   * the final cast, after all lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  /**
   * A constraint Group passes its visibility to the views it references, so changing it here also
   * changes those views. Which views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAgreeStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeInputState;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Looked up like the other children; bind leaves its visibility as the layout declares it.
   */
  @NonNull
  public final ProgressBar pbDataLoading;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCodeState;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  private DialogLoginBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout cl,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull Group group,
      @NonNull ImageView ivAgreeStatus, @NonNull ImageView ivClose,
      @NonNull ImageView ivCodeInputState, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull ProgressBar pbDataLoading, @NonNull TextView tv, @NonNull TextView tvCodeState,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.cl = cl;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.group = group;
    this.ivAgreeStatus = ivAgreeStatus;
    this.ivClose = ivClose;
    this.ivCodeInputState = ivCodeInputState;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.pbDataLoading = pbDataLoading;
    this.tv = tv;
    this.tvCodeState = tvCodeState;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.v = v;
    this.v1 = v1;
  }

  /**
   * Returns the scroll view itself, not any layout nested inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws NullPointerException, so callers
   * that attach must supply a parent.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by id.
    int id;
    // Sixteen lookups run in this order. The first one that returns null ends the block with id
    // naming it, so only that view is reported even if later ones are also missing.
    missingId: {
      id = R.id.cl;
      // The ConstraintLayout here is a child found by id like the rest, because the root of this
      // layout is the scroll view.
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) ViewFinder.find(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewFinder.find(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is cast from the lookup like the other children; a view with id group of another
      // type would throw ClassCastException here.
      Group group = (Group) ViewFinder.find(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_agree_status;
      ImageView ivAgreeStatus = (ImageView) ViewFinder.find(rootView, id);
      if (ivAgreeStatus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.find(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code_input_state;
      ImageView ivCodeInputState = (ImageView) ViewFinder.find(rootView, id);
      if (ivCodeInputState == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) ViewFinder.find(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) ViewFinder.find(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.pb_data_loading;
      ProgressBar pbDataLoading = (ProgressBar) ViewFinder.find(rootView, id);
      if (pbDataLoading == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewFinder.find(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_code_state;
      TextView tvCodeState = (TextView) ViewFinder.find(rootView, id);
      if (tvCodeState == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) ViewFinder.find(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewFinder.find(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewFinder.find(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast root comes first, then the sixteen children in lookup order, which matches the
      // constructor's parameter order. Several ImageViews and TextViews share a type, so swapping
      // two of them would still compile but bind the wrong fields.
      return new DialogLoginBinding((NestedScrollView) rootView, cl, etAccount, etCode, group,
          ivAgreeStatus, ivClose, ivCodeInputState, ivQq, ivWechat, pbDataLoading, tv, tvCodeState,
          tvLogin, tvTitle, v, v1);
    }
    // For example, if et_account is missing, only cl has been checked before it, so id is
    // R.id.et_account and the message names et_account.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // The caller gets null once the report is made; no instance is built from the views found so
    // far.
    return null;
  }
}
