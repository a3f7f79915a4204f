/*
 * Binds the popup_window_artwork_toolbar layout, a LinearLayout root that holds a single required
 * RecyclerView. inflate creates the view, attaches it to the parent if asked, and passes the root
 * to bind. bind looks up the RecyclerView and builds the instance only if it is found.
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

public final class PopupWindowArtworkToolbarBinding implements ViewBindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private PopupWindowArtworkToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupWindowArtworkToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. The
     * inflater is told not to attach, so root is the inflated layout rather than the parent.
     */
    public static PopupWindowArtworkToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_window_artwork_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupWindowArtworkToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves id at R.id.recycler and jumps to the report that follows this
        // block.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a layout whose root has another type
            // throws ClassCastException even when recycler was found.
            return new PopupWindowArtworkToolbarBinding((LinearLayout) rootView, recycler);
        }
        // The message carries the full resource name of the missing ID. bind returns null only if
        // report returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
