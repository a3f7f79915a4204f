/*
 * Gives typed access to the views of the dialog_switch layout. The inflate overloads create the
 * view tree and pass its root to bind. bind finds six child views by ID, one after another, and
 * builds the binding only when none is missing. If one is missing, it reports the first missing ID
 * by resource name.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class DialogSwitchBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView bg;

    @NonNull
    public final ConstraintLayout cl;

    /**
     * bind stores this list reference only; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SuperTextView tvCancel;

    @NonNull
    public final SuperTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind, after its null checks, creates instances. The constructor only
     * assigns the fields.
     */
    private DialogSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView bg,
            @NonNull ConstraintLayout cl, @NonNull RecyclerView rvList,
            @NonNull SuperTextView tvCancel, @NonNull SuperTextView tvConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.cl = cl;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied for LayoutParams while attachment is forced off. The explicit
        // addView below keeps the returned View equal to the layout root.
        View root = inflater.inflate(R.layout.dialog_switch, parent, false);
        // A null parent here with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchBinding bind(@NonNull View rootView) {
        // Holds the most recently requested ID, so after a break it names the missing view.
        int id;
        // The labeled block gives every null check one common exit to the reporting code.
        missingId: {
            id = R.id.bg;
            SuperTextView bg = (SuperTextView) ViewFinder.find(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (cl == null) {
                break missingId;
            }

            // Lookups stop at the first failure. For example, if rv_list is absent, id is
            // R.id.rv_list and tv_cancel, tv_confirm and tv_title are never looked up.
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewFinder.find(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            SuperTextView tvCancel = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            SuperTextView tvConfirm = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view.
            return new DialogSwitchBinding((ConstraintLayout) rootView, bg, cl, rvList, tvCancel,
                    tvConfirm, tvTitle);
        }
        // Converts the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        // If reporting returns normally, bind and the inflate overloads return null.
        return null;
    }
}
