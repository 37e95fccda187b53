/*
 * Binds the item_sale_receipt layout: a root LinearLayout and three TextViews kept in final public
 * fields. The inflate overloads create the view tree, optionally attach it to a parent, and pass
 * it to bind. bind is also usable on a view inflated elsewhere. It resolves the children by id in
 * order and only builds the binding when all three exist; otherwise it throws a
 * NullPointerException naming the first missing view.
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

public final class ItemSaleReceiptBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtAmount;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtReceiptNumber;

  private ItemSaleReceiptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtReceiptNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtReceiptNumber = txtReceiptNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false and adding the view afterwards keeps the parent-derived layout
    // params while the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_sale_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before any
      // child is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtReceiptNumber;
      TextView txtReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptNumber == null) {
        break missingId;
      }

      return new ItemSaleReceiptBinding((LinearLayout) rootView, layout, txtAmount, txtDate,
          txtReceiptNumber);
    }
    // Names only the first missing view, e.g. "com.norretix.cloud:id/txtDate" when txtAmount is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
