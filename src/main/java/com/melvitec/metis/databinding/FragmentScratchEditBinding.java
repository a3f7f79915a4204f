/*
 * Gives typed access to the views of the fragment_scratch_edit layout so callers can reach them
 * without doing their own lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required child ID in a fixed order and, only when every one is
 * found, passes them all to the private constructor. On the first missing ID it reports that ID's
 * resource name and returns null instead of an instance. Every reference is final, so an instance
 * always points at the same views it was bound with.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class FragmentScratchEditBinding implements ViewBindingRoot {
  /**
   * Kept private so the root is reached only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set only by the constructor, so callers read them
   * directly but cannot replace a view once it is bound.
   */
  @NonNull
  public final SuperTextView btCancel;

  @NonNull
  public final SuperTextView btConfirm;

  @NonNull
  public final SuperTextView btPrivate;

  @NonNull
  public final SuperTextView btPublish;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clAuthority;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Callers read the typed input from ipDes and ipTitle through getText(); the binding sets no
   * initial text or listeners on them.
   */
  @NonNull
  public final EditText ipDes;

  @NonNull
  public final EditText ipTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  /**
   * bind attaches no adapter to rvTag, so it shows no items until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SuperTextView tvAuthorityLabel;

  @NonNull
  public final SuperTextView tvAuthorityTips;

  @NonNull
  public final SuperTextView tvCoverLabel;

  @NonNull
  public final SuperTextView tvDesLabel;

  @NonNull
  public final SuperTextView tvDesTips;

  @NonNull
  public final SuperTextView tvTagLabel;

  @NonNull
  public final SuperTextView tvTitleLabel;

  @NonNull
  public final SuperTextView tvTitleTips;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself checks nothing and just stores each argument.
   */
  private FragmentScratchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btCancel, @NonNull SuperTextView btConfirm,
      @NonNull SuperTextView btPrivate, @NonNull SuperTextView btPublish, @NonNull CardView card,
      @NonNull ConstraintLayout clAuthority, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clDes, @NonNull ConstraintLayout clTag,
      @NonNull ConstraintLayout clTitle, @NonNull EditText ipDes, @NonNull EditText ipTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull RecyclerView rvTag,
      @NonNull SuperTextView tvAuthorityLabel, @NonNull SuperTextView tvAuthorityTips,
      @NonNull SuperTextView tvCoverLabel, @NonNull SuperTextView tvDesLabel,
      @NonNull SuperTextView tvDesTips, @NonNull SuperTextView tvTagLabel,
      @NonNull SuperTextView tvTitleLabel, @NonNull SuperTextView tvTitleTips) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btPrivate = btPrivate;
    this.btPublish = btPublish;
    this.card = card;
    this.clAuthority = clAuthority;
    this.clCover = clCover;
    this.clDes = clDes;
    this.clTag = clTag;
    this.clTitle = clTitle;
    this.ipDes = ipDes;
    this.ipTitle = ipTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rvTag = rvTag;
    this.tvAuthorityLabel = tvAuthorityLabel;
    this.tvAuthorityTips = tvAuthorityTips;
    this.tvCoverLabel = tvCoverLabel;
    this.tvDesLabel = tvDesLabel;
    this.tvDesTips = tvDesTips;
    this.tvTagLabel = tvTagLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Returns the same view that bind received. Every child field was looked up from this root, so
   * it is the view to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes yield no layout params until the view is
   * added to some container.
   */
  @NonNull
  public static FragmentScratchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater with attach set to false, so the parent only shapes the
   * root's layout params. Attaching is then done separately by addView, and only when
   * attachToParent is true, so callers passing true must supply a non-null parent.
   */
  @NonNull
  public static FragmentScratchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scratch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the root stays in the parent even if bind then returns
    // null.
    return bind(root);
  }

  /**
   * Lookups follow the order of the fields, and each result is null-checked right away. Each cast
   * expects the view with that ID to be of the named class; a different class throws
   * ClassCastException rather than taking the missing-view path.
   */
  public static FragmentScratchEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // break missingId jumps past the return at the end of this block, so falling out of it is the
    // single failure path and later IDs are never looked up. For example, if bt_cancel is found
    // but bt_confirm is not, id holds R.id.bt_confirm and the remaining 21 lookups are skipped.
    missingId: {
      id = R.id.bt_cancel;
      SuperTextView btCancel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      SuperTextView btConfirm = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_private;
      SuperTextView btPrivate = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (btPrivate == null) {
        break missingId;
      }

      id = R.id.bt_publish;
      SuperTextView btPublish = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (btPublish == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_authority;
      ConstraintLayout clAuthority = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clAuthority == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      ConstraintLayout clCover = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_des;
      ConstraintLayout clDes = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ip_des;
      EditText ipDes = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (ipDes == null) {
        break missingId;
      }

      id = R.id.ip_title;
      EditText ipTitle = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (ipTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_authority_label;
      SuperTextView tvAuthorityLabel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAuthorityLabel == null) {
        break missingId;
      }

      id = R.id.tv_authority_tips;
      SuperTextView tvAuthorityTips = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAuthorityTips == null) {
        break missingId;
      }

      id = R.id.tv_cover_label;
      SuperTextView tvCoverLabel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCoverLabel == null) {
        break missingId;
      }

      id = R.id.tv_des_label;
      SuperTextView tvDesLabel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDesLabel == null) {
        break missingId;
      }

      id = R.id.tv_des_tips;
      SuperTextView tvDesTips = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDesTips == null) {
        break missingId;
      }

      id = R.id.tv_tag_label;
      SuperTextView tvTagLabel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      SuperTextView tvTitleLabel = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      SuperTextView tvTitleTips = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout passes every child lookup and only then fails with ClassCastException.
      return new FragmentScratchEditBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          btPrivate, btPublish, card, clAuthority, clCover, clDes, clTag, clTitle, ipDes, ipTitle,
          ivBack, ivCover, rvTag, tvAuthorityLabel, tvAuthorityTips, tvCoverLabel, tvDesLabel,
          tvDesTips, tvTagLabel, tvTitleLabel, tvTitleTips);
    }
    // getResourceName turns the failing ID into its package-qualified name, so the report names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than an exception, so they must check the result; inflate returns
    // this value unchanged.
    return null;
  }
}
