/*
 * Binds the item_comment layout: a ConstraintLayout root with four TextViews, context, times,
 * tvComment and tvUser. Each inflate overload inflates the layout detached, attaches it when
 * attachToParent is true, and delegates to bind. bind searches for context, times, tv_comment and
 * tv_user in order and stores the id of each search in id. On the first missing view it leaves the
 * block and reports that id's resource name; with all four found it returns the filled holder.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemCommentBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so holders are made only by bind, with all four TextViews already found.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView context,
      @NonNull TextView times, @NonNull TextView tvComment, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.context = context;
    this.times = times;
    this.tvComment = tvComment;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; this is the only place the view is added to it, since the
      // inflate call above passes attachToRoot false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so if several views are missing, only the context id is
      // reported.
      id = R.id.context;
      TextView context = (TextView) ViewFinder.findChild(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = (TextView) ViewFinder.findChild(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewFinder.findChild(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) ViewFinder.findChild(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, context, times, tvComment,
          tvUser);
    }
    // getResourceName returns "package:type/entry", e.g. "com.melvitec.metis:id/tv_user" when
    // that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
