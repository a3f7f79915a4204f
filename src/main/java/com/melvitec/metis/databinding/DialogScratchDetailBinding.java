/*
 * Gives typed access to the views of the dialog_scratch_detail layout, whose root is a CardView.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up fourteen
 * child views by ID in a fixed order and creates the binding only after all of them are found. On
 * the first missing view it reports that view's resource name instead. Each field is final and set
 * once, so the view references cannot be changed afterwards.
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

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogScratchDetailBinding implements ViewBindingRoot {
    /**
     * Stored as a CardView because bind casts the incoming root to CardView, unlike the
     * ConstraintLayout roots of the other dialog bindings.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvClass;

    /**
     * Several fields here are SuperTextView while others are plain TextView. The casts in bind
     * must match the widget types declared in the layout, or they throw ClassCastException.
     */
    @NonNull
    public final SuperTextView tvCoinValue;

    @NonNull
    public final SuperTextView tvCollect;

    @NonNull
    public final SuperTextView tvConcern;

    @NonNull
    public final SuperTextView tvCopy;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final SuperTextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final SuperTextView tvScratchName;

    @NonNull
    public final SuperTextView tvShare;

    @NonNull
    public final SuperTextView v1;

    /**
     * Only bind calls this constructor, after checking every view for null. It only stores each
     * reference.
     */
    private DialogScratchDetailBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cl,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvClass,
            @NonNull SuperTextView tvCoinValue, @NonNull SuperTextView tvCollect,
            @NonNull SuperTextView tvConcern, @NonNull SuperTextView tvCopy,
            @NonNull TextView tvDes, @NonNull SuperTextView tvLike, @NonNull TextView tvName,
            @NonNull SuperTextView tvScratchName, @NonNull SuperTextView tvShare,
            @NonNull SuperTextView v1) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvClass = tvClass;
        this.tvCoinValue = tvCoinValue;
        this.tvCollect = tvCollect;
        this.tvConcern = tvConcern;
        this.tvCopy = tvCopy;
        this.tvDes = tvDes;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvScratchName = tvScratchName;
        this.tvShare = tvShare;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScratchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScratchDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
        // done explicitly below, so the returned View is the CardView root.
        View root = inflater.inflate(R.layout.dialog_scratch_detail, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScratchDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a null check breaks out, it holds the ID that
        // failed.
        int id;
        // The labeled block is the single exit for every missing view, leading to the shared
        // reporting code after it.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (cl == null) {
                break missingId;
            }

            // The order is fixed and the first failure stops the lookups. For example, if
            // iv_avatar is missing, id is R.id.iv_avatar and nothing after it is looked up.
            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewFinder.find(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.find(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = (TextView) ViewFinder.find(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_coin_value;
            SuperTextView tvCoinValue = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvCoinValue == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            SuperTextView tvCollect = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_concern;
            SuperTextView tvConcern = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvConcern == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            SuperTextView tvCopy = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewFinder.find(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_like;
            SuperTextView tvLike = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewFinder.find(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_scratch_name;
            SuperTextView tvScratchName = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvScratchName == null) {
                break missingId;
            }

            id = R.id.tv_share;
            SuperTextView tvShare = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.v_1;
            SuperTextView v1 = (SuperTextView) ViewFinder.find(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view.
            return new DialogScratchDetailBinding((CardView) rootView, cl, ivAvatar, ivClose,
                    tvClass, tvCoinValue, tvCollect, tvConcern, tvCopy, tvDes, tvLike, tvName,
                    tvScratchName, tvShare, v1);
        }
        // Converts the failing numeric id into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        // If reporting returns normally, bind hands null to its caller, and so does inflate.
        return null;
    }
}
