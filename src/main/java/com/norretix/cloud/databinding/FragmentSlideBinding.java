/*
 * Binds the views of the fragment_slide layout to typed public fields: a LinearLayout root holding
 * mostly IconWithTextButton entries, plus a few TextView and plain View children. The inflate
 * overloads create the tree and pass its root to bind. bind finds each required child by id in a
 * fixed order. Only when all of them are found does it call the private constructor, which stores
 * them once in final fields. A missing child ends bind with an exception naming that child's id,
 * so a caller gets either a complete binding or none.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;
import com.norretix.cloud.utils.IconWithTextButton;

public final class FragmentSlideBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the public fields, it has no id lookup in bind and is only
   * cast from the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconWithTextButton btAddItem;

  @NonNull
  public final IconWithTextButton btAdminPassword;

  @NonNull
  public final IconWithTextButton btAttitude;

  @NonNull
  public final IconWithTextButton btBarcode;

  @NonNull
  public final IconWithTextButton btCctv;

  /**
   * Typed as TextView rather than IconWithTextButton, as btLogOut is too, so the views with these
   * ids must be TextView instances or subclasses for bind to succeed.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final IconWithTextButton btEnter;

  @NonNull
  public final IconWithTextButton btIot;

  @NonNull
  public final IconWithTextButton btIv;

  @NonNull
  public final IconWithTextButton btLanguage;

  @NonNull
  public final TextView btLogOut;

  @NonNull
  public final IconWithTextButton btNfc;

  @NonNull
  public final IconWithTextButton btOrderCancelList;

  @NonNull
  public final IconWithTextButton btPrinter;

  @NonNull
  public final IconWithTextButton btRefundPassword;

  @NonNull
  public final IconWithTextButton btSaleDay;

  @NonNull
  public final IconWithTextButton btSaleDayOfWeek;

  @NonNull
  public final IconWithTextButton btSaleItemRank;

  @NonNull
  public final IconWithTextButton btSaleItems;

  @NonNull
  public final IconWithTextButton btSaleMonth;

  @NonNull
  public final IconWithTextButton btSaleReceipt;

  @NonNull
  public final IconWithTextButton btSaleSummary;

  @NonNull
  public final IconWithTextButton btSaleTime;

  @NonNull
  public final IconWithTextButton btSalesPayCard;

  @NonNull
  public final IconWithTextButton btSalesPayCash;

  @NonNull
  public final IconWithTextButton btSalesRefund;

  @NonNull
  public final IconWithTextButton btServiceCenter;

  @NonNull
  public final IconWithTextButton btTableState;

  /**
   * Declared as plain View, so a view of any class carrying this id is accepted by bind without a
   * cast failure; only its presence is checked.
   */
  @NonNull
  public final View nfcNotUsedSpace;

  @NonNull
  public final View nfcNotUsedSpace2;

  @NonNull
  public final IconWithTextButton nfcPremiumBtn;

  @NonNull
  public final TextView txtKioskConfigure;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Private, so bind is the only caller. The argument order in bind must match this parameter list
   * exactly: most parameters share one type, so a misplaced argument would compile and bind the
   * wrong button to a field.
   */
  private FragmentSlideBinding(@NonNull LinearLayout rootView, @NonNull IconWithTextButton btAddItem,
      @NonNull IconWithTextButton btAdminPassword, @NonNull IconWithTextButton btAttitude,
      @NonNull IconWithTextButton btBarcode, @NonNull IconWithTextButton btCctv,
      @NonNull TextView btClose, @NonNull IconWithTextButton btEnter,
      @NonNull IconWithTextButton btIot, @NonNull IconWithTextButton btIv,
      @NonNull IconWithTextButton btLanguage, @NonNull TextView btLogOut,
      @NonNull IconWithTextButton btNfc, @NonNull IconWithTextButton btOrderCancelList,
      @NonNull IconWithTextButton btPrinter, @NonNull IconWithTextButton btRefundPassword,
      @NonNull IconWithTextButton btSaleDay, @NonNull IconWithTextButton btSaleDayOfWeek,
      @NonNull IconWithTextButton btSaleItemRank, @NonNull IconWithTextButton btSaleItems,
      @NonNull IconWithTextButton btSaleMonth, @NonNull IconWithTextButton btSaleReceipt,
      @NonNull IconWithTextButton btSaleSummary, @NonNull IconWithTextButton btSaleTime,
      @NonNull IconWithTextButton btSalesPayCard, @NonNull IconWithTextButton btSalesPayCash,
      @NonNull IconWithTextButton btSalesRefund, @NonNull IconWithTextButton btServiceCenter,
      @NonNull IconWithTextButton btTableState, @NonNull View nfcNotUsedSpace,
      @NonNull View nfcNotUsedSpace2, @NonNull IconWithTextButton nfcPremiumBtn,
      @NonNull TextView txtKioskConfigure, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.btAddItem = btAddItem;
    this.btAdminPassword = btAdminPassword;
    this.btAttitude = btAttitude;
    this.btBarcode = btBarcode;
    this.btCctv = btCctv;
    this.btClose = btClose;
    this.btEnter = btEnter;
    this.btIot = btIot;
    this.btIv = btIv;
    this.btLanguage = btLanguage;
    this.btLogOut = btLogOut;
    this.btNfc = btNfc;
    this.btOrderCancelList = btOrderCancelList;
    this.btPrinter = btPrinter;
    this.btRefundPassword = btRefundPassword;
    this.btSaleDay = btSaleDay;
    this.btSaleDayOfWeek = btSaleDayOfWeek;
    this.btSaleItemRank = btSaleItemRank;
    this.btSaleItems = btSaleItems;
    this.btSaleMonth = btSaleMonth;
    this.btSaleReceipt = btSaleReceipt;
    this.btSaleSummary = btSaleSummary;
    this.btSaleTime = btSaleTime;
    this.btSalesPayCard = btSalesPayCard;
    this.btSalesPayCash = btSalesPayCash;
    this.btSalesRefund = btSalesRefund;
    this.btServiceCenter = btServiceCenter;
    this.btTableState = btTableState;
    this.nfcNotUsedSpace = nfcNotUsedSpace;
    this.nfcNotUsedSpace2 = nfcNotUsedSpace2;
    this.nfcPremiumBtn = nfcPremiumBtn;
    this.txtKioskConfigure = txtKioskConfigure;
    this.txtStoreName = txtStoreName;
  }

  /**
   * Returns the same LinearLayout the binding was built from. It has a parent only if inflate
   * attached it or the caller added it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent, which is the view bind needs. parent, when given, only supplies layout params, and
    // the following addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed bind leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_slide tree and a LinearLayout. A failed lookup raises
   * NullPointerException naming the missing id. A root of the wrong type raises
   * ClassCastException, but only at the final cast, after all lookups have passed.
   */
  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btAddItem;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type on assignment. A view with this id but a different class therefore throws
      // ClassCastException instead of being treated as missing.
      IconWithTextButton btAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btAddItem == null) {
        break missingId;
      }

      id = R.id.btAdminPassword;
      IconWithTextButton btAdminPassword = ViewBindings.findChildViewById(rootView, id);
      if (btAdminPassword == null) {
        break missingId;
      }

      id = R.id.btAttitude;
      IconWithTextButton btAttitude = ViewBindings.findChildViewById(rootView, id);
      if (btAttitude == null) {
        break missingId;
      }

      id = R.id.btBarcode;
      IconWithTextButton btBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btBarcode == null) {
        break missingId;
      }

      id = R.id.btCctv;
      IconWithTextButton btCctv = ViewBindings.findChildViewById(rootView, id);
      if (btCctv == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btEnter;
      IconWithTextButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.btIot;
      IconWithTextButton btIot = ViewBindings.findChildViewById(rootView, id);
      if (btIot == null) {
        break missingId;
      }

      id = R.id.btIv;
      IconWithTextButton btIv = ViewBindings.findChildViewById(rootView, id);
      if (btIv == null) {
        break missingId;
      }

      id = R.id.btLanguage;
      IconWithTextButton btLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btLanguage == null) {
        break missingId;
      }

      id = R.id.btLogOut;
      TextView btLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.btNfc;
      IconWithTextButton btNfc = ViewBindings.findChildViewById(rootView, id);
      if (btNfc == null) {
        break missingId;
      }

      id = R.id.btOrderCancelList;
      IconWithTextButton btOrderCancelList = ViewBindings.findChildViewById(rootView, id);
      if (btOrderCancelList == null) {
        break missingId;
      }

      id = R.id.btPrinter;
      IconWithTextButton btPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btPrinter == null) {
        break missingId;
      }

      id = R.id.btRefundPassword;
      IconWithTextButton btRefundPassword = ViewBindings.findChildViewById(rootView, id);
      if (btRefundPassword == null) {
        break missingId;
      }

      id = R.id.btSaleDay;
      IconWithTextButton btSaleDay = ViewBindings.findChildViewById(rootView, id);
      if (btSaleDay == null) {
        break missingId;
      }

      id = R.id.btSaleDayOfWeek;
      IconWithTextButton btSaleDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (btSaleDayOfWeek == null) {
        break missingId;
      }

      id = R.id.btSaleItemRank;
      IconWithTextButton btSaleItemRank = ViewBindings.findChildViewById(rootView, id);
      if (btSaleItemRank == null) {
        break missingId;
      }

      id = R.id.btSaleItems;
      IconWithTextButton btSaleItems = ViewBindings.findChildViewById(rootView, id);
      if (btSaleItems == null) {
        break missingId;
      }

      id = R.id.btSaleMonth;
      IconWithTextButton btSaleMonth = ViewBindings.findChildViewById(rootView, id);
      if (btSaleMonth == null) {
        break missingId;
      }

      id = R.id.btSaleReceipt;
      IconWithTextButton btSaleReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btSaleReceipt == null) {
        break missingId;
      }

      id = R.id.btSaleSummary;
      IconWithTextButton btSaleSummary = ViewBindings.findChildViewById(rootView, id);
      if (btSaleSummary == null) {
        break missingId;
      }

      // Checks follow the id names in string order, where uppercase sorts before lowercase, so
      // btSaleTime is checked before btSalesPayCard. When several views are missing, only the
      // first in this order is reported.
      id = R.id.btSaleTime;
      IconWithTextButton btSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (btSaleTime == null) {
        break missingId;
      }

      id = R.id.btSalesPayCard;
      IconWithTextButton btSalesPayCard = ViewBindings.findChildViewById(rootView, id);
      if (btSalesPayCard == null) {
        break missingId;
      }

      id = R.id.btSalesPayCash;
      IconWithTextButton btSalesPayCash = ViewBindings.findChildViewById(rootView, id);
      if (btSalesPayCash == null) {
        break missingId;
      }

      id = R.id.btSalesRefund;
      IconWithTextButton btSalesRefund = ViewBindings.findChildViewById(rootView, id);
      if (btSalesRefund == null) {
        break missingId;
      }

      id = R.id.btServiceCenter;
      IconWithTextButton btServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (btServiceCenter == null) {
        break missingId;
      }

      id = R.id.btTableState;
      IconWithTextButton btTableState = ViewBindings.findChildViewById(rootView, id);
      if (btTableState == null) {
        break missingId;
      }

      // The id is named nfc_not_used_space while the field is nfcNotUsedSpace, so a search for the
      // field name will not find the id. The same holds for nfc_not_used_space2 and
      // nfc_premium_btn.
      id = R.id.nfc_not_used_space;
      View nfcNotUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (nfcNotUsedSpace == null) {
        break missingId;
      }

      id = R.id.nfc_not_used_space2;
      View nfcNotUsedSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (nfcNotUsedSpace2 == null) {
        break missingId;
      }

      id = R.id.nfc_premium_btn;
      IconWithTextButton nfcPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (nfcPremiumBtn == null) {
        break missingId;
      }

      id = R.id.txtKioskConfigure;
      TextView txtKioskConfigure = ViewBindings.findChildViewById(rootView, id);
      if (txtKioskConfigure == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no argument here is null. The cast of
      // rootView is the first and only check of the root's type.
      return new FragmentSlideBinding((LinearLayout) rootView, btAddItem, btAdminPassword,
          btAttitude, btBarcode, btCctv, btClose, btEnter, btIot, btIv, btLanguage, btLogOut, btNfc,
          btOrderCancelList, btPrinter, btRefundPassword, btSaleDay, btSaleDayOfWeek, btSaleItemRank,
          btSaleItems, btSaleMonth, btSaleReceipt, btSaleSummary, btSaleTime, btSalesPayCard,
          btSalesPayCash, btSalesRefund, btServiceCenter, btTableState, nfcNotUsedSpace,
          nfcNotUsedSpace2, nfcPremiumBtn, txtKioskConfigure, txtStoreName);
    }
    // Only reached through a break, with id holding the first missing view. getResourceName gives
    // the full name, such as com.norretix.cloud:id/btPrinter, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
