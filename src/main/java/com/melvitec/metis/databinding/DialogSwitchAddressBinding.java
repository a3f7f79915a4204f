/*
 * Gives typed access to the views of the dialog_switch_address layout. It offers the same three
 * entry points as the other dialog bindings: two inflate overloads that feed bind, and bind itself
 * for an existing root. bind looks up seven child views in a fixed order, and the binding is built
 * only if all seven are found. Otherwise the first missing ID is reported by name.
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

public final class DialogSwitchAddressBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind only stores this list reference; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SuperTextView tvAddress;

    @NonNull
    public final SuperTextView tvBg;

    @NonNull
    public final SuperTextView tvCancel;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final SuperTextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only through bind, after every view has been found. It only stores the references.
     */
    private DialogSwitchAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList, @NonNull SuperTextView tvAddress,
            @NonNull SuperTextView tvBg, @NonNull SuperTextView tvCancel,
            @NonNull TextView tvLocation, @NonNull SuperTextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvAddress = tvAddress;
        this.tvBg = tvBg;
        this.tvCancel = tvCancel;
        this.tvLocation = tvLocation;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for LayoutParams only. Attaching happens separately below, so the
        // returned View is the layout root.
        View root = inflater.inflate(R.layout.dialog_switch_address, parent, false);
        // Needs a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchAddressBinding bind(@NonNull View rootView) {
        // Set before each lookup so the reporting path knows which ID failed.
        int id;
        // Each failed null check jumps past the constructor call to the shared reporting code.
        missingId: {
            // Lookup order decides which ID is reported. For example, if rv_list and tv_address
            // exist but tv_bg does not, id ends as R.id.tv_bg.
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewFinder.find(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_address;
            SuperTextView tvAddress = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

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

            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewFinder.find(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            SuperTextView tvSure = (SuperTextView) ViewFinder.find(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new DialogSwitchAddressBinding((ConstraintLayout) rootView, rvList, tvAddress,
                    tvBg, tvCancel, tvLocation, tvSure, tvTitle);
        }
        // Turns the numeric id into a readable resource name for the report.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        // If the report call returns, the caller gets null rather than a binding.
        return null;
    }
}
