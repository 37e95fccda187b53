/*
 * Holds typed references to the views of the fragment_sales_refund layout. inflate builds the tree
 * from that layout and passes its root to bind, which can also be called on a view inflated
 * elsewhere. bind looks up each required id under the root in a fixed order, fails with the first
 * missing id, and otherwise hands every view to the private constructor. All fields are final and
 * non-null once built, and no other state is kept.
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

/**
 * Implements ViewBinding so code that works on any binding can reach the root through getRoot. The
 * public fields all come from the tree under rootView.
 */
public final class FragmentSalesRefundBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts its argument to LinearLayout, so the root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final LinearLayout btSearch;

  /**
   * Only held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView txtCountHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtItemHeader;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchIcon;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStartIcon;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Most parameters are TextViews, so a change of order here must be matched in the call at the
   * end of bind, or views are silently swapped.
   */
  private FragmentSalesRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btRefresh, @NonNull LinearLayout btSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout storeLayout,
      @NonNull TextView txtCountHeader, @NonNull TextView txtDate, @NonNull TextView txtDateHeader,
      @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon, @NonNull TextView txtItemHeader,
      @NonNull TextView txtNoData, @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon,
      @NonNull TextView txtStart, @NonNull TextView txtStartIcon, @NonNull TextView txtStore,
      @NonNull TextView txtStoreName, @NonNull TextView txtStoreNameIcon,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.recyclerView = recyclerView;
    this.storeLayout = storeLayout;
    this.txtCountHeader = txtCountHeader;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtItemHeader = txtItemHeader;
    this.txtNoData = txtNoData;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Returns the LinearLayout given to bind, narrower than the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams from the root element's layout
   * attributes.
   */
  @NonNull
  public static FragmentSalesRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only for LayoutParams, with attachToRoot always false,
   * so the inflated root rather than the parent goes on to bind. Attaching then happens by hand
   * when asked for.
   */
  @NonNull
  public static FragmentSalesRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales_refund, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing id throws after the view was added
    // to parent.
    return bind(root);
  }

  /**
   * id is assigned before each lookup. When a lookup returns null, the break leaves id naming that
   * view, and the message below reports it.
   */
  @NonNull
  public static FragmentSalesRefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if only txtCountHeader
      // is absent, the five views found before it are discarded and id holds R.id.txtCountHeader.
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

      id = R.id.txtCountHeader;
      TextView txtCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCountHeader == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateHeader;
      TextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDateHeader == null) {
        break missingId;
      }

      id = R.id.txtFinish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txtFinishIcon;
      TextView txtFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishIcon == null) {
        break missingId;
      }

      id = R.id.txtItemHeader;
      TextView txtItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHeader == null) {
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

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtStartIcon;
      TextView txtStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtStartIcon == null) {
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

      // Reached only when every lookup succeeded. The LinearLayout cast of rootView runs last, so
      // a root of another class fails here with ClassCastException.
      return new FragmentSalesRefundBinding((LinearLayout) rootView, btClose, btRefresh, btSearch,
          recyclerView, storeLayout, txtCountHeader, txtDate, txtDateHeader, txtFinish, txtFinishIcon,
          txtItemHeader, txtNoData, txtSearch, txtSearchIcon, txtStart, txtStartIcon, txtStore,
          txtStoreName, txtStoreNameIcon, txtTitle, txtTitle2);
    }
    // Only reached through a break. getResourceName gives the full package:type/entry name for the
    // message, or throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in lookup order, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
