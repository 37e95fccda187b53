/*
 * Holds final references to the LinearLayout root of R.layout.fragment_item_list_frame, its
 * RecyclerView and a TextView. inflate inflates the layout, optionally attaches it to parent and
 * hands the root to bind. bind requires both ids to be present under the root and otherwise
 * throws, naming the missing id.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentItemListFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuListRecycler;

  @NonNull
  public final TextView txtNoData;

  private FragmentItemListFrameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuListRecycler, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.menuListRecycler = menuListRecycler;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and any attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_list_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // menuListRecycler is checked first, so if both ids are absent the message names
    // menuListRecycler, not txtNoData.
    missingId: {
      id = R.id.menuListRecycler;
      RecyclerView menuListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuListRecycler == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentItemListFrameBinding((LinearLayout) rootView, menuListRecycler, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
