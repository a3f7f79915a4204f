/*
 * Binds the fragment_setting layout to an object with one typed field per required child view, all
 * resolved from the ConstraintLayout root in a single pass. inflate creates the tree from that
 * layout and hands it to bind. bind looks up thirty IDs in the order the fields are declared and
 * builds an instance only once all of them are found. The first absent ID ends the pass: its
 * resource name is reported and null is returned. Several fields are typed as plain View, so the
 * binding offers only View's own methods on them.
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
import androidx.constraintlayout.widget.Group;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class FragmentSettingBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so toggling this one field can hide several of the views below at
   * once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTextView tvAdvise;

  @NonNull
  public final SuperTextView tvBindPhone;

  /**
   * tvBindPhone1 and the other fields ending in 1 are distinct views with their own IDs
   * (tv_bind_phone_1 and so on), not aliases of the unsuffixed ones, and each is looked up and
   * checked separately.
   */
  @NonNull
  public final SuperTextView tvBindPhone1;

  @NonNull
  public final SuperTextView tvContactService;

  @NonNull
  public final SuperTextView tvContactService1;

  @NonNull
  public final SuperTextView tvDelAccount;

  @NonNull
  public final SuperTextView tvPrivatePolicy;

  @NonNull
  public final SuperTextView tvPrivatePolicy1;

  @NonNull
  public final SuperTextView tvQuit;

  /**
   * tvTitle is cast only to TextView while the other text fields are SuperTextView, so
   * SuperTextView-specific calls are not available on it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvUseExplain;

  @NonNull
  public final SuperTextView tvUseExplain1;

  @NonNull
  public final SuperTextView tvUserAgreement;

  @NonNull
  public final SuperTextView tvUserAgreement1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * vAdvise through vUserAgreement are typed as View and looked up without a cast, so any widget
   * class carrying those IDs in the layout is accepted.
   */
  @NonNull
  public final View vAdvise;

  @NonNull
  public final View vBindingPhone;

  @NonNull
  public final View vContactService;

  @NonNull
  public final View vDelAccount;

  @NonNull
  public final View vPrivatePolicy;

  @NonNull
  public final View vUseExplain;

  @NonNull
  public final View vUserAgreement;

  /**
   * Takes the root plus all 30 children in field order. bind is its only caller and has
   * null-checked each argument first.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull Group group, @NonNull ImageView ivBack, @NonNull SuperTextView tvAdvise,
      @NonNull SuperTextView tvBindPhone, @NonNull SuperTextView tvBindPhone1,
      @NonNull SuperTextView tvContactService, @NonNull SuperTextView tvContactService1,
      @NonNull SuperTextView tvDelAccount, @NonNull SuperTextView tvPrivatePolicy,
      @NonNull SuperTextView tvPrivatePolicy1, @NonNull SuperTextView tvQuit,
      @NonNull TextView tvTitle, @NonNull SuperTextView tvUseExplain,
      @NonNull SuperTextView tvUseExplain1, @NonNull SuperTextView tvUserAgreement,
      @NonNull SuperTextView tvUserAgreement1, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6, @NonNull View vAdvise,
      @NonNull View vBindingPhone, @NonNull View vContactService, @NonNull View vDelAccount,
      @NonNull View vPrivatePolicy, @NonNull View vUseExplain, @NonNull View vUserAgreement) {
    this.rootView = rootView;
    this.cl = cl;
    this.group = group;
    this.ivBack = ivBack;
    this.tvAdvise = tvAdvise;
    this.tvBindPhone = tvBindPhone;
    this.tvBindPhone1 = tvBindPhone1;
    this.tvContactService = tvContactService;
    this.tvContactService1 = tvContactService1;
    this.tvDelAccount = tvDelAccount;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvPrivatePolicy1 = tvPrivatePolicy1;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
    this.tvUseExplain = tvUseExplain;
    this.tvUseExplain1 = tvUseExplain1;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserAgreement1 = tvUserAgreement1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.vAdvise = vAdvise;
    this.vBindingPhone = vBindingPhone;
    this.vContactService = vContactService;
    this.vDelAccount = vDelAccount;
    this.vPrivatePolicy = vPrivatePolicy;
    this.vUseExplain = vUseExplain;
    this.vUserAgreement = vUserAgreement;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout; every field was found starting from this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes produce no layout params until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because addView is called on it. The
   * root stays attached even if bind later returns null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure code after it can read which lookup broke out.
    int id;
    // Each lookup is followed by a null check that breaks out of this block, and a break skips the
    // return at its end. Reaching the code after the block therefore means some ID was missing.
    // For example, a missing tv_quit leaves id equal to R.id.tv_quit, and the 18 lookups after it
    // never run.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.group;
      // The cast requires the view with this ID to be a Group; a different class throws
      // ClassCastException instead of reaching the missing-view report.
      Group group = (Group) ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_advise;
      SuperTextView tvAdvise = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAdvise == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      SuperTextView tvBindPhone = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_1;
      SuperTextView tvBindPhone1 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBindPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      SuperTextView tvContactService = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_contact_service_1;
      SuperTextView tvContactService1 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContactService1 == null) {
        break missingId;
      }

      id = R.id.tv_del_account;
      SuperTextView tvDelAccount = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDelAccount == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      SuperTextView tvPrivatePolicy = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_private_policy_1;
      SuperTextView tvPrivatePolicy1 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPrivatePolicy1 == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      SuperTextView tvQuit = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_explain;
      SuperTextView tvUseExplain = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUseExplain == null) {
        break missingId;
      }

      id = R.id.tv_use_explain_1;
      SuperTextView tvUseExplain1 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUseExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      SuperTextView tvUserAgreement = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_1;
      SuperTextView tvUserAgreement1 = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUserAgreement1 == null) {
        break missingId;
      }

      id = R.id.v_1;
      // From here on, results are used as View without a cast, so these lookups can fail only when
      // a view is absent, never because of its type.
      View v1 = ViewFinder.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewFinder.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewFinder.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewFinder.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = ViewFinder.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = ViewFinder.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_advise;
      View vAdvise = ViewFinder.findChildViewById(rootView, id);
      if (vAdvise == null) {
        break missingId;
      }

      id = R.id.v_binding_phone;
      View vBindingPhone = ViewFinder.findChildViewById(rootView, id);
      if (vBindingPhone == null) {
        break missingId;
      }

      id = R.id.v_contact_service;
      View vContactService = ViewFinder.findChildViewById(rootView, id);
      if (vContactService == null) {
        break missingId;
      }

      id = R.id.v_del_account;
      View vDelAccount = ViewFinder.findChildViewById(rootView, id);
      if (vDelAccount == null) {
        break missingId;
      }

      id = R.id.v_private_policy;
      View vPrivatePolicy = ViewFinder.findChildViewById(rootView, id);
      if (vPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.v_use_explain;
      View vUseExplain = ViewFinder.findChildViewById(rootView, id);
      if (vUseExplain == null) {
        break missingId;
      }

      id = R.id.v_user_agreement;
      View vUserAgreement = ViewFinder.findChildViewById(rootView, id);
      if (vUserAgreement == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root cast here throws if the layout's
      // top view is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, cl, group, ivBack, tvAdvise,
          tvBindPhone, tvBindPhone1, tvContactService, tvContactService1, tvDelAccount,
          tvPrivatePolicy, tvPrivatePolicy1, tvQuit, tvTitle, tvUseExplain, tvUseExplain1,
          tvUserAgreement, tvUserAgreement1, v1, v2, v3, v4, v5, v6, vAdvise, vBindingPhone,
          vContactService, vDelAccount, vPrivatePolicy, vUseExplain, vUserAgreement);
    }
    // getResourceName gives the package-qualified name of the failing ID for the report; null is
    // then returned, so the caller must check for it.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
