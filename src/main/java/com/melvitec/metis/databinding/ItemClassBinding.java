/*
 * Binds the item_class layout: a LinearLayout root around one SuperTextView, tvClass. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind casts the
 * tv_class lookup to SuperTextView and builds the holder only when that view exists.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemClassBinding implements ViewBindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvClass;

  private ItemClassBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvClass) {
    this.rootView = rootView;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root has no parent to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_class;
      // A view with this id that is not a SuperTextView makes this cast throw ClassCastException
      // rather than take the missing-view branch.
      SuperTextView tvClass = (SuperTextView) ViewFinder.findChild(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      return new ItemClassBinding((LinearLayout) rootView, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
