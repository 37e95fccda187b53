/*
 * Binds the item_sale_item layout, giving callers the root LinearLayout and three TextViews as
 * final fields. inflate creates the tree and passes it to bind. bind resolves each child by id in
 * a fixed order and only then runs the private constructor. A missing child stops the lookup and
 * throws a NullPointerException carrying that child's resource name, so a returned binding has all
 * fields set.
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

public final class ItemSaleItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtAmount;

  @NonNull public final TextView txtCount;

  @NonNull public final TextView txtItemName;

  private ItemSaleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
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
  public static ItemSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_item, parent, false);
    // The view is added only after inflating with attach=false; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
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

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemSaleItemBinding((LinearLayout) rootView, layout, txtAmount, txtCount,
          txtItemName);
    }
    // Only the first missing id is named, e.g. "com.norretix.cloud:id/txtCount" when txtAmount exists
    // and txtCount does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
