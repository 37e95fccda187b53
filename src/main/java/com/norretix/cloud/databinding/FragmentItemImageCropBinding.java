/*
 * Holds final references to the root and eleven views of R.layout.fragment_item_image_crop,
 * including a CropImageView from the simplecropview library. inflate inflates that layout,
 * optionally adds it to a parent and passes the root to bind; bind can also be called on a view
 * that is already inflated. bind looks up each required id in a fixed order. It either constructs
 * the binding or throws a NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null view.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Instances come only from bind, through the private constructor. getRoot exposes the root typed
 * as ConstraintLayout.
 */
public final class FragmentItemImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btCamera;

  @NonNull
  public final LinearLayout btCheck;

  @NonNull
  public final TextView btClose;

  /**
   * Typed as the library's CropImageView, so the view carrying this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView txtCameraIcon;

  @NonNull
  public final TextView txtCameraOk;

  @NonNull
  public final TextView txtCameraRetry;

  @NonNull
  public final TextView txtChecked;

  private FragmentItemImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btCamera,
      @NonNull LinearLayout btCheck, @NonNull TextView btClose,
      @NonNull CropImageView cropImageView, @NonNull TextView footer,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView txtCameraIcon,
      @NonNull TextView txtCameraOk, @NonNull TextView txtCameraRetry,
      @NonNull TextView txtChecked) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btCamera = btCamera;
    this.btCheck = btCheck;
    this.btClose = btClose;
    this.cropImageView = cropImageView;
    this.footer = footer;
    this.titleBarLayout = titleBarLayout;
    this.txtCameraIcon = txtCameraIcon;
    this.txtCameraOk = txtCameraOk;
    this.txtCameraRetry = txtCameraRetry;
    this.txtChecked = txtChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static FragmentItemImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the explicit addView below does any attaching. parent
    // therefore only supplies layout params unless attachToParent is true, and in that case it
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_item_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all eleven ids below it. A wrong root type fails with
   * ClassCastException at the final cast, not with the missing-view error.
   */
  @NonNull
  public static FragmentItemImageCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btCamera;
      LinearLayout btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btCheck;
      LinearLayout btCheck = ViewBindings.findChildViewById(rootView, id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // A view with this id that is not a CropImageView fails with ClassCastException at this
      // assignment rather than being reported as missing.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.txtCameraIcon;
      TextView txtCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraIcon == null) {
        break missingId;
      }

      id = R.id.txtCameraOk;
      TextView txtCameraOk = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraOk == null) {
        break missingId;
      }

      id = R.id.txtCameraRetry;
      TextView txtCameraRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraRetry == null) {
        break missingId;
      }

      id = R.id.txtChecked;
      TextView txtChecked = ViewBindings.findChildViewById(rootView, id);
      if (txtChecked == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The arguments must stay in the constructor's
      // parameter order, since most neighbouring parameters share a type.
      return new FragmentItemImageCropBinding((ConstraintLayout) rootView, bottomLayout, btCamera,
          btCheck, btClose, cropImageView, footer, titleBarLayout, txtCameraIcon, txtCameraOk,
          txtCameraRetry, txtChecked);
    }
    // Example: if bottomLayout, btCamera and btCheck are found but btClose is not, id still holds
    // R.id.btClose here, so the message carries btClose's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
