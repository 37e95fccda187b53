/*
 * Wraps the item_sale_week layout and its five text views for amount, amount ratio, day of week,
 * sale count and sale days. The inflate overloads create the view tree from that resource and hand
 * its root to bind, which does all the lookups. bind can also be called on a root inflated
 * elsewhere, as long as its top view is a LinearLayout holding all five ids. Any other shape ends
 * in a ClassCastException or a NullPointerException.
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
 * Final class with a private constructor, so bind is the only way to create one.
 */
public final class ItemSaleWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountRatio;

  @NonNull
  public final TextView txtDayOfWeek;

  @NonNull
  public final TextView txtSaleCount;

  @NonNull
  public final TextView txtSaleDays;

  private ItemSaleWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountRatio,
      @NonNull TextView txtDayOfWeek, @NonNull TextView txtSaleCount,
      @NonNull TextView txtSaleDays) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtAmountRatio = txtAmountRatio;
    this.txtDayOfWeek = txtDayOfWeek;
    this.txtSaleCount = txtSaleCount;
    this.txtSaleDays = txtSaleDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleWeekBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails before any id is
      // checked.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run in the order of the fields, and that order decides which id is reported when
      // several are missing. With txtAmountRatio and txtSaleDays both absent, the error names
      // txtAmountRatio.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountRatio;
      TextView txtAmountRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRatio == null) {
        break missingId;
      }

      id = R.id.txtDayOfWeek;
      TextView txtDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtSaleCount;
      TextView txtSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCount == null) {
        break missingId;
      }

      id = R.id.txtSaleDays;
      TextView txtSaleDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDays == null) {
        break missingId;
      }

      return new ItemSaleWeekBinding((LinearLayout) rootView, layout, txtAmount, txtAmountRatio,
          txtDayOfWeek, txtSaleCount, txtSaleDays);
    }
    // getResourceName resolves the id to its full name, so the message identifies the missing
    // child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
