/*
 * Holds typed references to the views of the printer layout, whose top element is a
 * ConstraintLayout. The inflate overloads build the tree from R.layout.fragment_printer and pass
 * its root to bind. bind resolves all eleven required children by ID, stops at the first one
 * missing, and hands them to the private constructor. The instance then keeps only those final
 * references and the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentPrinterBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so binding a tree
   * whose top is another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView footer;

  /**
   * Guideline is a ConstraintLayout helper view, but bind still requires it. Removing it from the
   * layout makes every bind call fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtNotificationCount;

  @NonNull
  public final TextView txtTitle;

  private FragmentPrinterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btClose,
      @NonNull TextView footer, @NonNull Guideline guideline, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleBarLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView txtNoData,
      @NonNull TextView txtNotification, @NonNull TextView txtNotificationCount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.footer = footer;
    this.guideline = guideline;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.txtNoData = txtNoData;
    this.txtNotification = txtNotification;
    this.txtNotificationCount = txtNotificationCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the returned root is detached
    // and carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and addView is called separately, so the returned view is the
    // layout root and not parent. If attachToParent is true while parent is null, the call throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the first view not found.
    // For example, if line1 is absent, id holds R.id.line1, which also means btClose, footer and
    // guideline were found.
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentPrinterBinding((ConstraintLayout) rootView, btClose, footer, guideline,
          line1, recyclerView, titleBarLayout, titleLayout, txtNoData, txtNotification,
          txtNotificationCount, txtTitle);
    }
    // Builds the message from the resource name of that ID and throws, so no binding with a null
    // field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
