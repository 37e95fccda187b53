/*
 * Holds typed references to the views of the order-cancel layout, so code can reach them without
 * looking each one up by ID. Either inflate overload builds the view tree from
 * R.layout.fragment_order_cancel and hands its root to bind. bind looks up every required child
 * once, stops at the first one that is absent, and passes all of them to the private constructor.
 * A built instance keeps only final references to those views and the root, so it has no other
 * state to manage and can be dropped together with the views.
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

public final class FragmentOrderCancelBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout, so the top element
   * of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor, from a lookup in bind that was checked
   * for null. As a result, none of these fields is null on a built instance, and callers can read
   * them directly.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final LinearLayout btSearch;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * This field is declared as a plain View, so only View methods are available on it without a
   * cast, and bind accepts any view type under this ID.
   */
  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtCancelDateHeader;

  @NonNull
  public final TextView txtCountHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtItemNameHeader;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOrderDateHeader;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtPosHeader;

  @NonNull
  public final TextView txtPosIcon;

  @NonNull
  public final TextView txtPosTitle;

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
  public final TextView txtTableHeader;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * The constructor is private, so bind is the only way to get an instance. It only copies
   * references and does no checks of its own; it relies on bind to have rejected any missing view
   * first.
   */
  private FragmentOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btRefresh, @NonNull LinearLayout btSearch, @NonNull LinearLayout posLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout storeLayout,
      @NonNull View totalDotLine, @NonNull LinearLayout totalLayout,
      @NonNull TextView txtCancelDateHeader, @NonNull TextView txtCountHeader,
      @NonNull TextView txtDate, @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon,
      @NonNull TextView txtItemNameHeader, @NonNull TextView txtNoData,
      @NonNull TextView txtOrderDateHeader, @NonNull TextView txtPos, @NonNull TextView txtPosHeader,
      @NonNull TextView txtPosIcon, @NonNull TextView txtPosTitle, @NonNull TextView txtSearch,
      @NonNull TextView txtSearchIcon, @NonNull TextView txtStart, @NonNull TextView txtStartIcon,
      @NonNull TextView txtStore, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTableHeader,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.posLayout = posLayout;
    this.recyclerView = recyclerView;
    this.storeLayout = storeLayout;
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.txtCancelDateHeader = txtCancelDateHeader;
    this.txtCountHeader = txtCountHeader;
    this.txtDate = txtDate;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtItemNameHeader = txtItemNameHeader;
    this.txtNoData = txtNoData;
    this.txtOrderDateHeader = txtOrderDateHeader;
    this.txtPos = txtPos;
    this.txtPosHeader = txtPosHeader;
    this.txtPosIcon = txtPosIcon;
    this.txtPosTitle = txtPosTitle;
    this.txtSearch = txtSearch;
    this.txtSearchIcon = txtSearchIcon;
    this.txtStart = txtStart;
    this.txtStartIcon = txtStartIcon;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTableHeader = txtTableHeader;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalCount = txtTotalCount;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent would throw there.
   */
  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. With
    // true, LayoutInflater would return the parent instead of the layout root. Passing parent
    // still lets the inflater build layout parameters that fit it, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID under rootView in a fixed order. If a view with the right
   * ID has a different type than the field expects, the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentOrderCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after a break the variable names the view that was
    // missing. The block only completes normally by returning, so falling out of it always means a
    // failure.
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        // Stops at the first absent view and does not check later IDs, so only one missing view is
        // reported per call, even if several are absent.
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

      id = R.id.posLayout;
      LinearLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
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
      View totalDotLine = ViewBindings.findChildViewById(rootView, id);
      if (totalDotLine == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.txtCancelDateHeader;
      TextView txtCancelDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDateHeader == null) {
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

      id = R.id.txtItemNameHeader;
      TextView txtItemNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNameHeader == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtOrderDateHeader;
      TextView txtOrderDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDateHeader == null) {
        break missingId;
      }

      id = R.id.txtPos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txtPosHeader;
      TextView txtPosHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPosHeader == null) {
        break missingId;
      }

      id = R.id.txtPosIcon;
      TextView txtPosIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtPosIcon == null) {
        break missingId;
      }

      id = R.id.txtPosTitle;
      TextView txtPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPosTitle == null) {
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

      id = R.id.txtTableHeader;
      TextView txtTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTableHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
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

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The cast throws ClassCastException if
      // rootView is some other type than LinearLayout.
      return new FragmentOrderCancelBinding((LinearLayout) rootView, btClose, btRefresh, btSearch,
          posLayout, recyclerView, storeLayout, totalDotLine, totalLayout, txtCancelDateHeader,
          txtCountHeader, txtDate, txtFinish, txtFinishIcon, txtItemNameHeader, txtNoData,
          txtOrderDateHeader, txtPos, txtPosHeader, txtPosIcon, txtPosTitle, txtSearch,
          txtSearchIcon, txtStart, txtStartIcon, txtStore, txtStoreName, txtStoreNameIcon,
          txtTableHeader, txtTitle1, txtTitle2, txtTotal, txtTotalCount);
    }
    // For example, if btClose and btRefresh are found but btSearch is not, id still holds
    // R.id.btSearch. The message then ends with its full resource name in package:id/entry form,
    // ending in id/btSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
