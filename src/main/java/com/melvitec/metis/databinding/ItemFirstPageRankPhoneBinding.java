/*
 * Binds the item_first_page_rank_phone layout to typed fields: six ConstraintLayouts, three
 * RecyclerViews and four ImageViews, all found by ID. Both inflate overloads inflate the layout
 * and then call bind, and bind may also be called on a tree inflated elsewhere. bind checks the
 * IDs one at a time and builds the binding only when all thirteen are present. On the first absent
 * ID it reports the resource name and returns null. The resulting object only holds final
 * references to views owned by the tree.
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
 * The private constructor means a caller always gets an instance through bind or inflate, so the
 * fields are never null in a returned binding.
 */
public final class ItemFirstPageRankPhoneBinding implements ViewBindingRoot {
   /**
    * The root is exposed only through getRoot, typed as ConstraintLayout because bind casts the
    * passed view to that class.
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
    * This field and the other two RecyclerView fields are only references here; nothing in this
    * binding sets an adapter on them.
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
    * The constructor copies the views it is given and does no lookups, so it relies on bind having
    * found every one.
    */
   private ItemFirstPageRankPhoneBinding(@NonNull ConstraintLayout rootView,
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
    * This overload passes a null parent and false, so the root comes back detached, and the caller
    * chooses where to add it.
    */
   public static ItemFirstPageRankPhoneBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemFirstPageRankPhoneBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false even when a parent is given, so the parent only informs the root's
     // layout params; the addView call below does the attaching. A true attachToParent with a null
     // parent throws NullPointerException at addView.
     View root = inflater.inflate(R.layout.item_first_page_rank_phone, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Finds each required child in the listed order. Any absent one ends the search at once, so
    * later IDs are not looked up in that case.
    */
   public static ItemFirstPageRankPhoneBinding bind(@NonNull View rootView) {
     // id is assigned before each lookup and read after the labeled block, so it carries the
     // failing ID out of the block. If every ConstraintLayout is found but creator_list is absent,
     // id equals R.id.creator_list when the report is built.
     int id;
     missingId: {
       id = R.id.cl_creator;
       // The cast means a view that has the right ID but the wrong class throws ClassCastException
       // instead of reaching the missing-view path.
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

       // Casting rootView here requires the passed root to be a ConstraintLayout, in addition to
       // all thirteen children being present.
       return new ItemFirstPageRankPhoneBinding((ConstraintLayout) rootView, clCreator,
           clCreatorClick, clMonth, clMonthClick, clWeek, clWeekClick, creatorList, iv, ivCreatorTop,
           ivMonthTop, ivWeekTop, monthList, weekList);
     }
     // This is reached only after a break. getResourceName turns the numeric ID into a readable
     // name for the message passed to MissingViewReporter. If that call returns, null goes back to
     // bind's caller and through inflate.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
