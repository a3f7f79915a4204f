/*
 * Binds the item_week_month_rank layout and exposes its ten required children: a card, a nested
 * ConstraintLayout, three image views, two SuperTextViews and three plain text views. Callers
 * inflate the layout or pass an already inflated root to bind. bind checks every child in a fixed
 * order and builds the instance only if all of them exist. If one is missing, bind reports the
 * first missing ID and returns null, so callers must treat a null result as a layout that does not
 * match these fields.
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

public final class ItemWeekMonthRankBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView proimg;

    @NonNull
    public final SuperTextView tvLeftTop;

    @NonNull
    public final SuperTextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvRank;

    /**
     * Private and called only from bind, after every argument has passed its null check.
     */
    private ItemWeekMonthRankBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull ConstraintLayout cl, @NonNull ImageView ivAvatar, @NonNull ImageView ivRank,
            @NonNull ImageView proimg, @NonNull SuperTextView tvLeftTop,
            @NonNull SuperTextView tvLike, @NonNull TextView tvName, @NonNull TextView tvPersonName,
            @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.card = card;
        this.cl = cl;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.proimg = proimg;
        this.tvLeftTop = tvLeftTop;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvPersonName = tvPersonName;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is inflated without container layout params and stays detached.
     */
    public static ItemWeekMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeekMonthRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the row's own root, which bind
        // needs. A true attachToParent then adds that root itself and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_week_month_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWeekMonthRankBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a check fails, id still names that view.
        // The report below depends on this to name the failing child.
        missingId: {
            id = R.id.card;
            CardView card = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.proimg;
            ImageView proimg = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (proimg == null) {
                break missingId;
            }

            id = R.id.tv_left_top;
            // tv_left_top and tv_like are cast to SuperTextView, not TextView. If the layout
            // declares either ID with a different view type, this cast throws before any null
            // check.
            SuperTextView tvLeftTop = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLeftTop == null) {
                break missingId;
            }

            id = R.id.tv_like;
            SuperTextView tvLike = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws.
            return new ItemWeekMonthRankBinding((ConstraintLayout) rootView, card, cl, ivAvatar,
                    ivRank, proimg, tvLeftTop, tvLike, tvName, tvPersonName, tvRank);
        }
        // For example, if every view through proimg is found but tv_left_top is missing, id equals
        // R.id.tv_left_top and that name is reported. bind returns null only if report returns.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
