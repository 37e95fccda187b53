/*
 * Holds direct references to the root LinearLayout and three TextViews of the item_iv layout, so
 * callers can fill them without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, and bind also accepts a view that was inflated elsewhere. bind resolves each
 * child by id in a fixed order and only then calls the private constructor. The first absent child
 * stops it with a NullPointerException, so a returned binding never holds a null field.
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

public final class ItemIvBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtBarcode;

  @NonNull public final TextView txtItemName;

  @NonNull public final TextView txtIvState;

  private ItemIvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtBarcode, @NonNull TextView txtItemName, @NonNull TextView txtIvState) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtBarcode = txtBarcode;
    this.txtItemName = txtItemName;
    this.txtIvState = txtIvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params from the parent
    // without adding the view; a true attachToParent then adds it by hand, and with a null parent
    // that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtBarcode;
      TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtIvState;
      TextView txtIvState = ViewBindings.findChildViewById(rootView, id);
      if (txtIvState == null) {
        break missingId;
      }

      return new ItemIvBinding((LinearLayout) rootView, layout, txtBarcode, txtItemName, txtIvState);
    }
    // Names only the first missing view, e.g. "com.norretix.cloud:id/txtItemName" when txtBarcode
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
