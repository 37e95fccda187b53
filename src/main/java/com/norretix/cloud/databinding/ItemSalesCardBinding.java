/*
 * Gives typed access to the views of the item_sales_card layout: a LinearLayout root with text
 * views for amount, card, sale date and type. inflate builds the tree from the resource, adds it
 * to parent only when asked, and delegates to bind. bind resolves each view by id and constructs
 * the binding, or throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSalesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtSaleDate;

  @NonNull
  public final TextView txtType;

  private ItemSalesCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtCard, @NonNull TextView txtSaleDate,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtCard = txtCard;
    this.txtSaleDate = txtSaleDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the inflater gets false, and the root is
    // added by addView below when requested.
    View root = inflater.inflate(R.layout.item_sales_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      // Each lookup first stores its id in id, which is what the error path reads after a break.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCard;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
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

      // The root is cast a second time for the constructor; both arguments are the same view.
      return new ItemSalesCardBinding((LinearLayout) rootView, layout, txtAmount, txtCard,
          txtSaleDate, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
