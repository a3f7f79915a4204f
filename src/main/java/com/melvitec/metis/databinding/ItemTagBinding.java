/*
 * Wraps the item_tag layout so that callers reach its one required text view through a typed field
 * instead of looking it up again. Both inflate overloads build the view and pass it to bind, which
 * finds the child, checks it and creates the only kind of instance callers receive.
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

public final class ItemTagBinding implements ViewBindingRoot {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView tvName;

    /**
     * The constructor is private, so bind is the only place an instance is built, and only after
     * its lookup returned non-null.
     */
    private ItemTagBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, but
        // returns the inflated root rather than the parent. Adding it by hand keeps that root as
        // the view given to bind.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTagBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup yields null, the break skips the return and falls through to the report,
        // with id still set to the ID that failed.
        missingId: {
            id = R.id.tv_name;
            SuperTextView tvName = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTagBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
