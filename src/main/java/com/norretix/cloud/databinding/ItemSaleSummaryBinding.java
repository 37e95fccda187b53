/*
 * Gives typed access to the item_sale_summary layout, whose root is a LinearLayoutCompat. Both
 * inflate overloads build the tree from the resource and end in bind, which finds the payment,
 * store name and table text views by id under the root and keeps them in final public fields. No
 * instance exists without all three views: the first missing id aborts bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Instances are made only through bind, as the constructor is private.
 */
public final class ItemSaleSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final TextView storeNameTxt;

  @NonNull
  public final TextView tableTxt;

  private ItemSaleSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layout, @NonNull TextView paymentTxt,
      @NonNull TextView storeNameTxt, @NonNull TextView tableTxt) {
    this.rootView = rootView;
    this.layout = layout;
    this.paymentTxt = paymentTxt;
    this.storeNameTxt = storeNameTxt;
    this.tableTxt = tableTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root must be a LinearLayoutCompat or this cast throws; the result is stored twice, as
      // rootView and as layout.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.paymentTxt;
      TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTxt == null) {
        break missingId;
      }

      id = R.id.storeNameTxt;
      TextView storeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTxt == null) {
        break missingId;
      }

      id = R.id.tableTxt;
      TextView tableTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableTxt == null) {
        break missingId;
      }

      return new ItemSaleSummaryBinding((LinearLayoutCompat) rootView, layout, paymentTxt,
          storeNameTxt, tableTxt);
    }
    // Resolves the int id back to its resource name so the message is readable; reached only
    // through a break, with id set to the view just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
