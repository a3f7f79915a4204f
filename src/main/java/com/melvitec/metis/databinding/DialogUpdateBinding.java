/*
 * Gives typed access to the views of the dialog_update layout. Callers inflate the layout through
 * one of the inflate overloads, which hand the root to bind, or call bind on a root they already
 * have. bind looks up five child views in a fixed order and creates the binding only if every one
 * is present. It reports the first absent ID by its resource name.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogUpdateBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView tvBg;

    @NonNull
    public final SuperTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final SuperTextView tvDownload;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, after each view has passed its null check. It only stores
     * the references.
     */
    private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView tvBg,
            @NonNull SuperTextView tvCancel, @NonNull TextView tvContent,
            @NonNull SuperTextView tvDownload, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBg = tvBg;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDownload = tvDownload;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams only. Attachment is handled below, so the layout
        // root is what gets bound and returned.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it identifies the view that was not found.
        int id;
        // Every null check breaks to the one reporting path after this block.
        missingId: {
            id = R.id.tv_bg;
            SuperTextView tvBg = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            SuperTextView tvCancel = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The order decides what is reported. If tv_content is the first missing view, id is
            // R.id.tv_content and tv_download and tv_title are skipped.
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewFinder.find(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_download;
            SuperTextView tvDownload = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found.
            return new DialogUpdateBinding((ConstraintLayout) rootView, tvBg, tvCancel, tvContent,
                    tvDownload, tvTitle);
        }
        // Turns the failing id into a readable resource name for the report.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        // If the report call returns, the caller receives null instead of a binding.
        return null;
    }
}
