/*
 * Binds the item_order_cancel layout: a root LinearLayout and six TextViews, held in final public
 * fields for callers to fill. inflate builds the tree with the given inflater and hands it to
 * bind. bind resolves every child by id in a fixed order before calling the private constructor.
 * If any child is absent, bind throws a NullPointerException naming the first one it missed, so a
 * returned binding carries no null fields; getRoot gives back the same LinearLayout that was
 * bound.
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

public final class ItemOrderCancelBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtCount;

  @NonNull public final TextView txtItemName;

  @NonNull public final TextView txtPosName;

  @NonNull public final TextView txtTableName;

  @NonNull public final TextView txtTimeOfCancel;

  @NonNull public final TextView txtTimeOfOrder;

  private ItemOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtCount, @NonNull TextView txtItemName, @NonNull TextView txtPosName,
      @NonNull TextView txtTableName, @NonNull TextView txtTimeOfCancel,
      @NonNull TextView txtTimeOfOrder) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtCount = txtCount;
    this.txtItemName = txtItemName;
    this.txtPosName = txtPosName;
    this.txtTableName = txtTableName;
    this.txtTimeOfCancel = txtTimeOfCancel;
    this.txtTimeOfOrder = txtTimeOfOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked; layout and rootView end up as the same
      // object.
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

      id = R.id.txtPosName;
      TextView txtPosName = ViewBindings.findChildViewById(rootView, id);
      if (txtPosName == null) {
        break missingId;
      }

      id = R.id.txtTableName;
      TextView txtTableName = ViewBindings.findChildViewById(rootView, id);
      if (txtTableName == null) {
        break missingId;
      }

      id = R.id.txtTimeOfCancel;
      TextView txtTimeOfCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfCancel == null) {
        break missingId;
      }

      id = R.id.txtTimeOfOrder;
      TextView txtTimeOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfOrder == null) {
        break missingId;
      }

      return new ItemOrderCancelBinding((LinearLayout) rootView, layout, txtCount, txtItemName,
          txtPosName, txtTableName, txtTimeOfCancel, txtTimeOfOrder);
    }
    // Reached only via break; e.g. with txtCount, txtItemName and txtPosName found but
    // txtTableName absent, id holds the txtTableName id and the message names that view alone,
    // even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
