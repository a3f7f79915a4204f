/*
 * Binds the item_setting_message layout, a ConstraintLayout root with a SuperTextView tv_bg and
 * content and title texts. inflate hands the created views to bind, which requires tv_bg,
 * tv_content and tv_title in that order and builds the binding only when all three are present.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemSettingMessageBinding implements ViewBindingRoot {
  private final ConstraintLayout rootView;

  /**
   * Declared as SuperTextView, so the layout must use that class for tv_bg or bind's cast throws.
   */
  public final SuperTextView tvBg;

  public final TextView tvContent;

  public final TextView tvTitle;

  private ItemSettingMessageBinding(ConstraintLayout rootView, SuperTextView tvBg,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSettingMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSettingMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.item_setting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSettingMessageBinding bind(View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.findChildView(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all three views non-null; the root cast is the final check and throws
      // for a root of another type.
      return new ItemSettingMessageBinding((ConstraintLayout) rootView, tvBg, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
