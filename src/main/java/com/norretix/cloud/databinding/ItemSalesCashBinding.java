/*
 * Binds the item_sales_cash layout to typed fields: the amount, receipt, sale date and type text
 * views under a LinearLayout root. Control always ends in bind, whether through inflate or a
 * direct call. bind either returns a fully populated binding or throws, so no field can be left
 * null.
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

/**
 * Fields are public and final, set once in the private constructor from bind's lookups.
 */
public final class ItemSalesCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtReceipt;

  @NonNull
  public final TextView txtSaleDate;

  @NonNull
  public final TextView txtType;

  private ItemSalesCashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtReceipt, @NonNull TextView txtSaleDate,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtReceipt = txtReceipt;
    this.txtSaleDate = txtSaleDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent to size against and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. With attachToRoot false, the
    // inflater returns the layout's own top view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_sales_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesCashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id lookup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtReceipt;
      TextView txtReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtReceipt == null) {
        break missingId;
      }

      id = R.id.txtSaleDate;
      TextView txtSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDate == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new ItemSalesCashBinding((LinearLayout) rootView, layout, txtAmount, txtReceipt,
          txtSaleDate, txtType);
    }
    // Runs only after a break; the lookup order (amount, receipt, sale date, type) fixes which
    // missing id is named first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
