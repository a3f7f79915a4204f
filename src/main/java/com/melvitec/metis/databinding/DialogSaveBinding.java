/*
 * Holds direct references to the views of the dialog_save layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or passes an already-inflated root to bind directly. bind looks
 * up eighteen child views by ID in a fixed order and builds the binding only after every lookup
 * has returned a non-null view. The first lookup that comes back null is reported by its resource
 * name. After construction nothing changes: every view field is final and set once by the private
 * constructor.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogSaveBinding implements ViewBindingRoot {
    /**
     * The top-level view of the layout, exposed only through getRoot. It is typed as
     * ConstraintLayout because bind casts the root it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clSaveTop;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view, since it controls the views
     * it references. Here it is looked up and stored like any other ID.
     */
    @NonNull
    public final Group groupNormal;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivBuyVip;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivStart1;

    @NonNull
    public final ImageView ivStart2;

    @NonNull
    public final ImageView ivStart3;

    @NonNull
    public final ImageView ivTop;

    /**
     * Unlike the plain TextView fields, this is a SuperTextView. If the layout declared another
     * widget type under this ID, the cast in bind would throw ClassCastException.
     */
    @NonNull
    public final SuperTextView tvSaveLocal;

    @NonNull
    public final TextView tvSaveLocal1;

    @NonNull
    public final TextView tvSaveLocal2;

    @NonNull
    public final SuperTextView tvSaveNet;

    @NonNull
    public final TextView tvSaveNet1;

    @NonNull
    public final TextView tvSaveNet2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null. The constructor only stores each reference.
     */
    private DialogSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clSaveTop, @NonNull Group groupNormal,
            @NonNull ImageView ivBottom, @NonNull ImageView ivBuyVip, @NonNull ImageView ivCircle,
            @NonNull ImageView ivClose, @NonNull ImageView ivStart1, @NonNull ImageView ivStart2,
            @NonNull ImageView ivStart3, @NonNull ImageView ivTop, @NonNull SuperTextView tvSaveLocal,
            @NonNull TextView tvSaveLocal1, @NonNull TextView tvSaveLocal2,
            @NonNull SuperTextView tvSaveNet, @NonNull TextView tvSaveNet1,
            @NonNull TextView tvSaveNet2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.clSaveTop = clSaveTop;
        this.groupNormal = groupNormal;
        this.ivBottom = ivBottom;
        this.ivBuyVip = ivBuyVip;
        this.ivCircle = ivCircle;
        this.ivClose = ivClose;
        this.ivStart1 = ivStart1;
        this.ivStart2 = ivStart2;
        this.ivStart3 = ivStart3;
        this.ivTop = ivTop;
        this.tvSaveLocal = tvSaveLocal;
        this.tvSaveLocal1 = tvSaveLocal1;
        this.tvSaveLocal2 = tvSaveLocal2;
        this.tvSaveNet = tvSaveNet;
        this.tvSaveNet1 = tvSaveNet1;
        this.tvSaveNet2 = tvSaveNet2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attachToRoot to false lets the inflater create
        // LayoutParams suited to that parent without adding the view. Attaching is then done
        // below, so the View returned here is always the layout root, never the parent.
        View root = inflater.inflate(R.layout.dialog_save, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the root stays attached to the parent even when a
        // required view turns out to be missing.
        return bind(root);
    }

    @NonNull
    public static DialogSaveBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on a break it still holds the ID that failed. It is
        // declared outside the labeled block so the reporting code below can read it.
        int id;
        // Every null check breaks out of this labeled block to one shared reporting path instead
        // of repeating that path eighteen times.
        missingId: {
            id = R.id.cl;
            // Lookups run in field order, and only the first missing view is reported, because the
            // break skips the rest. For example, if iv_close is absent, the block exits with id
            // equal to R.id.iv_close, and iv_start_1 onward is never looked up.
            ConstraintLayout cl = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_save_top;
            ConstraintLayout clSaveTop = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (clSaveTop == null) {
                break missingId;
            }

            id = R.id.group_normal;
            Group groupNormal = (Group) ViewFinder.find(rootView, id);
            if (groupNormal == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = (ImageView) ViewFinder.find(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_buy_vip;
            ImageView ivBuyVip = (ImageView) ViewFinder.find(rootView, id);
            if (ivBuyVip == null) {
                break missingId;
            }

            id = R.id.iv_circle;
            ImageView ivCircle = (ImageView) ViewFinder.find(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.find(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_start_1;
            ImageView ivStart1 = (ImageView) ViewFinder.find(rootView, id);
            if (ivStart1 == null) {
                break missingId;
            }

            id = R.id.iv_start_2;
            ImageView ivStart2 = (ImageView) ViewFinder.find(rootView, id);
            if (ivStart2 == null) {
                break missingId;
            }

            id = R.id.iv_start_3;
            ImageView ivStart3 = (ImageView) ViewFinder.find(rootView, id);
            if (ivStart3 == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = (ImageView) ViewFinder.find(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_save_local;
            SuperTextView tvSaveLocal = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvSaveLocal == null) {
                break missingId;
            }

            id = R.id.tv_save_local_1;
            TextView tvSaveLocal1 = (TextView) ViewFinder.find(rootView, id);
            if (tvSaveLocal1 == null) {
                break missingId;
            }

            id = R.id.tv_save_local_2;
            TextView tvSaveLocal2 = (TextView) ViewFinder.find(rootView, id);
            if (tvSaveLocal2 == null) {
                break missingId;
            }

            id = R.id.tv_save_net;
            SuperTextView tvSaveNet = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvSaveNet == null) {
                break missingId;
            }

            id = R.id.tv_save_net_1;
            TextView tvSaveNet1 = (TextView) ViewFinder.find(rootView, id);
            if (tvSaveNet1 == null) {
                break missingId;
            }

            id = R.id.tv_save_net_2;
            TextView tvSaveNet2 = (TextView) ViewFinder.find(rootView, id);
            if (tvSaveNet2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null views.
            return new DialogSaveBinding((ConstraintLayout) rootView, cl, clSaveTop, groupNormal,
                    ivBottom, ivBuyVip, ivCircle, ivClose, ivStart1, ivStart2, ivStart3, ivTop,
                    tvSaveLocal, tvSaveLocal1, tvSaveLocal2, tvSaveNet, tvSaveNet1, tvSaveNet2,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view in readable form, for example one ending in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        // If the report call returns normally, the caller gets null instead of a binding.
        return null;
    }
}
