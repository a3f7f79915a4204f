/*
 * Binds the popup_window_toolbar layout, a LinearLayout root with one required RecyclerView.
 * Callers either inflate it, which passes the new root to bind, or hand an existing root to bind
 * directly. bind looks up the RecyclerView and returns a binding only when that view is present.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class PopupWindowToolbarBinding implements ViewBindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private PopupWindowToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupWindowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot false makes the inflater return the inflated root, which bind needs.
     * Attaching by hand afterwards requires a non-null parent whenever attachToParent is true.
     */
    public static PopupWindowToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_window_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupWindowToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to R.id.recycler, so the report names that
        // view.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // child check has passed.
            return new PopupWindowToolbarBinding((LinearLayout) rootView, recycler);
        }
        // Reached only after the break. The resource name is built from id, and bind returns null
        // only if report returns.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
