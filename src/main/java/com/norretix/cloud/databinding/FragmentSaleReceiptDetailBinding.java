/*
 * Connects the fragment_sale_receipt_detail layout to code the same way: inflate builds the view
 * tree, bind looks up each required child by ID in a fixed order, and the private constructor
 * stores the results in final fields. The top element must be a ConstraintLayout. That element is
 * both the root returned by getRoot and the layout field, because bind takes that field from the
 * root itself instead of searching for it. Any missing child ends bind with a NullPointerException
 * naming the first absent ID, so a built instance holds no nulls.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentSaleReceiptDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed RelativeLayout to match the lookup in bind. If the layout switches this element to
     * another ViewGroup, the field, constructor parameter and lookup must change together, or bind
     * throws a ClassCastException.
     */
    @NonNull
    public final RelativeLayout barLayout;

    @NonNull
    public final TextView btClose;

    @NonNull
    public final TextView btRefresh;

    @NonNull
    public final TextView footer;

    /**
     * This is not a separate child: bind fills it with rootView cast to ConstraintLayout, so
     * layout and getRoot() are the same object for every instance. Changing constraints or
     * visibility on it affects the whole inflated tree.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * recyclerViewItem and recyclerViewPay are two distinct RecyclerViews under different IDs.
     * Nothing here links them, and bind looks up and checks each on its own.
     */
    @NonNull
    public final RecyclerView recyclerViewItem;

    @NonNull
    public final RecyclerView recyclerViewPay;

    /**
     * Bound as a required view, so if the layout loses it, bind fails even when no code reads this
     * field.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView txtAmountHeader;

    @NonNull
    public final TextView txtCountHeader;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDateTitle;

    @NonNull
    public final TextView txtItemHeader;

    @NonNull
    public final TextView txtOrderListTitle;

    @NonNull
    public final TextView txtPayTitle;

    @NonNull
    public final TextView txtReceiptNo;

    @NonNull
    public final TextView txtReceiptNoTitle;

    @NonNull
    public final TextView txtStoreName;

    @NonNull
    public final TextView txtTitle1;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtTotalAmount2;

    @NonNull
    public final TextView txtTotalAmountTitle;

    @NonNull
    public final TextView txtTotalAmountTitle2;

    @NonNull
    public final TextView txtTotalCount;

    /**
     * Private so that only bind constructs instances, after every lookup has passed. The rootView
     * and layout arguments receive the same object from bind. Most parameters are TextViews, so
     * the order here must match bind's call exactly, since a swap would compile and bind the wrong
     * views.
     */
    private FragmentSaleReceiptDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout barLayout, @NonNull TextView btClose, @NonNull TextView btRefresh,
            @NonNull TextView footer, @NonNull ConstraintLayout layout,
            @NonNull RecyclerView recyclerViewItem, @NonNull RecyclerView recyclerViewPay,
            @NonNull NestedScrollView scrollView, @NonNull TextView txtAmountHeader,
            @NonNull TextView txtCountHeader, @NonNull TextView txtDate, @NonNull TextView txtDateTitle,
            @NonNull TextView txtItemHeader, @NonNull TextView txtOrderListTitle,
            @NonNull TextView txtPayTitle, @NonNull TextView txtReceiptNo,
            @NonNull TextView txtReceiptNoTitle, @NonNull TextView txtStoreName,
            @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTotalAmount,
            @NonNull TextView txtTotalAmount2, @NonNull TextView txtTotalAmountTitle,
            @NonNull TextView txtTotalAmountTitle2, @NonNull TextView txtTotalCount) {
        this.rootView = rootView;
        this.barLayout = barLayout;
        this.btClose = btClose;
        this.btRefresh = btRefresh;
        this.footer = footer;
        this.layout = layout;
        this.recyclerViewItem = recyclerViewItem;
        this.recyclerViewPay = recyclerViewPay;
        this.scrollView = scrollView;
        this.txtAmountHeader = txtAmountHeader;
        this.txtCountHeader = txtCountHeader;
        this.txtDate = txtDate;
        this.txtDateTitle = txtDateTitle;
        this.txtItemHeader = txtItemHeader;
        this.txtOrderListTitle = txtOrderListTitle;
        this.txtPayTitle = txtPayTitle;
        this.txtReceiptNo = txtReceiptNo;
        this.txtReceiptNoTitle = txtReceiptNoTitle;
        this.txtStoreName = txtStoreName;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTotalAmount2 = txtTotalAmount2;
        this.txtTotalAmountTitle = txtTotalAmountTitle;
        this.txtTotalAmountTitle2 = txtTotalAmountTitle2;
        this.txtTotalCount = txtTotalCount;
    }

    /**
     * Returns the ConstraintLayout handed to bind, which is the same object as layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The view is created detached, and with no
     * parent to produce parameters from, the root's layout_ attributes are dropped.
     */
    @NonNull
    public static FragmentSaleReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaleReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root rather than the parent,
        // which bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_sale_receipt_detail, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout holding all the required child IDs.
     * It only looks views up and inflates or attaches nothing.
     */
    @NonNull
    public static FragmentSaleReceiptDetailBinding bind(@NonNull View rootView) {
        int id;
        // Same scheme as in the other binding: each step sets id, a null result breaks out of the
        // block, and only the success path returns inside it. With scrollView and txtDate both
        // absent, scrollView is reported because it is checked first.
        missingId: {
            id = R.id.barLayout;
            RelativeLayout barLayout = ViewBindings.findChildViewById(rootView, id);
            if (barLayout == null) {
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

            id = R.id.footer;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // The layout field is not searched for. findChildViewById looks only through the
            // descendants of rootView, never at rootView itself, so the root's own ID could not be
            // found there. The cast happens here, in the middle of the lookups, so a root that is
            // not a ConstraintLayout throws a ClassCastException before recyclerViewItem is
            // checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.recyclerViewItem;
            RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItem == null) {
                break missingId;
            }

            id = R.id.recyclerViewPay;
            RecyclerView recyclerViewPay = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPay == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtAmountHeader;
            TextView txtAmountHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountHeader == null) {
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

            id = R.id.txtDateTitle;
            TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDateTitle == null) {
                break missingId;
            }

            id = R.id.txtItemHeader;
            TextView txtItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtItemHeader == null) {
                break missingId;
            }

            id = R.id.txtOrderListTitle;
            TextView txtOrderListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderListTitle == null) {
                break missingId;
            }

            id = R.id.txtPayTitle;
            TextView txtPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPayTitle == null) {
                break missingId;
            }

            id = R.id.txtReceiptNo;
            TextView txtReceiptNo = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptNo == null) {
                break missingId;
            }

            id = R.id.txtReceiptNoTitle;
            TextView txtReceiptNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptNoTitle == null) {
                break missingId;
            }

            id = R.id.txtStoreName;
            TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
            if (txtStoreName == null) {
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

            id = R.id.txtTotalAmount;
            TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtTotalAmount2;
            TextView txtTotalAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmount2 == null) {
                break missingId;
            }

            id = R.id.txtTotalAmountTitle;
            TextView txtTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmountTitle == null) {
                break missingId;
            }

            id = R.id.txtTotalAmountTitle2;
            TextView txtTotalAmountTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmountTitle2 == null) {
                break missingId;
            }

            id = R.id.txtTotalCount;
            TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalCount == null) {
                break missingId;
            }

            // Casts rootView again to the same ConstraintLayout already held in layout, then
            // passes every view in the constructor's parameter order.
            return new FragmentSaleReceiptDetailBinding((ConstraintLayout) rootView, barLayout, btClose,
                    btRefresh, footer, layout, recyclerViewItem, recyclerViewPay, scrollView,
                    txtAmountHeader, txtCountHeader, txtDate, txtDateTitle, txtItemHeader, txtOrderListTitle,
                    txtPayTitle, txtReceiptNo, txtReceiptNoTitle, txtStoreName, txtTitle1, txtTitle2,
                    txtTotalAmount, txtTotalAmount2, txtTotalAmountTitle, txtTotalAmountTitle2,
                    txtTotalCount);
        }
        // This is reached only through a break. The full resource name goes into the message, for
        // example "Missing required view with ID: com.norretix.cloud:id/scrollView".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
