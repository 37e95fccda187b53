/*
 * Gives typed access to the barcode item layout: a CheckBox, an ImageView and the RelativeLayout
 * root. inflate creates the tree and hands it to bind, which looks up the two children by id and
 * builds the instance. The root serves as both rootView and layout.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class ItemBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkTitle;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private ItemBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkTitle,
      @NonNull ImageView imageBarcode, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.checkTitle = checkTitle;
    this.imageBarcode = imageBarcode;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; a given parent still provides its
    // layout params, and addView runs only when requested.
    View root = inflater.inflate(R.layout.item_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks checkTitle before imageBarcode, so if both are missing the exception names checkTitle.
   */
  @NonNull
  public static ItemBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.checkTitle;
      CheckBox checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.imageBarcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      // The layout field is the root view itself, taken by cast rather than looked up, so layout
      // and getRoot return the same object. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ItemBarcodeBinding((RelativeLayout) rootView, checkTitle, imageBarcode, layout);
    }
    // Reached only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
