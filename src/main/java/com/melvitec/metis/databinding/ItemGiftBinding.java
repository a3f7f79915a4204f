/*
 * Binds the item_gift layout, a LinearLayout root with one required ImageView. inflate creates the
 * tree and calls bind, which either returns a binding holding both views or reports the missing ID
 * and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemGiftBinding implements ViewBindingRoot {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivGift;

   private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift) {
     this.rootView = rootView;
     this.ivGift = ivGift;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
     // attachToRoot is false, and attaching is done by addView below. Passing true with a null
     // parent throws NullPointerException.
     View root = inflater.inflate(R.layout.item_gift, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemGiftBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // The single lookup decides the outcome: if iv_gift is absent, id still holds R.id.iv_gift
       // for the report.
       id = R.id.iv_gift;
       ImageView ivGift = (ImageView) ViewFinder.findView(rootView,  id);
       if (ivGift == null) {
         break missingId;
       }

       // The root is cast to LinearLayout, so bind needs a root of that class; anything else
       // throws ClassCastException.
       return new ItemGiftBinding((LinearLayout) rootView, ivGift);
     }
     // This is reached only when iv_gift was not found. The report uses the ID's resource name,
     // and bind then returns null if report returns.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
