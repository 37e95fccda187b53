/*
 * Wraps the home screen layout, whose root must be a LinearLayout, and gives typed access to 25
 * views inside it, each declared as TextView. A caller gets an instance either from inflate, which
 * builds the layout and passes its root to bind, or by calling bind directly on a view tree it
 * already has. bind looks up all 25 IDs in a fixed order and throws at the first missing one. As a
 * result, only fully populated instances exist, and their fields are final, so they keep pointing
 * at the same views for the binding's lifetime.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout; getRoot returns it, and it is the view a
   * caller adds to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is declared as TextView. A view with the matching ID may be a
   * TextView or any subclass, such as Button. A view of another type with that ID makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView btMenu;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtCardAmount;

  @NonNull
  public final TextView txtCardCount;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtCash2Amount;

  @NonNull
  public final TextView txtCash2Count;

  @NonNull
  public final TextView txtCashAmount;

  @NonNull
  public final TextView txtCashCount;

  @NonNull
  public final TextView txtCashReceipt;

  @NonNull
  public final TextView txtCreditCard;

  @NonNull
  public final TextView txtDaySale;

  @NonNull
  public final TextView txtEtcAmount;

  @NonNull
  public final TextView txtEtcCount;

  @NonNull
  public final TextView txtMonthSale;

  @NonNull
  public final TextView txtOtherPayment;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtTotalCountDay;

  @NonNull
  public final TextView txtTotalCountMonth;

  @NonNull
  public final TextView txtTotalSaleDay;

  @NonNull
  public final TextView txtTotalSaleMonth;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, since every parameter has the same type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btMenu,
      @NonNull TextView btRefresh, @NonNull TextView title2, @NonNull TextView txtCardAmount,
      @NonNull TextView txtCardCount, @NonNull TextView txtCash, @NonNull TextView txtCash2Amount,
      @NonNull TextView txtCash2Count, @NonNull TextView txtCashAmount,
      @NonNull TextView txtCashCount, @NonNull TextView txtCashReceipt,
      @NonNull TextView txtCreditCard, @NonNull TextView txtDaySale, @NonNull TextView txtEtcAmount,
      @NonNull TextView txtEtcCount, @NonNull TextView txtMonthSale,
      @NonNull TextView txtOtherPayment, @NonNull TextView txtStoreName, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalCount,
      @NonNull TextView txtTotalCountDay, @NonNull TextView txtTotalCountMonth,
      @NonNull TextView txtTotalSaleDay, @NonNull TextView txtTotalSaleMonth) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btRefresh = btRefresh;
    this.title2 = title2;
    this.txtCardAmount = txtCardAmount;
    this.txtCardCount = txtCardCount;
    this.txtCash = txtCash;
    this.txtCash2Amount = txtCash2Amount;
    this.txtCash2Count = txtCash2Count;
    this.txtCashAmount = txtCashAmount;
    this.txtCashCount = txtCashCount;
    this.txtCashReceipt = txtCashReceipt;
    this.txtCreditCard = txtCreditCard;
    this.txtDaySale = txtDaySale;
    this.txtEtcAmount = txtEtcAmount;
    this.txtEtcCount = txtEtcCount;
    this.txtMonthSale = txtMonthSale;
    this.txtOtherPayment = txtOtherPayment;
    this.txtStoreName = txtStoreName;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalCountDay = txtTotalCountDay;
    this.txtTotalCountMonth = txtTotalCountMonth;
    this.txtTotalSaleDay = txtTotalSaleDay;
    this.txtTotalSaleMonth = txtTotalSaleMonth;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search the wrong tree. Passing
    // parent still lets the root take layout parameters that fit that container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation; parent must then be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any of the 25 IDs fails here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // Moving the assignment after the lookup would report the previous view instead.
      id = R.id.btMenu;
      TextView btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      TextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txtCardAmount;
      TextView txtCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAmount == null) {
        break missingId;
      }

      id = R.id.txtCardCount;
      TextView txtCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCount == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtCash2Amount;
      TextView txtCash2Amount = ViewBindings.findChildViewById(rootView, id);
      if (txtCash2Amount == null) {
        break missingId;
      }

      id = R.id.txtCash2Count;
      TextView txtCash2Count = ViewBindings.findChildViewById(rootView, id);
      if (txtCash2Count == null) {
        break missingId;
      }

      id = R.id.txtCashAmount;
      TextView txtCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashAmount == null) {
        break missingId;
      }

      id = R.id.txtCashCount;
      TextView txtCashCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCount == null) {
        break missingId;
      }

      id = R.id.txtCashReceipt;
      TextView txtCashReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtCashReceipt == null) {
        break missingId;
      }

      id = R.id.txtCreditCard;
      TextView txtCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCard == null) {
        break missingId;
      }

      id = R.id.txtDaySale;
      TextView txtDaySale = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySale == null) {
        break missingId;
      }

      id = R.id.txtEtcAmount;
      TextView txtEtcAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEtcAmount == null) {
        break missingId;
      }

      id = R.id.txtEtcCount;
      TextView txtEtcCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEtcCount == null) {
        break missingId;
      }

      id = R.id.txtMonthSale;
      TextView txtMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthSale == null) {
        break missingId;
      }

      id = R.id.txtOtherPayment;
      TextView txtOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPayment == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and only the first missing ID is reported; a
      // layout missing both txtStoreName and txtTotal reports only txtStoreName.
      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txtTotalCountDay;
      TextView txtTotalCountDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCountDay == null) {
        break missingId;
      }

      id = R.id.txtTotalCountMonth;
      TextView txtTotalCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCountMonth == null) {
        break missingId;
      }

      id = R.id.txtTotalSaleDay;
      TextView txtTotalSaleDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaleDay == null) {
        break missingId;
      }

      // This is the last of the 25 checks; once it passes, every local passed to the constructor
      // is non-null.
      id = R.id.txtTotalSaleMonth;
      TextView txtTotalSaleMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaleMonth == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout, which holds when it comes
      // from inflate with this layout; another root type throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, btMenu, btRefresh, title2,
          txtCardAmount, txtCardCount, txtCash, txtCash2Amount, txtCash2Count, txtCashAmount,
          txtCashCount, txtCashReceipt, txtCreditCard, txtDaySale, txtEtcAmount, txtEtcCount,
          txtMonthSale, txtOtherPayment, txtStoreName, txtTotal, txtTotalAmount, txtTotalCount,
          txtTotalCountDay, txtTotalCountMonth, txtTotalSaleDay, txtTotalSaleMonth);
    }
    // Runs only after a break. For example, if btMenu and btRefresh are found but title2 is not,
    // id holds R.id.title2. getResourceName turns it into a full name of the form
    // package:id/title2, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
