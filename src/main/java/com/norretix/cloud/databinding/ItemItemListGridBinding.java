/*
 * Gives typed access to the item_item_list_grid layout: three TextViews, two ImageViews, a
 * RelativeLayout and a plain View, plus the LinearLayout root. inflate builds the tree and calls
 * bind. bind resolves each child by id in declaration order and throws, naming the first one
 * missing. The root is stored twice, as the private rootView and as the public layout field.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class ItemItemListGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btEdit;

  /**
   * Declared as a plain View, so bind accepts a view of any type with this id.
   */
  @NonNull
  public final View dotLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout noImageLayout;

  @NonNull
  public final TextView txtCameraImage;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so only bind creates instances, once every child has been resolved.
   */
  private ItemItemListGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView btEdit,
      @NonNull View dotLine, @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout noImageLayout, @NonNull TextView txtCameraImage,
      @NonNull TextView txtCost, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.dotLine = dotLine;
    this.imageView = imageView;
    this.layout = layout;
    this.noImageLayout = noImageLayout;
    this.txtCameraImage = txtCameraImage;
    this.txtCost = txtCost;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root. With a non-null
    // parent, that parent's layout params still apply, and addView attaches only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_item_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemListGridBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.btEdit;
      ImageView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.dotLine;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layout is the root view, taken by cast rather than by lookup. Because this comes before
      // the noImageLayout check, a root that is not a LinearLayout throws ClassCastException here,
      // before noImageLayout and the TextViews are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.noImageLayout;
      RelativeLayout noImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImageLayout == null) {
        break missingId;
      }

      id = R.id.txtCameraImage;
      TextView txtCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraImage == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemItemListGridBinding((LinearLayout) rootView, btEdit, dotLine, imageView,
          layout, noImageLayout, txtCameraImage, txtCost, txtName);
    }
    // Reached only through a break. For example, if btEdit through txtCameraImage were all present
    // but txtCost was not, id holds txtCost's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
