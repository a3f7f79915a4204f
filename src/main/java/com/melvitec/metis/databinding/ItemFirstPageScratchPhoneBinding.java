/*
 * Binds the item_first_page_scratch_phone layout to typed fields: two ImageViews, a RecyclerView
 * and two TextViews under a ConstraintLayout root. inflate creates the tree and delegates to bind,
 * which checks each child ID in turn. The binding is constructed only when all five are present;
 * the first missing one is reported by resource name, and null is returned.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * The constructor is private, so callers get instances only through bind or inflate.
 */
public final class ItemFirstPageScratchPhoneBinding implements ViewBindingRoot {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView iv;

   @NonNull
   public final ImageView ivMore;

   @NonNull
   public final RecyclerView scratchList;

   @NonNull
   public final TextView tvMore;

   @NonNull
   public final TextView tvScratch;

   private ItemFirstPageScratchPhoneBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView iv, @NonNull ImageView ivMore, @NonNull RecyclerView scratchList,
       @NonNull TextView tvMore, @NonNull TextView tvScratch) {
     this.rootView = rootView;
     this.iv = iv;
     this.ivMore = ivMore;
     this.scratchList = scratchList;
     this.tvMore = tvMore;
     this.tvScratch = tvScratch;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ItemFirstPageScratchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemFirstPageScratchPhoneBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is used for layout params only, since attachToRoot is false. attachToParent adds
     // the root with addView, which throws NullPointerException if parent is null.
     View root = inflater.inflate(R.layout.item_first_page_scratch_phone, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Each child is checked in declaration order, and the first null result skips all later
    * lookups.
    */
   public static ItemFirstPageScratchPhoneBinding bind(@NonNull View rootView) {
     int id;
     // Because id is set before each lookup, after a break it names the failing view. For example,
     // if every view up to tv_more is found and tv_scratch is not, R.id.tv_scratch is reported.
     missingId: {
       id = R.id.iv;
       ImageView iv = (ImageView) ViewFinder.findView(rootView,  id);
       if (iv == null) {
         break missingId;
       }

       id = R.id.iv_more;
       ImageView ivMore = (ImageView) ViewFinder.findView(rootView,  id);
       if (ivMore == null) {
         break missingId;
       }

       id = R.id.scratch_list;
       RecyclerView scratchList = (RecyclerView) ViewFinder.findView(rootView,  id);
       if (scratchList == null) {
         break missingId;
       }

       id = R.id.tv_more;
       TextView tvMore = (TextView) ViewFinder.findView(rootView,  id);
       if (tvMore == null) {
         break missingId;
       }

       id = R.id.tv_scratch;
       TextView tvScratch = (TextView) ViewFinder.findView(rootView,  id);
       if (tvScratch == null) {
         break missingId;
       }

       // Casting rootView requires the passed root to be a ConstraintLayout.
       return new ItemFirstPageScratchPhoneBinding((ConstraintLayout) rootView, iv, ivMore,
           scratchList, tvMore, tvScratch);
     }
     // This point is reached only by a break. The ID's resource name goes into the report message,
     // and if report returns, null is the result.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
