/*
 * The inflate overloads create the fragment_barcode tree and pass its root to bind, which looks up
 * eight views by id and either builds the binding or throws. Reaching the constructor requires
 * every lookup to have succeeded.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Typed handles to the views of the fragment_barcode layout. Only bind creates instances, so every
 * public field is non-null and points into the tree returned by getRoot.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field has the type its lookup in bind assigns. A view of another class under the same id
   * fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout barcodeListLayout;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final CheckBox chkRefund;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgRefundBarcode;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, and reached only from bind once all eight views are found.
   */
  private FragmentBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeListLayout, @NonNull TextView btClose,
      @NonNull CheckBox chkRefund, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgRefundBarcode, @NonNull TextView txtInfo,
      @NonNull TextView txtMainTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barcodeListLayout = barcodeListLayout;
    this.btClose = btClose;
    this.chkRefund = chkRefund;
    this.imgBarcode = imgBarcode;
    this.imgRefundBarcode = imgRefundBarcode;
    this.txtInfo = txtInfo;
    this.txtMainTitle = txtMainTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when attachToParent is false. If attachToParent
   * is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below so bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      // Added as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Lookups run in field order, so the first missing view in that
   * order is the one named in the exception.
   */
  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and leaves id holding the view that was not found. Falling
    // through to the return means all lookups succeeded.
    missingId: {
      id = R.id.barcodeListLayout;
      // findChildViewById searches the children of rootView, not rootView itself.
      LinearLayout barcodeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeListLayout == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.chkRefund;
      CheckBox chkRefund = ViewBindings.findChildViewById(rootView, id);
      if (chkRefund == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgRefundBarcode;
      ImageView imgRefundBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundBarcode == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtMainTitle;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after every lookup succeeds.
      return new FragmentBarcodeBinding((LinearLayout) rootView, barcodeListLayout, btClose,
          chkRefund, imgBarcode, imgRefundBarcode, txtInfo, txtMainTitle, txtTitle);
    }
    // getResourceName gives "package:type/entry", e.g. com.norretix.cloud:id/txtInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
