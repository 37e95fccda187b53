/*
 * Binds the fragment_iv layout's views to typed final fields, so callers can reach them without
 * repeated lookups. There are two ways in. inflate builds the view tree, optionally adds it to a
 * parent, and passes it on. bind can also be called directly on a view that already holds the
 * layout. bind looks up all thirty-four required child ids in a fixed order. It builds the object
 * only when every one is found; otherwise it throws, naming the first id that was absent. The
 * private constructor only stores the references bind hands it, so every instance comes from bind.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Holds one reference per required child view plus the root. Every field is final and assigned
 * once, so an instance describes a single view tree for its whole life.
 */
public final class FragmentIvBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it. It is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final LinearLayout btSearch;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final CheckBox checkInclude;

  /**
   * The three Guideline fields are looked up like any other child, so the layout must still carry
   * all three ids or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtBarcodeAll;

  @NonNull
  public final TextView txtBarcodeHeader;

  @NonNull
  public final TextView txtBarcodeIcon;

  @NonNull
  public final TextView txtBarcodeTitle;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCategory1;

  @NonNull
  public final TextView txtCategoryIcon;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtItemAll;

  @NonNull
  public final TextView txtItemHeader;

  @NonNull
  public final TextView txtItemIcon;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtIvStatus;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchIcon;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoreNameIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Private, so bind is the only caller, and it passes non-null views only. The argument order
   * must match the call in bind: most parameters share the type TextView, so the compiler would
   * not catch two swapped arguments.
   */
  private FragmentIvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barcodeLayout,
      @NonNull TextView btClose, @NonNull TextView btRefresh, @NonNull LinearLayout btSearch,
      @NonNull LinearLayout categoryLayout, @NonNull CheckBox checkInclude,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout itemLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout storeLayout, @NonNull TextView txtBarcode,
      @NonNull TextView txtBarcodeAll, @NonNull TextView txtBarcodeHeader,
      @NonNull TextView txtBarcodeIcon, @NonNull TextView txtBarcodeTitle,
      @NonNull TextView txtCategory, @NonNull TextView txtCategory1,
      @NonNull TextView txtCategoryIcon, @NonNull TextView txtItem, @NonNull TextView txtItemAll,
      @NonNull TextView txtItemHeader, @NonNull TextView txtItemIcon, @NonNull TextView txtItemTitle,
      @NonNull TextView txtIvStatus, @NonNull TextView txtNoData, @NonNull TextView txtSearch,
      @NonNull TextView txtSearchIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.categoryLayout = categoryLayout;
    this.checkInclude = checkInclude;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
    this.storeLayout = storeLayout;
    this.txtBarcode = txtBarcode;
    this.txtBarcodeAll = txtBarcodeAll;
    this.txtBarcodeHeader = txtBarcodeHeader;
    this.txtBarcodeIcon = txtBarcodeIcon;
    this.txtBarcodeTitle = txtBarcodeTitle;
    this.txtCategory = txtCategory;
    this.txtCategory1 = txtCategory1;
    this.txtCategoryIcon = txtCategoryIcon;
    this.txtItem = txtItem;
    this.txtItemAll = txtItemAll;
    this.txtItemHeader = txtItemHeader;
    this.txtItemIcon = txtItemIcon;
    this.txtItemTitle = txtItemTitle;
    this.txtIvStatus = txtIvStatus;
    this.txtNoData = txtNoData;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attachment is always false here, so the returned view is the layout's own root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_iv, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the fragment_iv ids. The root itself must be a LinearLayout,
   * since the last step casts it.
   */
  @NonNull
  public static FragmentIvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id whose lookup
    // returned null. For example, if barcodeLayout and btClose are found but btRefresh is not, the
    // third break leaves id equal to R.id.btRefresh.
    missingId: {
      id = R.id.barcodeLayout;
      // findChildViewById returns null rather than throwing when no view carries the id, and each
      // check below relies on that.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      TextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.btSearch;
      LinearLayout btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.checkInclude;
      CheckBox checkInclude = ViewBindings.findChildViewById(rootView, id);
      if (checkInclude == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.txtBarcode;
      TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      id = R.id.txtBarcodeAll;
      TextView txtBarcodeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeAll == null) {
        break missingId;
      }

      id = R.id.txtBarcodeHeader;
      TextView txtBarcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeHeader == null) {
        break missingId;
      }

      id = R.id.txtBarcodeIcon;
      TextView txtBarcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeIcon == null) {
        break missingId;
      }

      id = R.id.txtBarcodeTitle;
      TextView txtBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory1;
      TextView txtCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory1 == null) {
        break missingId;
      }

      id = R.id.txtCategoryIcon;
      TextView txtCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryIcon == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtItemAll;
      TextView txtItemAll = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAll == null) {
        break missingId;
      }

      id = R.id.txtItemHeader;
      TextView txtItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHeader == null) {
        break missingId;
      }

      id = R.id.txtItemIcon;
      TextView txtItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtItemIcon == null) {
        break missingId;
      }

      id = R.id.txtItemTitle;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txtIvStatus;
      TextView txtIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtIvStatus == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSearchIcon;
      TextView txtSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchIcon == null) {
        break missingId;
      }

      id = R.id.txtStore;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtStoreNameIcon;
      TextView txtStoreNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreNameIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed. The cast to LinearLayout comes last, so
      // a root of another type throws ClassCastException only after every child was found.
      return new FragmentIvBinding((LinearLayout) rootView, barcodeLayout, btClose, btRefresh,
          btSearch, categoryLayout, checkInclude, guideline, guideline2, guideline3, itemLayout,
          recyclerView, storeLayout, txtBarcode, txtBarcodeAll, txtBarcodeHeader, txtBarcodeIcon,
          txtBarcodeTitle, txtCategory, txtCategory1, txtCategoryIcon, txtItem, txtItemAll,
          txtItemHeader, txtItemIcon, txtItemTitle, txtIvStatus, txtNoData, txtSearch, txtSearchIcon,
          txtStore, txtStoreName, txtStoreNameIcon, txtTitle, txtTitle2);
    }
    // getResourceName turns the numeric id into a name of the form package:id/btRefresh, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is absent. When several are missing, the
    // order of the lookups above decides which id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
