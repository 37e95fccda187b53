/*
 * Maps the views of the fragment_sale_item layout onto typed, non-null fields, so callers can
 * reach them without doing their own ID lookups. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every child view by ID and hands them to the private constructor. The resulting object
 * only holds references to views owned by the inflated hierarchy. If the layout lacks any required
 * ID, bind throws instead of returning a partly filled binding.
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
 * Implements ViewBinding so that generic code can obtain the root through getRoot. Instances are
 * created only through bind, because the constructor is private.
 */
public final class FragmentSaleItemBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. Because bind casts the view it receives to LinearLayout,
   * the layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  /**
   * Each field type must match the class the layout uses for that ID. A mismatch shows up as a
   * ClassCastException in bind, not as a missing-view error.
   */
  @NonNull
  public final LinearLayout btSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSaleAmount;

  @NonNull
  public final TextView txtSaleCount;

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

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * Only stores the references. bind has already checked every argument for null, so no validation
   * happens here.
   */
  private FragmentSaleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btRefresh, @NonNull LinearLayout btSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout storeLayout,
      @NonNull View totalDotLine, @NonNull LinearLayout totalLayout, @NonNull TextView txtDate,
      @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon, @NonNull TextView txtItem,
      @NonNull TextView txtNoData, @NonNull TextView txtSaleAmount, @NonNull TextView txtSaleCount,
      @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon, @NonNull TextView txtStart,
      @NonNull TextView txtStartIcon, @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.recyclerView = recyclerView;
    this.storeLayout = storeLayout;
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.txtDate = txtDate;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtItem = txtItem;
    this.txtNoData = txtNoData;
    this.txtSaleAmount = txtSaleAmount;
    this.txtSaleCount = txtSaleCount;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalCount = txtTotalCount;
  }

  /**
   * Returns the same root view on every call, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so any layout parameters declared on the root element have no
   * container to apply to. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The parent, when given, still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_sale_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a hierarchy inflated elsewhere, as long as it carries the same IDs with the same
   * view classes and its root is a LinearLayout.
   */
  @NonNull
  public static FragmentSaleItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the error path below, with id
    // still holding the ID of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that at any break it names the view that
      // was just searched for.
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

      id = R.id.totalDotLine;
      // Declared as plain View, so any view class found under this ID is accepted.
      View totalDotLine = ViewBindings.findChildViewById(rootView, id);
      if (totalDotLine == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSaleAmount;
      TextView txtSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAmount == null) {
        break missingId;
      }

      id = R.id.txtSaleCount;
      TextView txtSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCount == null) {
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

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Last lookup. If every earlier lookup succeeds and only this one fails, the exception names
      // txtTotalCount.
      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // Reached only when all 26 child lookups returned non-null. The cast throws if the root
      // passed in is not a LinearLayout.
      return new FragmentSaleItemBinding((LinearLayout) rootView, btClose, btRefresh, btSearch,
          recyclerView, storeLayout, totalDotLine, totalLayout, txtDate, txtFinish, txtFinishIcon,
          txtItem, txtNoData, txtSaleAmount, txtSaleCount, txtSearch, txtSearchIcon, txtStart,
          txtStartIcon, txtStore, txtStoreName, txtStoreNameIcon, txtTitle, txtTitle2, txtTotal,
          txtTotalAmount, txtTotalCount);
    }
    // Turns the numeric ID into its resource name. For example, a missing txtDate is reported by a
    // name ending in id/txtDate rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the non-null fields, so callers never receive
    // a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
