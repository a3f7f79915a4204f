/*
 * Wraps the fragment_sound layout so callers reach its back image, two switches, two labels, a
 * SuperTextView and a plain view through typed fields instead of repeated lookups. Callers either
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * hold. bind looks up the seven children in a fixed order and builds the object only when every
 * one is found; the first miss is reported by its resource name. Fields are final and set once in
 * the private constructor, so a binding stays tied to one view tree.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class FragmentSoundBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final View v;

  private FragmentSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull Switch switchBtn, @NonNull Switch switchVibrate, @NonNull SuperTextView tvBg,
      @NonNull TextView tvSound, @NonNull TextView tvVibrate, @NonNull View v) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.switchBtn = switchBtn;
    this.switchVibrate = switchVibrate;
    this.tvBg = tvBg;
    this.tvSound = tvSound;
    this.tvVibrate = tvVibrate;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // A failed lookup breaks out of this block to the reporting code, skipping the constructor,
    // and later views are not looked up. For example, if switch_vibrate is absent, ivBack and
    // switchBtn are found, id holds R.id.switch_vibrate, and the report names that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewFinder.findViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      Switch switchVibrate = ViewFinder.findViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = ViewFinder.findViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewFinder.findViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView tvVibrate = ViewFinder.findViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewFinder.findViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new FragmentSoundBinding((ConstraintLayout) rootView, ivBack, switchBtn,
          switchVibrate, tvBg, tvSound, tvVibrate, v);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
