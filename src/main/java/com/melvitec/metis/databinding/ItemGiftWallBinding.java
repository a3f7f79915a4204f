/*
 * Binds the item_gift_wall layout, a ConstraintLayout root holding one SuperTextView. Both inflate
 * overloads end in bind, which returns a binding only when that child is found. Otherwise it
 * reports the missing ID's resource name and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * Only bind constructs this class, so tvGift is set whenever a binding exists.
 */
public final class ItemGiftWallBinding implements ViewBindingRoot {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final SuperTextView tvGift;

   private ItemGiftWallBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView tvGift) {
     this.rootView = rootView;
     this.tvGift = tvGift;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false; the explicit addView below attaches the root and requires a
     // non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemGiftWallBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.tv_gift;
       // The view with this ID must be a SuperTextView; a plain TextView there would throw
       // ClassCastException rather than be reported as missing.
       SuperTextView tvGift = (SuperTextView) ViewFinder.findView(rootView,  id);
       if (tvGift == null) {
         break missingId;
       }

       // This cast requires the passed root to be a ConstraintLayout.
       return new ItemGiftWallBinding((ConstraintLayout) rootView, tvGift);
     }
     // Reached only when tv_gift is absent, with id still holding R.id.tv_gift; if the report
     // returns, the result is null.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
