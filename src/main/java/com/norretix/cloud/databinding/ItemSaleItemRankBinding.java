/*
 * Binds the item_sale_item_rank layout: a root LinearLayout and five TextViews held in final
 * public fields. Inflation and binding are split, so callers can either inflate afresh or bind an
 * existing view; both paths end in bind. bind resolves children one by one in a fixed order,
 * remembering the id being looked up. It constructs the binding only after all five are found, so
 * callers can use every field without null checks, and the first absent child ends the lookup with
 * a NullPointerException.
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

public final class ItemSaleItemRankBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as the root, since bind casts rootView itself.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtCount;

  @NonNull public final TextView txtItemName;

  @NonNull public final TextView txtMarketShare;

  @NonNull public final TextView txtRank;

  @NonNull public final TextView txtTotalAmt;

  private ItemSaleItemRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtCount, @NonNull TextView txtItemName, @NonNull TextView txtMarketShare,
      @NonNull TextView txtRank, @NonNull TextView txtTotalAmt) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtCount = txtCount;
    this.txtItemName = txtItemName;
    this.txtMarketShare = txtMarketShare;
    this.txtRank = txtRank;
    this.txtTotalAmt = txtTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater derives layout params from it; attachment, if
    // requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleItemRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup runs.
      LinearLayout layout = (LinearLayout) rootView;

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

      id = R.id.txtMarketShare;
      TextView txtMarketShare = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketShare == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtTotalAmt;
      TextView txtTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmt == null) {
        break missingId;
      }

      return new ItemSaleItemRankBinding((LinearLayout) rootView, layout, txtCount, txtItemName,
          txtMarketShare, txtRank, txtTotalAmt);
    }
    // Resolves the id to its full name for the message, e.g. "com.norretix.cloud:id/txtRank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
