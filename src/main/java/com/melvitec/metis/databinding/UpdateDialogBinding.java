/*
 * Binds the update_dialog layout and exposes six required text views, for cancel, content, OK,
 * title, update title and version, under a ConstraintLayout root. inflate creates the layout and
 * hands its root to bind. bind looks up each child in a fixed order and builds the instance only
 * when all six are present. On the first missing child it reports that child's resource name and
 * returns null, so callers must handle a null binding.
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

public final class UpdateDialogBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateTitle;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private and called only from bind, after every text view has passed its null check.
     */
    private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle,
            @NonNull TextView tvUpdateTitle, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvUpdateTitle = tvUpdateTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it. The
     * inflater never attaches on its own, so root is the dialog layout rather than the parent.
     */
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        // id takes each ID just before its lookup, so a break leaves it at the first child that
        // was not found. The report relies on this to name the right view.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_title;
            TextView tvUpdateTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvUpdateTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new UpdateDialogBinding((ConstraintLayout) rootView, tvCancel, tvContent, tvOk,
                    tvTitle, tvUpdateTitle, tvVersion);
        }
        // For example, if tv_cancel, tv_content and tv_ok are found but tv_title is missing, id
        // equals R.id.tv_title and the message ends with that resource's name. bind returns null
        // only if report returns.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
