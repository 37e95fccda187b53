/*
 * Binds the item_sale_day layout: the root LinearLayout and five TextViews, held in final public
 * fields. Both inflate overloads inflate without attaching and end in bind. A binding built from a
 * freshly inflated view therefore goes through the same checks as one built from an existing view.
 * bind looks up the five children in declaration order and builds the instance only when every one
 * is found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemSaleDayBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtAmount;

  @NonNull public final TextView txtAmountPerson;

  @NonNull public final TextView txtCount;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtPersonCount;

  private ItemSaleDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountPerson, @NonNull TextView txtCount,
      @NonNull TextView txtDate, @NonNull TextView txtPersonCount) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtAmountPerson = txtAmountPerson;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtPersonCount = txtPersonCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it;
    // attachment happens after inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Casting up front means a root of another type fails with ClassCastException before any
      // child lookup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountPerson;
      TextView txtAmountPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPerson == null) {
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

      id = R.id.txtPersonCount;
      TextView txtPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonCount == null) {
        break missingId;
      }

      return new ItemSaleDayBinding((LinearLayout) rootView, layout, txtAmount, txtAmountPerson,
          txtCount, txtDate, txtPersonCount);
    }
    // For example, if txtAmount and txtAmountPerson exist but txtCount does not, id still holds
    // the txtCount id and the message names txtCount alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
