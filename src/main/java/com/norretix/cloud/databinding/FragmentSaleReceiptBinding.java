/*
 * Connects the fragment_sale_receipt layout to code by holding a typed reference to each of its
 * required views. Callers either inflate the layout through one of the inflate methods or hand an
 * existing view tree to bind. Both routes end in bind, which looks up every child ID in a fixed
 * order and only then calls the private constructor. Every field is final and set once there, so a
 * built instance never changes and never holds null. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentSaleReceiptBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type has to agree with the cast in bind.
     * That cast runs only after every child lookup has succeeded, and a top element that is not a
     * LinearLayout then fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btClose;

    @NonNull
    public final TextView btRefresh;

    /**
     * Unlike btClose and btRefresh, this field is a LinearLayout, so only ViewGroup and View
     * methods are available on it. Changing its element type in the layout means changing this
     * field, the constructor parameter and the lookup in bind together.
     */
    @NonNull
    public final LinearLayout btSearch;

    @NonNull
    public final AppCompatImageView daySaleIcon2;

    @NonNull
    public final ConstraintLayout daySaleTitle2;

    /**
     * A Guideline only anchors ConstraintLayout constraints, yet it is bound like any other view.
     * It must exist in the layout even if code never touches this field, or bind throws.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout receiptLayout;

    /**
     * Nothing in this class sets an adapter or layout manager, so whatever uses the binding is
     * responsible for configuring the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout storeLayout;

    /**
     * Declared as a plain View, so bind accepts any view class under this ID, and only View
     * methods are reachable through it.
     */
    @NonNull
    public final View totalDotLine;

    @NonNull
    public final LinearLayout totalLayout;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtFinish;

    @NonNull
    public final TextView txtFinishIcon;

    @NonNull
    public final TextView txtMonthSale2;

    @NonNull
    public final TextView txtNoData;

    @NonNull
    public final TextView txtPaymentDate;

    @NonNull
    public final TextView txtReceipt;

    @NonNull
    public final TextView txtReceiptAll;

    @NonNull
    public final TextView txtReceiptNo;

    @NonNull
    public final TextView txtReceiptNoIcon;

    @NonNull
    public final TextView txtReceiptNoTitle;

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

    /**
     * Private so that bind is the only way to build an instance, which means each argument has
     * already passed its null check. The parameter order must match the argument order in bind
     * exactly. Because most parameters share the TextView type, a swapped pair would still compile
     * and bind the wrong views.
     */
    private FragmentSaleReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
            @NonNull TextView btRefresh, @NonNull LinearLayout btSearch, @NonNull AppCompatImageView daySaleIcon2,
            @NonNull ConstraintLayout daySaleTitle2, @NonNull Guideline guideline,
            @NonNull LinearLayout receiptLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout storeLayout, @NonNull View totalDotLine, @NonNull LinearLayout totalLayout,
            @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtFinish,
            @NonNull TextView txtFinishIcon, @NonNull TextView txtMonthSale2, @NonNull TextView txtNoData,
            @NonNull TextView txtPaymentDate, @NonNull TextView txtReceipt, @NonNull TextView txtReceiptAll,
            @NonNull TextView txtReceiptNo, @NonNull TextView txtReceiptNoIcon,
            @NonNull TextView txtReceiptNoTitle, @NonNull TextView txtSaleDayAmount,
            @NonNull TextView txtSaleDayCount, @NonNull TextView txtSearch, @NonNull TextView txtSearchIcon,
            @NonNull TextView txtStart, @NonNull TextView txtStartIcon, @NonNull TextView txtStore,
            @NonNull TextView txtStoreName, @NonNull TextView txtStoreNameIcon,
            @NonNull TextView txtTitle, @NonNull TextView txtTitle2, @NonNull TextView txtTotal,
            @NonNull TextView txtTotalAmount) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btRefresh = btRefresh;
        this.btSearch = btSearch;
        this.daySaleIcon2 = daySaleIcon2;
        this.daySaleTitle2 = daySaleTitle2;
        this.guideline = guideline;
        this.receiptLayout = receiptLayout;
        this.recyclerView = recyclerView;
        this.storeLayout = storeLayout;
        this.totalDotLine = totalDotLine;
        this.totalLayout = totalLayout;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtFinish = txtFinish;
        this.txtFinishIcon = txtFinishIcon;
        this.txtMonthSale2 = txtMonthSale2;
        this.txtNoData = txtNoData;
        this.txtPaymentDate = txtPaymentDate;
        this.txtReceipt = txtReceipt;
        this.txtReceiptAll = txtReceiptAll;
        this.txtReceiptNo = txtReceiptNo;
        this.txtReceiptNoIcon = txtReceiptNoIcon;
        this.txtReceiptNoTitle = txtReceiptNoTitle;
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
    }

    /**
     * Returns the same object that bind received, cast to LinearLayout, so no lookup happens here
     * and repeated calls return one instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the inflater has no ViewGroup
     * to build layout parameters from, so the root's layout_ attributes are dropped. The view
     * later gets whatever parameters the container it is added to assigns.
     */
    @NonNull
    public static FragmentSaleReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaleReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater
        // returns the parent instead of the inflated view when it attaches, and bind needs the
        // inflated root. Passing parent still lets the inflater generate the root's layout
        // parameters from it.
        View root = inflater.inflate(R.layout.fragment_sale_receipt, parent, false);
        // A true flag with a null parent reaches parent.addView and throws a NullPointerException,
        // so attachToParent true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so an attached view stays in the parent even if bind
        // then throws for a missing ID.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout and whose descendants carry all the IDs
     * below, for example a view inflated elsewhere from this layout. Nothing is inflated or
     * attached here, only looked up and cast.
     */
    @NonNull
    public static FragmentSaleReceiptBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read which ID
        // was being looked up when the block was left.
        int id;
        // Each step sets id first and breaks out on null, and the success path returns from inside
        // the block, so the statements after it run only when some view was missing. Lookups run
        // in the fixed order below and stop at the first gap. If both txtNoData and txtTotal were
        // absent, the error would name txtNoData because it is checked earlier.
        missingId: {
            id = R.id.btClose;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its result is typed by the assignment target, so an ID found on a
            // view of a different class causes a ClassCastException at this assignment rather than
            // taking the null branch.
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

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.receiptLayout;
            LinearLayout receiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiptLayout == null) {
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

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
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

            id = R.id.txtMonthSale2;
            TextView txtMonthSale2 = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthSale2 == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txtPaymentDate;
            TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentDate == null) {
                break missingId;
            }

            id = R.id.txtReceipt;
            TextView txtReceipt = ViewBindings.findChildViewById(rootView, id);
            if (txtReceipt == null) {
                break missingId;
            }

            id = R.id.txtReceiptAll;
            TextView txtReceiptAll = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptAll == null) {
                break missingId;
            }

            id = R.id.txtReceiptNo;
            TextView txtReceiptNo = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptNo == null) {
                break missingId;
            }

            id = R.id.txtReceiptNoIcon;
            TextView txtReceiptNoIcon = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptNoIcon == null) {
                break missingId;
            }

            id = R.id.txtReceiptNoTitle;
            TextView txtReceiptNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptNoTitle == null) {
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

            // The cast of rootView is checked only here, after all child lookups. A root that is
            // not a LinearLayout therefore throws a ClassCastException rather than the
            // missing-view error. Arguments go in the constructor's parameter order.
            return new FragmentSaleReceiptBinding((LinearLayout) rootView, btClose, btRefresh, btSearch,
                    daySaleIcon2, daySaleTitle2, guideline, receiptLayout, recyclerView, storeLayout,
                    totalDotLine, totalLayout, txtAmount, txtDate, txtFinish, txtFinishIcon, txtMonthSale2,
                    txtNoData, txtPaymentDate, txtReceipt, txtReceiptAll, txtReceiptNo, txtReceiptNoIcon,
                    txtReceiptNoTitle, txtSaleDayAmount, txtSaleDayCount, txtSearch, txtSearchIcon, txtStart,
                    txtStartIcon, txtStore, txtStoreName, txtStoreNameIcon, txtTitle, txtTitle2, txtTotal,
                    txtTotalAmount);
        }
        // This is reached only through a break, so id holds the missing view. getResourceName
        // gives the full name, so the message reads like "Missing required view with ID:
        // com.norretix.cloud:id/txtNoData".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
