/*
 * Binds the item_update_record layout, whose ConstraintLayout root holds one required text view.
 * inflate creates the view, attaches it to the parent if asked, and passes the root to bind. bind
 * checks that the child is present before it builds the instance.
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

public final class ItemUpdateRecordBinding implements ViewBindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRecord;

    private ItemUpdateRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUpdateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the parent must be non-null, since its addView is called. The
     * inflater itself is always told not to attach, so root stays the inflated view.
     */
    public static ItemUpdateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_update_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUpdateRecordBinding bind(@NonNull View rootView) {
        int id;
        // A null result makes the break jump past the return, leaving id set to R.id.tv_record for
        // the report.
        missingId: {
            id = R.id.tv_record;
            TextView tvRecord = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            return new ItemUpdateRecordBinding((ConstraintLayout) rootView, tvRecord);
        }
        // The report gets the full resource name, not the raw integer ID. bind returns null only
        // when report returns.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
