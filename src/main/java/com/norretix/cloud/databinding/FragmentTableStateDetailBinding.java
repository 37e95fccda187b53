/*
 * Holds typed references to the views of the table state detail layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and then calls bind. bind
 * finds each required child by id in declaration order and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. An instance only
 * stores references fixed at construction, and getRoot returns the top LinearLayout.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentTableStateDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is checked non-null in bind before construction, so a holder
   * of a binding can use them without null checks.
   */
  @NonNull
  public final TextView amountTitleText;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final TextView lastOrderDateText;

  @NonNull
  public final TextView lastOrderDateTitleText;

  @NonNull
  public final TextView menuNameTitleText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderDateTitleText;

  @NonNull
  public final TextView orderQtyTitleText;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView paymentAmountTitleText;

  /**
   * This is the only child that is not a TextView; this class only locates it and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tableNameText;

  @NonNull
  public final TextView tableNameTitleText;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after each argument has been found under rootView.
   */
  private FragmentTableStateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTitleText, @NonNull TextView btClose, @NonNull TextView btRefresh,
      @NonNull TextView lastOrderDateText, @NonNull TextView lastOrderDateTitleText,
      @NonNull TextView menuNameTitleText, @NonNull TextView orderDateText,
      @NonNull TextView orderDateTitleText, @NonNull TextView orderQtyTitleText,
      @NonNull TextView paymentAmountText, @NonNull TextView paymentAmountTitleText,
      @NonNull RecyclerView recyclerView, @NonNull TextView tableNameText,
      @NonNull TextView tableNameTitleText, @NonNull TextView txtNoData,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.amountTitleText = amountTitleText;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.lastOrderDateText = lastOrderDateText;
    this.lastOrderDateTitleText = lastOrderDateTitleText;
    this.menuNameTitleText = menuNameTitleText;
    this.orderDateText = orderDateText;
    this.orderDateTitleText = orderDateTitleText;
    this.orderQtyTitleText = orderQtyTitleText;
    this.paymentAmountText = paymentAmountText;
    this.paymentAmountTitleText = paymentAmountTitleText;
    this.recyclerView = recyclerView;
    this.tableNameText = tableNameText;
    this.tableNameTitleText = tableNameTitleText;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTableStateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so that LayoutInflater returns the new root rather than the
    // parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_table_state_detail, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must be non-null, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and fails on the first one absent. For example, if
   * btClose and txtTitle were both missing, the message names only btClose, because lookup stops
   * there.
   */
  @NonNull
  public static FragmentTableStateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.amount_title_text;
      TextView amountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleText == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      TextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.last_order_date_text;
      TextView lastOrderDateText = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderDateText == null) {
        break missingId;
      }

      id = R.id.last_order_date_title_text;
      TextView lastOrderDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderDateTitleText == null) {
        break missingId;
      }

      id = R.id.menu_name_title_text;
      TextView menuNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTitleText == null) {
        break missingId;
      }

      id = R.id.order_date_text;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_date_title_text;
      TextView orderDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitleText == null) {
        break missingId;
      }

      id = R.id.order_qty_title_text;
      TextView orderQtyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyTitleText == null) {
        break missingId;
      }

      id = R.id.payment_amount_text;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.payment_amount_title_text;
      TextView paymentAmountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.table_name_text;
      TextView tableNameText = ViewBindings.findChildViewById(rootView, id);
      if (tableNameText == null) {
        break missingId;
      }

      id = R.id.table_name_title_text;
      TextView tableNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tableNameTitleText == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in
      // ClassCastException even when all children are found.
      return new FragmentTableStateDetailBinding((LinearLayout) rootView, amountTitleText, btClose,
          btRefresh, lastOrderDateText, lastOrderDateTitleText, menuNameTitleText, orderDateText,
          orderDateTitleText, orderQtyTitleText, paymentAmountText, paymentAmountTitleText,
          recyclerView, tableNameText, tableNameTitleText, txtNoData, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a binding-specific type, for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
