/*
 * Binds the item_buy_vip layout, giving typed references to six required views beneath a
 * ConstraintLayout root: a SuperTextView tvBg and TextViews for money, name, tip, unit and whole
 * money. inflate builds the tree and delegates to bind, which checks each ID in a fixed order and
 * constructs the binding only when none is missing. A missing view stops the search at once; its
 * resource name is reported and bind returns null.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.MissingViewReporter;
import unnamed.ViewBindingRoot;
import unnamed.ViewFinder;

public final class ItemBuyVipBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SuperTextView, so the view at R.id.tv_bg must be of that library class or the cast
   * in bind throws.
   */
  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWholeMoney;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ItemBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView tvBg,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvUnit, @NonNull TextView tvWholeMoney) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWholeMoney = tvWholeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so it returns the item's own root for bind; the
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bg;
      SuperTextView tvBg = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last of six checks: if tv_bg through tv_unit are found but tv_whole_money is not, id holds
      // R.id.tv_whole_money and the report names it.
      id = R.id.tv_whole_money;
      TextView tvWholeMoney = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWholeMoney == null) {
        break missingId;
      }

      return new ItemBuyVipBinding((ConstraintLayout) rootView, tvBg, tvMoney, tvName, tvTip,
          tvUnit, tvWholeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
