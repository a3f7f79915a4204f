/*
 * Wraps the views of R.layout.dialog_bind_phone in one typed holder. inflate builds the view tree
 * and passes its root to bind, which looks up six child views by id and hands them with the root
 * to the private constructor. bind stops at the first id it cannot resolve, reports that id's
 * resource name and returns null, so no holder is built while a view is missing.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogBindPhoneBinding implements ViewBindingRoot {
  /**
   * Also returned by getRoot. bind casts it to LinearLayout only after every lookup succeeds, so a
   * layout with another top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvCodeState;

  @NonNull
  public final SuperTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull SuperTextView tvCancel, @NonNull TextView tvCodeState,
      @NonNull SuperTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvCodeState = tvCodeState;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and attaching
    // is left to the next step. parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of id name, from et_code to tv_title. Only the first
    // missing one is reported, and the ids after it are never looked up.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_state;
      TextView tvCodeState = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCodeState == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBindPhoneBinding((LinearLayout) rootView, etCode, etPhone, tvCancel,
          tvCodeState, tvSure, tvTitle);
    }
    // id still holds the failed lookup, e.g. R.id.et_phone when et_code was found but et_phone was
    // not. getResourceName expands it to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
