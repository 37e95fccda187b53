/*
 * Holds typed references to the views of the fragment_sales_card layout so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds each child
 * by its R.id and throws at the first id that finds nothing. Only when every lookup succeeds does
 * it hand all the views to the private constructor. The resulting object keeps one final reference
 * per view, so it stays tied to the tree it was built from; a newly inflated tree needs a new call
 * to bind or inflate.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still obtain the layout's top
 * view through getRoot.
 */
public final class FragmentSalesCardBinding implements ViewBinding {
  /**
   * The layout's top view. It is a LinearLayout because bind casts the root to that type, and it
   * is private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is never null on a built instance. The only caller of the
   * private constructor is bind, and bind reaches that call only after all lookups have returned a
   * view.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final LinearLayout btSearch;

  @NonNull
  public final AppCompatImageView daySaleIcon2;

  @NonNull
  public final ConstraintLayout daySaleTitle2;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View totalDotLine;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtAmountHeader;

  @NonNull
  public final TextView txtCardHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtDaySale;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtFinishIcon;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtPosIcon;

  @NonNull
  public final TextView txtPosTitle;

  @NonNull
  public final TextView txtSaleDayAmount;

  @NonNull
  public final TextView txtSaleDayCount;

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
  public final TextView txtType;

  @NonNull
  public final TextView txtTypeHeader;

  @NonNull
  public final TextView txtTypeIcon;

  @NonNull
  public final TextView txtTypeTitle;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private so that no instance can exist with unset views. Parameters arrive in the same order
   * bind collects them, and each is stored as is, with no further checks.
   */
  private FragmentSalesCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btRefresh, @NonNull LinearLayout btSearch,
      @NonNull AppCompatImageView daySaleIcon2, @NonNull ConstraintLayout daySaleTitle2,
      @NonNull LinearLayout posLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout storeLayout, @NonNull View totalDotLine,
      @NonNull LinearLayout totalLayout, @NonNull TextView txtAmountHeader,
      @NonNull TextView txtCardHeader, @NonNull TextView txtDate, @NonNull TextView txtDateHeader,
      @NonNull TextView txtDaySale, @NonNull TextView txtFinish, @NonNull TextView txtFinishIcon,
      @NonNull TextView txtNoData, @NonNull TextView txtPos, @NonNull TextView txtPosIcon,
      @NonNull TextView txtPosTitle, @NonNull TextView txtSaleDayAmount,
      @NonNull TextView txtSaleDayCount, @NonNull TextView txtSearch,
      @NonNull TextView txtSearchIcon, @NonNull TextView txtStart, @NonNull TextView txtStartIcon,
      @NonNull TextView txtStore, @NonNull TextView txtStoreName, @NonNull TextView txtStoreNameIcon,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtType,
      @NonNull TextView txtTypeHeader, @NonNull TextView txtTypeIcon,
      @NonNull TextView txtTypeTitle, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.btSearch = btSearch;
    this.daySaleIcon2 = daySaleIcon2;
    this.daySaleTitle2 = daySaleTitle2;
    this.posLayout = posLayout;
    this.recyclerView = recyclerView;
    this.storeLayout = storeLayout;
    this.totalDotLine = totalDotLine;
    this.totalLayout = totalLayout;
    this.txtAmountHeader = txtAmountHeader;
    this.txtCardHeader = txtCardHeader;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtDaySale = txtDaySale;
    this.txtFinish = txtFinish;
    this.txtFinishIcon = txtFinishIcon;
    this.txtNoData = txtNoData;
    this.txtPos = txtPos;
    this.txtPosIcon = txtPosIcon;
    this.txtPosTitle = txtPosTitle;
    this.txtSaleDayAmount = txtSaleDayAmount;
    this.txtSaleDayCount = txtSaleDayCount;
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
    this.txtType = txtType;
    this.txtTypeHeader = txtTypeHeader;
    this.txtTypeIcon = txtTypeIcon;
    this.txtTypeTitle = txtTypeTitle;
    this.typeLayout = typeLayout;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the layout's root element are not applied. Use the three-argument form when the
   * target container is known.
   */
  @NonNull
  public static FragmentSalesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // LayoutParams built from it, and any attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_sales_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite its @Nullable mark, or addView
      // throws a NullPointerException. The view is attached before bind runs, so if bind then
      // throws, the view stays in the parent.
      parent.addView(root);
    }
    // The same bind used for views inflated elsewhere produces the binding here, so both entry
    // points share one set of lookup and error rules.
    return bind(root);
  }

  @NonNull
  public static FragmentSalesCardBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with a
    // single break, instead of nesting one if inside another for every view.
    missingId: {
      // id is set before each lookup rather than after it, so at a break it names the view that
      // was just searched for. Lookups run in field order, so when several views are absent only
      // the first one in this order is reported. For example, with both txtDate and txtNoData
      // missing, the error names txtDate, because txtDate is looked up earlier.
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

      id = R.id.daySaleIcon2;
      AppCompatImageView daySaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (daySaleIcon2 == null) {
        break missingId;
      }

      id = R.id.daySaleTitle2;
      ConstraintLayout daySaleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (daySaleTitle2 == null) {
        break missingId;
      }

      id = R.id.posLayout;
      LinearLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup's result is cast to the declared type when it is assigned. A view with this id
      // that is not a RecyclerView therefore fails with a ClassCastException rather than the
      // missing-view error at the end of the method.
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
      // Declared as View, so this lookup cannot fail on the class of the view it finds, only on
      // its absence.
      View totalDotLine = ViewBindings.findChildViewById(rootView, id);
      if (totalDotLine == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.txtAmountHeader;
      TextView txtAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtCardHeader;
      TextView txtCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHeader == null) {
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

      id = R.id.txtDaySale;
      TextView txtDaySale = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySale == null) {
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

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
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

      id = R.id.txtSaleDayAmount;
      TextView txtSaleDayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDayAmount == null) {
        break missingId;
      }

      id = R.id.txtSaleDayCount;
      TextView txtSaleDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDayCount == null) {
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

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtTypeHeader;
      TextView txtTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeHeader == null) {
        break missingId;
      }

      id = R.id.txtTypeIcon;
      TextView txtTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle;
      TextView txtTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every lookup in the block found a
      // view.
      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout without a check. A root of any other class throws
      // a ClassCastException here, after all child lookups have already succeeded. The argument
      // order must match the constructor's parameter list, because several neighbouring parameters
      // share the type TextView and a swap would still compile.
      return new FragmentSalesCardBinding((LinearLayout) rootView, btClose, btRefresh, btSearch,
          daySaleIcon2, daySaleTitle2, posLayout, recyclerView, storeLayout, totalDotLine,
          totalLayout, txtAmountHeader, txtCardHeader, txtDate, txtDateHeader, txtDaySale,
          txtFinish, txtFinishIcon, txtNoData, txtPos, txtPosIcon, txtPosTitle, txtSaleDayAmount,
          txtSaleDayCount, txtSearch, txtSearchIcon, txtStart, txtStartIcon, txtStore,
          txtStoreName, txtStoreNameIcon, txtTitle, txtTitle2, txtTotal, txtTotalAmount, txtType,
          txtTypeHeader, txtTypeIcon, txtTypeTitle, typeLayout);
    }
    // The numeric id is turned into its resource name so that the error names the view, for
    // example "com.norretix.cloud:id/txtNoData". This only runs after a break, so id always holds one
    // of the R.id values above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no try block. The message
    // joins a fixed prefix with the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
