/*
 * Binds the item_printer layout, exposing one ImageView and three TextViews plus the root
 * LinearLayout. The inflate overloads create the tree and delegate to bind. bind finds each child
 * by id and only then calls the private constructor, so no field of a returned binding is null.
 * Here the root cast happens after the ImageView check rather than first, so a missing image is
 * reported before a wrong root type is detected.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class ItemPrinterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageNotificationNew;

  @NonNull public final LinearLayout layout;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtMessage;

  @NonNull public final TextView txtTitle;

  private ItemPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNotificationNew, @NonNull LinearLayout layout,
      @NonNull TextView txtDate, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageNotificationNew = imageNotificationNew;
    this.layout = layout;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below so the same
    // bind path serves both cases, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imageNotificationNew;
      ImageView imageNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationNew == null) {
        break missingId;
      }

      // The root cast sits between lookups: a non-LinearLayout root with the image present throws
      // ClassCastException here, while one missing the image throws the NullPointerException
      // first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemPrinterBinding((LinearLayout) rootView, imageNotificationNew, layout, txtDate,
          txtMessage, txtTitle);
    }
    // Reports only the first missing id, e.g. "com.norretix.cloud:id/txtDate" when imageNotificationNew
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
