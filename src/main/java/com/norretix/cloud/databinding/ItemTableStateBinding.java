/*
 * Wraps the item_table_state layout: a LinearLayout root holding text views for amount, finish
 * time, start time and table number. inflate creates the views from the resource and optionally
 * adds the root to a parent before calling bind. bind locates each child by id and builds the
 * binding. Calling bind directly works on any view tree of the same shape, and getRoot returns the
 * view bind was given.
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

public final class ItemTableStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a nested container; bind casts rootView and stores it in both
   * fields.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFinishTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTableNumber;

  private ItemTableStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtAmount, @NonNull TextView txtFinishTime, @NonNull TextView txtStartTime,
      @NonNull TextView txtTableNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtAmount = txtAmount;
    this.txtFinishTime = txtFinishTime;
    this.txtStartTime = txtStartTime;
    this.txtTableNumber = txtTableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_state, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent is @Nullable, so a caller asking to attach
      // must supply one or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      // The four lookups are independent and follow the field order; the first null stops the
      // block and skips the rest.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFinishTime;
      TextView txtFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTableNumber;
      TextView txtTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTableNumber == null) {
        break missingId;
      }

      return new ItemTableStateBinding((LinearLayout) rootView, layout, txtAmount, txtFinishTime,
          txtStartTime, txtTableNumber);
    }
    // With txtAmount and txtFinishTime found and txtStartTime missing, id here is
    // R.id.txtStartTime, and txtTableNumber was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
