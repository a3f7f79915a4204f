/*
 * Binds the item_group layout to eleven child fields: a CardView, a ConstraintLayout, an
 * ImageView, four TextViews, two SuperTextViews and two plain Views. Callers inflate through one
 * of the inflate overloads, or pass an existing root to bind. bind looks up each child in a fixed
 * order and constructs the binding only when all are present. On the first absent ID it reports
 * that ID's resource name and returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

/**
 * Instances are created only in bind, so a returned binding always has all eleven fields set.
 */
public final class ItemGroupBinding implements ViewBindingRoot {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CardView card;

   @NonNull
   public final ConstraintLayout cl;

   @NonNull
   public final ImageView ivRank;

   @NonNull
   public final TextView tvAddress;

   /**
    * This field is typed as a plain View and bind does not cast it, so the element with
    * tv_coin_value can be of any view class. Code that needs text methods must cast it itself.
    */
   @NonNull
   public final View tvCoinValue;

   @NonNull
   public final TextView tvGroupNumber;

   @NonNull
   public final SuperTextView tvLeftTop;

   @NonNull
   public final SuperTextView tvLike;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvRank;

   /**
    * This field is also a plain View with no cast in bind, so bind checks only that the element
    * exists, not what class it is.
    */
   @NonNull
   public final View vAfter4;

   /**
    * The constructor stores the references it is given; all presence checks happen in bind first.
    */
   private ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
       @NonNull ConstraintLayout cl, @NonNull ImageView ivRank, @NonNull TextView tvAddress,
       @NonNull View tvCoinValue, @NonNull TextView tvGroupNumber,
       @NonNull SuperTextView tvLeftTop, @NonNull SuperTextView tvLike, @NonNull TextView tvName,
       @NonNull TextView tvRank, @NonNull View vAfter4) {
     this.rootView = rootView;
     this.card = card;
     this.cl = cl;
     this.ivRank = ivRank;
     this.tvAddress = tvAddress;
     this.tvCoinValue = tvCoinValue;
     this.tvGroupNumber = tvGroupNumber;
     this.tvLeftTop = tvLeftTop;
     this.tvLike = tvLike;
     this.tvName = tvName;
     this.tvRank = tvRank;
     this.vAfter4 = vAfter4;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, when given, only shapes the root's layout params, because attachToRoot is
     // false. When attachToParent is true, addView adds the root and throws NullPointerException
     // if parent is null.
     View root = inflater.inflate(R.layout.item_group, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Checks the children from card to v_after_4 in order, and any absent one stops the search.
    */
   public static ItemGroupBinding bind(@NonNull View rootView) {
     int id;
     // id holds the current lookup's ID, so after a break it names the failed one. If card, cl and
     // iv_rank are found but tv_address is missing, R.id.tv_address is reported and the seven
     // later lookups never run.
     missingId: {
       id = R.id.card;
       // A view that has this ID but is not a CardView throws ClassCastException; it does not take
       // the missing-view path.
       CardView card = (CardView) ViewFinder.findView(rootView,  id);
       if (card == null) {
         break missingId;
       }

       id = R.id.cl;
       ConstraintLayout cl = (ConstraintLayout) ViewFinder.findView(rootView,  id);
       if (cl == null) {
         break missingId;
       }

       id = R.id.iv_rank;
       ImageView ivRank = (ImageView) ViewFinder.findView(rootView,  id);
       if (ivRank == null) {
         break missingId;
       }

       id = R.id.tv_address;
       TextView tvAddress = (TextView) ViewFinder.findView(rootView,  id);
       if (tvAddress == null) {
         break missingId;
       }

       id = R.id.tv_coin_value;
       // Without a cast, the only requirement here is that some view carries this ID.
       View tvCoinValue = ViewFinder.findView(rootView,  id);
       if (tvCoinValue == null) {
         break missingId;
       }

       id = R.id.tv_group_number;
       TextView tvGroupNumber = (TextView) ViewFinder.findView(rootView,  id);
       if (tvGroupNumber == null) {
         break missingId;
       }

       id = R.id.tv_left_top;
       // Both SuperTextView lookups require that exact class, and a plain TextView under either ID
       // throws ClassCastException.
       SuperTextView tvLeftTop = (SuperTextView) ViewFinder.findView(rootView,  id);
       if (tvLeftTop == null) {
         break missingId;
       }

       id = R.id.tv_like;
       SuperTextView tvLike = (SuperTextView) ViewFinder.findView(rootView,  id);
       if (tvLike == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = (TextView) ViewFinder.findView(rootView,  id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_rank;
       TextView tvRank = (TextView) ViewFinder.findView(rootView,  id);
       if (tvRank == null) {
         break missingId;
       }

       id = R.id.v_after_4;
       View vAfter4 = ViewFinder.findView(rootView,  id);
       if (vAfter4 == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout, so a root of any other class fails here even when
       // every child was found.
       return new ItemGroupBinding((ConstraintLayout) rootView, card, cl, ivRank, tvAddress,
           tvCoinValue, tvGroupNumber, tvLeftTop, tvLike, tvName, tvRank, vAfter4);
     }
     // This is reached only through a break. The numeric ID becomes a resource name in the report
     // message, and bind returns null if report returns.
     String missingId = rootView.getResources().getResourceName(id);
     MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
     return null;
   }
 }
