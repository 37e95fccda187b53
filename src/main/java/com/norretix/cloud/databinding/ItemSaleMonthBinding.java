/*
 * Binds the item_sale_month layout, exposing the root LinearLayout and four TextViews through
 * final fields. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and then call bind. bind finds each child by id in a fixed order. It throws a
 * NullPointerException naming the first missing one, so a binding is only ever created with all
 * views present.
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

public final class ItemSaleMonthBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Holds the root view itself, cast by bind, so it is identical to what getRoot returns.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtAmount;

  @NonNull public final TextView txtCount;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtDiscount;

  private ItemSaleMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtCount, @NonNull TextView txtDate,
      @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of the wrong type throws ClassCastException
      // even when all children exist.
      LinearLayout layout = (LinearLayout) rootView;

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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      return new ItemSaleMonthBinding((LinearLayout) rootView, layout, txtAmount, txtCount, txtDate,
          txtDiscount);
    }
    // Only the first missing view is named, e.g. "com.norretix.cloud:id/txtDiscount" when the other
    // three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
