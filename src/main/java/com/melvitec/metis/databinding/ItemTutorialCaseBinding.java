/*
 * Gives typed access to the eleven required child views of item_tutorial_case, a layout with a
 * ConstraintLayout root that holds two cards, three images, a nested ConstraintLayout and several
 * text views. inflate creates the layout and hands its root to bind. bind looks up each child by
 * ID in a fixed order and builds the instance only when none is missing. Otherwise it reports the
 * first missing ID and returns null. The fields are final and public, so holders such as list
 * adapters can keep one binding per inflated row and read its views directly.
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

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemTutorialCaseBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCorners;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ConstraintLayout llUser;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCorners;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final SuperTextView tvVideo;

    /**
     * Private, with bind as its only caller, so every field here holds a view that bind has
     * already checked for null.
     */
    private ItemTutorialCaseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull CardView cardRoot, @NonNull ImageView ivAvatar, @NonNull ImageView ivCorners,
            @NonNull ImageView ivCover, @NonNull ConstraintLayout llUser, @NonNull TextView tv,
            @NonNull TextView tvCorners, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull SuperTextView tvVideo) {
        this.rootView = rootView;
        this.card = card;
        this.cardRoot = cardRoot;
        this.ivAvatar = ivAvatar;
        this.ivCorners = ivCorners;
        this.ivCover = ivCover;
        this.llUser = llUser;
        this.tv = tv;
        this.tvCorners = tvCorners;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent, so the root gets no layout params from a
     * container and is not attached anywhere.
     */
    public static ItemTutorialCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTutorialCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false on purpose. With true, the inflater would return the
        // parent, and bind would look for the children below the wrong view. Attaching by hand
        // afterwards avoids that.
        View root = inflater.inflate(R.layout.item_tutorial_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTutorialCaseBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id and then breaks out on null. That shared variable
        // is what lets the single report below name the exact view that was missing, whichever of
        // the eleven checks failed.
        missingId: {
            id = R.id.card;
            CardView card = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card_root;
            CardView cardRoot = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_corners;
            ImageView ivCorners = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCorners == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll_user;
            // Each cast must match the type the layout declares for that ID. A mismatch throws
            // ClassCastException here; it does not take the missing-view path.
            ConstraintLayout llUser = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_corners;
            TextView tvCorners = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCorners == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_video;
            SuperTextView tvVideo = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The root is cast to
            // ConstraintLayout, so a layout with any other root type fails here.
            return new ItemTutorialCaseBinding((ConstraintLayout) rootView, card, cardRoot,
                    ivAvatar, ivCorners, ivCover, llUser, tv, tvCorners, tvName, tvTime,
                    tvVideo);
        }
        // Runs only after a break. For example, if card and card_root are found but iv_avatar is
        // not, id equals R.id.iv_avatar and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
