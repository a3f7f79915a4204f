/*
 * Binds the item_first_page_scratch layout, whose root is a ConstraintLayout, to two ImageViews, a
 * RecyclerView and two TextViews. inflate inflates the layout and hands the root to bind; callers
 * that already have the root can call bind directly. bind builds the binding only when all five
 * children are found, and otherwise reports the first missing ID and returns null.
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
 * Instances come only from bind, so each public field refers to a found view.
 */
public final class ItemFirstPageScratchBinding implements ViewBindingRoot {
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

   private ItemFirstPageScratchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
       @NonNull ImageView ivMore, @NonNull RecyclerView scratchList, @NonNull TextView tvMore,
       @NonNull TextView tvScratch) {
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

   public static ItemFirstPageScratchBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemFirstPageScratchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false, so attaching happens only through addView below. A null parent with
     // attachToParent set to true throws NullPointerException there.
     View root = inflater.inflate(R.layout.item_first_page_scratch, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * The five lookups run in order, and the first absent view stops the rest.
    */
   public static ItemFirstPageScratchBinding bind(@NonNull View rootView) {
     int id;
     // id always holds the ID being checked. If iv and iv_more are found but scratch_list is not,
     // id is R.id.scratch_list after the break.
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

       // The root must be a ConstraintLayout, or this cast throws ClassCastException.
       return new ItemFirstPageScratchBinding((ConstraintLayout) rootView, iv, ivMore, scratchList,
           tvMore, tvScratch);
     }
     // This is reached only through a break. The numeric ID becomes its resource name for the
     // report, and if report returns, bind returns null.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
