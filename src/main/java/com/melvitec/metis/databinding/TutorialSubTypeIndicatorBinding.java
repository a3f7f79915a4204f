/*
 * Binds the tutorial_sub_type_indicator layout, exposing its single required text view next to the
 * LinearLayout root. inflate creates the view, optionally adds it to the parent, and then calls
 * bind. bind checks that the child exists before it builds the instance.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class TutorialSubTypeIndicatorBinding implements ViewBindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTab;

    private TutorialSubTypeIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is created without container layout params and is not
     * attached.
     */
    public static TutorialSubTypeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialSubTypeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the inflated view itself. When attachToParent
        // is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.tutorial_sub_type_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialSubTypeIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // If tv_tab is not found, the break bypasses the return and leaves id at R.id.tv_tab for
        // the report.
        missingId: {
            id = R.id.tv_tab;
            TextView tvTab = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new TutorialSubTypeIndicatorBinding((LinearLayout) rootView, tvTab);
        }
        // The full resource name goes into the message. bind returns null only if report returns.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
