/*
 * Wraps an inflated news-card item layout and keeps direct references to its card, image and five
 * text views, so callers need not search the view tree again. Both inflate overloads inflate the
 * layout, attach it only when asked, and hand the root to bind. bind looks up each required child
 * by id in a fixed order and builds the holder only when every lookup returns non-null. The root
 * is also exposed as clRoot, so clRoot and getRoot() refer to the same ConstraintLayout. When a
 * lookup fails, bind reports the resource name of that id through MissingViewReporter.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemCircleNewsBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already looked up and
   * checked for null.
   */
  private ItemCircleNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvOrigin, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.clRoot = clRoot;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvOrigin = tvOrigin;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.item_circle_news, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the one-argument inflate passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleNewsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewFinder.findChild(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Cast after the card lookup, so a missing card is reported before a root of the wrong type
      // fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewFinder.findChild(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChild(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = (TextView) ViewFinder.findChild(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewFinder.findChild(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChild(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChild(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCircleNewsBinding((ConstraintLayout) rootView, card, clRoot, ivImg, tvContent,
          tvOrigin, tvTag, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", e.g.
    // "com.melvitec.metis:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
