/*
 * Holds the views of the item_sale_refund layout. inflate turns that resource into a view tree,
 * optionally adds its root to a parent, then calls bind. bind looks up three text views under the
 * root by id and passes them, with the root, to the private constructor. Lookups run in field
 * order (cancel date, count, item name), and the first one not found stops the build with a
 * NullPointerException.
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

public final class ItemSaleRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtCancelDate;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtItemName;

  private ItemSaleRefundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtCancelDate, @NonNull TextView txtCount, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtCancelDate = txtCancelDate;
    this.txtCount = txtCount;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleRefundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting the root fails with ClassCastException unless the layout's top view is a
      // LinearLayout; the same reference fills both rootView and layout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtCancelDate;
      TextView txtCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDate == null) {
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

      return new ItemSaleRefundBinding((LinearLayout) rootView, layout, txtCancelDate, txtCount,
          txtItemName);
    }
    // id still holds the last id tried, so if txtCancelDate is found but txtCount is not, the
    // message names txtCount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
