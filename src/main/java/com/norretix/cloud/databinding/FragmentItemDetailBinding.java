/*
 * Holds direct references to the root and thirty-one descendant views of
 * R.layout.fragment_item_detail, so callers need not look each one up. A caller gets an instance
 * through inflate, which inflates that layout, optionally adds it to a parent and passes the root
 * to bind; bind can also be called directly on a view that already holds the layout. bind searches
 * the root for each required id in a fixed order. It either builds the binding from every view it
 * found or throws a NullPointerException naming the first id it could not find. The result is
 * immutable: the root and all view references are final and set once in the private constructor.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. Instances can only come from bind, because the constructor is private.
 */
public final class FragmentItemDetailBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept private and exposed through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned exactly once in the constructor. bind calls that
   * constructor only after every lookup returned non-null, so no field of a returned binding is
   * null.
   */
  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final Button btAddItem;

  @NonNull
  public final LinearLayout btAlbum;

  @NonNull
  public final LinearLayout btCamera;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final LinearLayout btDeleteImage;

  @NonNull
  public final View dotLine1;

  @NonNull
  public final View dotLine2;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout noImageLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtAlbumIcon;

  @NonNull
  public final TextView txtAlbumText;

  @NonNull
  public final TextView txtCameraIcon;

  @NonNull
  public final TextView txtCameraImage;

  @NonNull
  public final TextView txtCameraText;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemPrice;

  @NonNull
  public final TextView txtLeafIcon;

  @NonNull
  public final TextView txtLeafText;

  @NonNull
  public final TextView txtMenuGroup;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the references unchanged and performs no checks of its own, so the non-null guarantee
   * rests entirely on bind having verified each view first.
   */
  private FragmentItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull Button btAddItem,
      @NonNull LinearLayout btAlbum, @NonNull LinearLayout btCamera, @NonNull TextView btClose,
      @NonNull LinearLayout btDeleteImage, @NonNull View dotLine1, @NonNull View dotLine2,
      @NonNull TextView footer, @NonNull LinearLayout groupLayout,
      @NonNull FrameLayout imageLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout noImageLayout,
      @NonNull LinearLayout priceLayout, @NonNull RelativeLayout titleBarLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView txtAlbumIcon,
      @NonNull TextView txtAlbumText, @NonNull TextView txtCameraIcon,
      @NonNull TextView txtCameraImage, @NonNull TextView txtCameraText,
      @NonNull TextView txtCategory, @NonNull TextView txtItem, @NonNull TextView txtItemName,
      @NonNull TextView txtItemPrice, @NonNull TextView txtLeafIcon, @NonNull TextView txtLeafText,
      @NonNull TextView txtMenuGroup, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.btAddItem = btAddItem;
    this.btAlbum = btAlbum;
    this.btCamera = btCamera;
    this.btClose = btClose;
    this.btDeleteImage = btDeleteImage;
    this.dotLine1 = dotLine1;
    this.dotLine2 = dotLine2;
    this.footer = footer;
    this.groupLayout = groupLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.nameLayout = nameLayout;
    this.noImageLayout = noImageLayout;
    this.priceLayout = priceLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.txtAlbumIcon = txtAlbumIcon;
    this.txtAlbumText = txtAlbumText;
    this.txtCameraIcon = txtCameraIcon;
    this.txtCameraImage = txtCameraImage;
    this.txtCameraText = txtCameraText;
    this.txtCategory = txtCategory;
    this.txtItem = txtItem;
    this.txtItemName = txtItemName;
    this.txtItemPrice = txtItemPrice;
    this.txtLeafIcon = txtLeafIcon;
    this.txtLeafText = txtLeafText;
    this.txtMenuGroup = txtMenuGroup;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout because bind cast it
   * to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no layout params are generated for the root
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can build layout params for the root from
    // parent without adding it. Attaching happens below only if requested.
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown after the root has
    // already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must contain every id listed below among its descendants and must itself be a
   * ConstraintLayout; otherwise the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: a failed lookup breaks out to the error path, and a
    // successful run never reaches the end of the block because it returns first.
    missingId: {
      id = R.id.addImageLayout;
      // findChildViewById yields null rather than throwing when the id is not found under
      // rootView, which is what the null check after each lookup relies on.
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.btAddItem;
      // The generic lookup takes its type from the variable. A view with this id that is not a
      // Button therefore fails here with ClassCastException instead of being reported as missing.
      Button btAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btAddItem == null) {
        break missingId;
      }

      id = R.id.btAlbum;
      LinearLayout btAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btAlbum == null) {
        break missingId;
      }

      id = R.id.btCamera;
      LinearLayout btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btDeleteImage;
      LinearLayout btDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteImage == null) {
        break missingId;
      }

      id = R.id.dotLine1;
      // dotLine1 and dotLine2 are held as plain View, so a view of any type with these ids
      // satisfies the binding.
      View dotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine1 == null) {
        break missingId;
      }

      id = R.id.dotLine2;
      View dotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine2 == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.noImageLayout;
      LinearLayout noImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImageLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtAlbumIcon;
      TextView txtAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumIcon == null) {
        break missingId;
      }

      id = R.id.txtAlbumText;
      TextView txtAlbumText = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumText == null) {
        break missingId;
      }

      id = R.id.txtCameraIcon;
      TextView txtCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraIcon == null) {
        break missingId;
      }

      id = R.id.txtCameraImage;
      TextView txtCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraImage == null) {
        break missingId;
      }

      id = R.id.txtCameraText;
      TextView txtCameraText = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraText == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtItemPrice;
      TextView txtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txtLeafIcon;
      TextView txtLeafIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtLeafIcon == null) {
        break missingId;
      }

      id = R.id.txtLeafText;
      TextView txtLeafText = ViewBindings.findChildViewById(rootView, id);
      if (txtLeafText == null) {
        break missingId;
      }

      id = R.id.txtMenuGroup;
      TextView txtMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuGroup == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // txtTitle is the last lookup. Ids are checked in this fixed order, so when several are
      // missing only the earliest one is reported.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The arguments must stay in the
      // constructor's parameter order, because many adjacent parameters share a type and a swap
      // would still compile.
      return new FragmentItemDetailBinding((ConstraintLayout) rootView, addImageLayout, btAddItem,
          btAlbum, btCamera, btClose, btDeleteImage, dotLine1, dotLine2, footer, groupLayout,
          imageLayout, imageView, nameLayout, noImageLayout, priceLayout, titleBarLayout,
          titleLayout, txtAlbumIcon, txtAlbumText, txtCameraIcon, txtCameraImage, txtCameraText,
          txtCategory, txtItem, txtItemName, txtItemPrice, txtLeafIcon, txtLeafText, txtMenuGroup,
          txtPrice, txtTitle);
    }
    // Example: if the first sixteen lookups succeed and titleLayout is absent, id still holds
    // R.id.titleLayout when the block is left. The message then names titleLayout's full resource
    // name, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, so whoever sees the failure
    // learns which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
