/*
 * Wraps the fragment_web layout so callers get typed, non-null references to its 24 named views
 * instead of looking each one up by hand. A caller either inflates the layout with one of the two
 * inflate methods or hands an already inflated tree to bind. Both paths end in bind, which looks
 * each ID up in a fixed order and calls the private constructor only after every lookup has
 * succeeded. If a view is absent, bind reports the resource name of the first missing ID and
 * returns null rather than a partial binding. The resulting object holds nothing but final
 * references, so they never change after construction.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;
import com.tencent.smtt.sdk.WebView;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

/**
 * Implements ViewBindingRoot so generic code can reach the layout's top view through getRoot
 * without knowing this concrete class.
 */
public final class FragmentWebBinding implements ViewBindingRoot {
  /**
   * Top view of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVideoContainer;

  @NonNull
  public final CardView cardVideoMini;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final LinearLayout controlLayout;

  /**
   * A ConstraintLayout Group helper is itself a View in the tree, so it is looked up and held like
   * the other widgets.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivIp2;

  @NonNull
  public final ImageView ivMiniClose;

  @NonNull
  public final ImageView ivMiniFullscreen;

  @NonNull
  public final ImageView ivMiniPlayPause;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMini;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final LinearLayout rightControlLayout;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final VideoView videoViewMini;

  /**
   * Typed as the imported SDK WebView rather than android.webkit.WebView, so the view at R.id.web
   * must be of that class or the cast in bind fails.
   */
  @NonNull
  public final WebView web;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null; the constructor stores them without further checks.
   */
  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardVideoContainer, @NonNull CardView cardVideoMini,
      @NonNull ConstraintLayout clVideo, @NonNull LinearLayout controlLayout,
      @NonNull Group group, @NonNull ImageView ivBg, @NonNull ImageView ivBg2,
      @NonNull ImageView ivIp, @NonNull ImageView ivIp2, @NonNull ImageView ivMiniClose,
      @NonNull ImageView ivMiniFullscreen, @NonNull ImageView ivMiniPlayPause,
      @NonNull ImageView ivVideoClose, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarMini, @NonNull Group progressGroup,
      @NonNull LinearLayout rightControlLayout, @NonNull SuperTextView tvBg,
      @NonNull TextView tvProgress, @NonNull TextView tvTip, @NonNull TextView tvVideoTime,
      @NonNull VideoView videoView, @NonNull VideoView videoViewMini, @NonNull WebView web) {
    this.rootView = rootView;
    this.cardVideoContainer = cardVideoContainer;
    this.cardVideoMini = cardVideoMini;
    this.clVideo = clVideo;
    this.controlLayout = controlLayout;
    this.group = group;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivIp = ivIp;
    this.ivIp2 = ivIp2;
    this.ivMiniClose = ivMiniClose;
    this.ivMiniFullscreen = ivMiniFullscreen;
    this.ivMiniPlayPause = ivMiniPlayPause;
    this.ivVideoClose = ivVideoClose;
    this.progressBar = progressBar;
    this.progressBarMini = progressBarMini;
    this.progressGroup = progressGroup;
    this.rightControlLayout = rightControlLayout;
    this.tvBg = tvBg;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
    this.videoViewMini = videoViewMini;
    this.web = web;
  }

  /**
   * Narrows the interface's return type to ConstraintLayout, which holds because bind casts the
   * root to that class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params made for a
   * container; use the three-argument form when a parent is known.
   */
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is always refused here and done by hand below, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout and each ID must name a view of the cast type,
   * or a ClassCastException is thrown instead of the missing-view report.
   */
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup jumps past the return to the reporting code below, so no
    // binding is built from a partial set of views.
    missingId: {
      id = R.id.card_video_container;
      CardView cardVideoContainer = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardVideoContainer == null) {
        break missingId;
      }

      id = R.id.card_video_mini;
      CardView cardVideoMini = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardVideoMini == null) {
        break missingId;
      }

      // Lookup order decides what is reported: if card_video_container and card_video_mini are
      // found but cl_video is not, id equals R.id.cl_video at the break and the message names
      // cl_video, even if later views are missing too.
      id = R.id.cl_video;
      ConstraintLayout clVideo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      ImageView ivIp = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.iv_ip_2;
      ImageView ivIp2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivIp2 == null) {
        break missingId;
      }

      id = R.id.iv_mini_close;
      ImageView ivMiniClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMiniClose == null) {
        break missingId;
      }

      id = R.id.iv_mini_fullscreen;
      ImageView ivMiniFullscreen = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMiniFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_mini_play_pause;
      ImageView ivMiniPlayPause = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMiniPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_video_close;
      ImageView ivVideoClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_mini;
      ProgressBar progressBarMini = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBarMini == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.right_control_layout;
      LinearLayout rightControlLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightControlLayout == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_mini;
      VideoView videoViewMini = (VideoView) ViewFinder.findChildViewById(rootView, id);
      if (videoViewMini == null) {
        break missingId;
      }

      // Last of the 24 lookups; only after it succeeds does control reach the constructor call.
      id = R.id.web;
      WebView web = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // This cast of rootView to ConstraintLayout is what lets getRoot return that type.
      return new FragmentWebBinding((ConstraintLayout) rootView, cardVideoContainer,
          cardVideoMini, clVideo, controlLayout, group, ivBg, ivBg2, ivIp, ivIp2, ivMiniClose,
          ivMiniFullscreen, ivMiniPlayPause, ivVideoClose, progressBar, progressBarMini,
          progressGroup, rightControlLayout, tvBg, tvProgress, tvTip, tvVideoTime, videoView,
          videoViewMini, web);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must handle null, which is returned whenever report returns normally after a missing
    // view.
    return null;
  }
}
