/*
 * Binds the item_sale_receipt_item layout, holding the root LinearLayout and three TextViews in
 * final public fields for callers to fill. inflate builds the tree and defers to bind, and bind
 * may also wrap a view inflated elsewhere. bind resolves children by id in a fixed order and
 * constructs the binding only after all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemSaleReceiptItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtAmount;

  @NonNull public final TextView txtCount;

  @NonNull public final TextView txtItemName;

  private ItemSaleReceiptItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtCount, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits until after inflation, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sale_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleReceiptItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the child
      // lookups.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookup order is txtAmount, txtCount, txtItemName, which fixes which view the exception
      // names when several are missing; e.g. with all three absent it names txtAmount.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemSaleReceiptItemBinding((LinearLayout) rootView, layout, txtAmount, txtCount,
          txtItemName);
    }
    // Only the first missing id is named, e.g. "com.norretix.cloud:id/txtCount" when txtAmount exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
