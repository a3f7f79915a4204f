/*
 * Binds the item_first_page_rank layout to typed fields, so callers can reach its views without
 * looking each one up again. Both inflate overloads end in bind, and a caller can also call bind
 * directly on a root that is already inflated. bind looks up thirteen child views by ID. Only when
 * every one is found does it pass them, with the root, to the private constructor. The binding
 * holds final references and keeps no other state.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private, so every public field below
 * refers to a view that bind has already found.
 */
public final class ItemFirstPageRankBinding implements ViewBindingRoot {
   /**
    * The root of the bound tree stays private and is reached through getRoot; bind casts it to
    * ConstraintLayout, so the layout's top element must be one.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clCreator;

   @NonNull
   public final ConstraintLayout clCreatorClick;

   @NonNull
   public final ConstraintLayout clMonth;

   @NonNull
   public final ConstraintLayout clMonthClick;

   @NonNull
   public final ConstraintLayout clWeek;

   @NonNull
   public final ConstraintLayout clWeekClick;

   /**
    * This is one of three RecyclerView lists bound here; the binding sets no adapter or layout
    * manager on any of them, so the code that uses it must do that.
    */
   @NonNull
   public final RecyclerView creatorList;

   @NonNull
   public final ImageView iv;

   @NonNull
   public final ImageView ivCreatorTop;

   @NonNull
   public final ImageView ivMonthTop;

   @NonNull
   public final ImageView ivWeekTop;

   @NonNull
   public final RecyclerView monthList;

   @NonNull
   public final RecyclerView weekList;

   /**
    * The constructor only stores references; the non-null checks were all made in bind before it
    * runs.
    */
   private ItemFirstPageRankBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clCreator, @NonNull ConstraintLayout clCreatorClick,
       @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clMonthClick,
       @NonNull ConstraintLayout clWeek, @NonNull ConstraintLayout clWeekClick,
       @NonNull RecyclerView creatorList, @NonNull ImageView iv, @NonNull ImageView ivCreatorTop,
       @NonNull ImageView ivMonthTop, @NonNull ImageView ivWeekTop, @NonNull RecyclerView monthList,
       @NonNull RecyclerView weekList) {
     this.rootView = rootView;
     this.clCreator = clCreator;
     this.clCreatorClick = clCreatorClick;
     this.clMonth = clMonth;
     this.clMonthClick = clMonthClick;
     this.clWeek = clWeek;
     this.clWeekClick = clWeekClick;
     this.creatorList = creatorList;
     this.iv = iv;
     this.ivCreatorTop = ivCreatorTop;
     this.ivMonthTop = ivMonthTop;
     this.ivWeekTop = ivWeekTop;
     this.monthList = monthList;
     this.weekList = weekList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * With no parent, the inflater has no container to build layout params for the root, and the
    * root is returned unattached.
    */
   public static ItemFirstPageRankBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemFirstPageRankBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always passed as false, and attaching is left to the explicit addView
     // below. When attachToParent is true, parent must be non-null, or addView throws
     // NullPointerException.
     View root = inflater.inflate(R.layout.item_first_page_rank, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Checks the required children in a fixed order and stops at the first one that is absent, so
    * at most one missing ID is reported per call.
    */
   public static ItemFirstPageRankBinding bind(@NonNull View rootView) {
     // id always holds the ID of the lookup in progress, so after a break it names the view that
     // failed. For example, if cl_creator is found but cl_creator_click is not, the block exits
     // with id equal to R.id.cl_creator_click, and only that name is reported.
     int id;
     missingId: {
       id = R.id.cl_creator;
       // A view that has this ID but is not a ConstraintLayout throws ClassCastException here; it
       // is not treated as missing.
       ConstraintLayout clCreator = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (clCreator == null) {
         break missingId;
       }

       id = R.id.cl_creator_click;
       ConstraintLayout clCreatorClick = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (clCreatorClick == null) {
         break missingId;
       }

       id = R.id.cl_month;
       ConstraintLayout clMonth = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (clMonth == null) {
         break missingId;
       }

       id = R.id.cl_month_click;
       ConstraintLayout clMonthClick = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (clMonthClick == null) {
         break missingId;
       }

       id = R.id.cl_week;
       ConstraintLayout clWeek = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (clWeek == null) {
         break missingId;
       }

       id = R.id.cl_week_click;
       ConstraintLayout clWeekClick = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (clWeekClick == null) {
         break missingId;
       }

       id = R.id.creator_list;
       RecyclerView creatorList = (RecyclerView) ViewFinder.findView(rootView,  id);
       if (creatorList == null) {
         break missingId;
       }

       id = R.id.iv;
       ImageView iv = (ImageView) ViewFinder.findView(rootView,  id);
       if (iv == null) {
         break missingId;
       }

       id = R.id.iv_creator_top;
       ImageView ivCreatorTop = (ImageView) ViewFinder.findView(rootView,  id);
       if (ivCreatorTop == null) {
         break missingId;
       }

       id = R.id.iv_month_top;
       ImageView ivMonthTop = (ImageView) ViewFinder.findView(rootView,  id);
       if (ivMonthTop == null) {
         break missingId;
       }

       id = R.id.iv_week_top;
       ImageView ivWeekTop = (ImageView) ViewFinder.findView(rootView,  id);
       if (ivWeekTop == null) {
         break missingId;
       }

       id = R.id.month_list;
       RecyclerView monthList = (RecyclerView) ViewFinder.findView(rootView,  id);
       if (monthList == null) {
         break missingId;
       }

       id = R.id.week_list;
       RecyclerView weekList = (RecyclerView) ViewFinder.findView(rootView,  id);
       if (weekList == null) {
         break missingId;
       }

       // The root itself is cast here, so a root that is not a ConstraintLayout fails with
       // ClassCastException even when every child was found.
       return new ItemFirstPageRankBinding((ConstraintLayout) rootView, clCreator, clCreatorClick,
           clMonth, clMonthClick, clWeek, clWeekClick, creatorList, iv, ivCreatorTop, ivMonthTop,
           ivWeekTop, monthList, weekList);
     }
     // This point is reached only through a break. The numeric ID is turned into its resource name
     // for the message given to MissingViewReporter. If that call returns, bind yields null, and
     // so does inflate.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
