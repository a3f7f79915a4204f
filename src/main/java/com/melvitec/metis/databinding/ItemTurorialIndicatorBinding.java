/*
 * Binds the item_turorial_indicator layout, exposing its image view and title text view as typed
 * fields beside the LinearLayout root. Inflation and binding run in a fixed order: inflate creates
 * the view, optionally adds it to the parent, then calls bind. bind checks each required child in
 * turn and returns an instance only when all of them are present.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemTurorialIndicatorBinding implements ViewBindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final TextView tvTitle;

    private ItemTurorialIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIndicator, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTurorialIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ItemTurorialIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_turorial_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTurorialIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. If iv_indicator is found but
        // tv_title is not, id is left at R.id.tv_title, so the report after the block names
        // tv_title and not the earlier view.
        missingId: {
            id = R.id.iv_indicator;
            ImageView ivIndicator = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every child was found.
            return new ItemTurorialIndicatorBinding((LinearLayout) rootView, ivIndicator,
                    tvTitle);
        }
        // The resource name is read from the ID that failed and then reported. bind returns null
        // only if report itself returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
