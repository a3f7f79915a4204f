/*
 * Binds layout_empty, whose LinearLayout root is exposed both through getRoot and as the llRoot
 * field, next to one required SuperTextView. inflate creates the view, optionally attaches it to a
 * parent, and passes it to bind. bind checks for the single child and builds the instance.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class LayoutEmptyBinding implements ViewBindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SuperTextView tvEmpty;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull SuperTextView tvEmpty) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it. The
     * inflater does not attach the view, so root is the inflated LinearLayout.
     */
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llRoot is the root view itself, not a child lookup, so it needs no null check, and
            // rootView and llRoot refer to the same object. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            // id is first assigned here, before the only possible break, so the report after the
            // block always has a defined ID to name.
            id = R.id.tv_empty;
            SuperTextView tvEmpty = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutEmptyBinding((LinearLayout) rootView, llRoot, tvEmpty);
        }
        // Reached only when tv_empty is missing. The report gets its full resource name, and bind
        // returns null only if report returns.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
