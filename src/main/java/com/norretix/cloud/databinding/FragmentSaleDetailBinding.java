/*
 * Connects the sale-detail layout to typed view fields. `inflate` loads
 * `R.layout.fragment_sale_detail` and passes the root to `bind`. `bind` finds each required child
 * by ID and hands them all to the private constructor, which stores them in final fields so
 * callers never repeat the lookups. Control always runs `inflate` → `bind` → constructor, or
 * `bind` alone for an already inflated view, and `getRoot` returns the stored root. If any
 * required ID is absent, `bind` throws a `NullPointerException` naming that resource instead of
 * returning a partly filled binding.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Holds one reference per required view of the layout. Instances are created only through `bind`,
 * so every field is non-null and fixed for the binding's lifetime.
 */
public final class FragmentSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from the view `bind`
   * found under the same root, and is never reassigned.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btRefresh;

  /**
   * Typed as `LinearLayout` rather than `TextView` because `bind` requests this ID as a
   * `LinearLayout`; the layout must declare a view of that type here.
   */
  @NonNull
  public final LinearLayout nextLayout;

  /**
   * Filled from `R.id.prevLayout` with the same `LinearLayout` typing as `nextLayout`.
   */
  @NonNull
  public final LinearLayout prevLayout;

  /**
   * Filled from `R.id.scrollView` and typed `ScrollView`, so scroll calls need no cast.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountHeader;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtCashAmount;

  @NonNull
  public final TextView txtCashCount;

  @NonNull
  public final TextView txtCashReceipt;

  @NonNull
  public final TextView txtCashReceiptAmount;

  @NonNull
  public final TextView txtCashReceiptCount;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCheckMoneyAmount;

  @NonNull
  public final TextView txtCheckMoneyCount;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtCreditCardAmount;

  @NonNull
  public final TextView txtCreditCardCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtEtc;

  @NonNull
  public final TextView txtGiftCard;

  @NonNull
  public final TextView txtGiftCardAmount;

  @NonNull
  public final TextView txtGiftCardCount;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNextAmount;

  @NonNull
  public final TextView txtNextCount;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtOtherAmount;

  @NonNull
  public final TextView txtOtherCount;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtPointAmount;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtPrev;

  @NonNull
  public final TextView txtPrevAmount;

  @NonNull
  public final TextView txtPrevCount;

  @NonNull
  public final TextView txtPrevDate;

  /**
   * Filled from `R.id.txtReceipCount`; the field's spelling follows that ID as it stands.
   */
  @NonNull
  public final TextView txtReceipCount;

  /**
   * Filled from `R.id.txtReceiptCountHeadr`; the field's spelling follows that ID as it stands.
   */
  @NonNull
  public final TextView txtReceiptCountHeadr;

  @NonNull
  public final TextView txtReceiptCountTitle;

  @NonNull
  public final TextView txtSaleDayTotalAmount;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTabAmount;

  @NonNull
  public final TextView txtTabCount;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * Private, so the only path in is `bind`, which calls it after all 52 child lookups have
   * succeeded. The 53 parameters arrive in declaration order, root first.
   */
  private FragmentSaleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btRefresh, @NonNull LinearLayout nextLayout,
      @NonNull LinearLayout prevLayout, @NonNull ScrollView scrollView, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountHeader, @NonNull TextView txtCard, @NonNull TextView txtCash,
      @NonNull TextView txtCashAmount, @NonNull TextView txtCashCount,
      @NonNull TextView txtCashReceipt, @NonNull TextView txtCashReceiptAmount,
      @NonNull TextView txtCashReceiptCount, @NonNull TextView txtCheck,
      @NonNull TextView txtCheckMoneyAmount, @NonNull TextView txtCheckMoneyCount,
      @NonNull TextView txtCredit, @NonNull TextView txtCreditCardAmount,
      @NonNull TextView txtCreditCardCount, @NonNull TextView txtDate,
      @NonNull TextView txtDateHeader, @NonNull TextView txtEtc, @NonNull TextView txtGiftCard,
      @NonNull TextView txtGiftCardAmount, @NonNull TextView txtGiftCardCount,
      @NonNull TextView txtNext, @NonNull TextView txtNextAmount, @NonNull TextView txtNextCount,
      @NonNull TextView txtNextDate, @NonNull TextView txtOtherAmount,
      @NonNull TextView txtOtherCount, @NonNull TextView txtPeriod, @NonNull TextView txtPoint,
      @NonNull TextView txtPointAmount, @NonNull TextView txtPointCount, @NonNull TextView txtPrev,
      @NonNull TextView txtPrevAmount, @NonNull TextView txtPrevCount,
      @NonNull TextView txtPrevDate, @NonNull TextView txtReceipCount,
      @NonNull TextView txtReceiptCountHeadr, @NonNull TextView txtReceiptCountTitle,
      @NonNull TextView txtSaleDayTotalAmount, @NonNull TextView txtStoreName,
      @NonNull TextView txtTabAmount, @NonNull TextView txtTabCount, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2, @NonNull TextView txtTotal, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalCount) {
    // Plain field stores with no reads in between, so their order does not matter. Nothing here
    // validates the arguments; the non-null guarantee comes from the checks in `bind`.
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.nextLayout = nextLayout;
    this.prevLayout = prevLayout;
    this.scrollView = scrollView;
    this.txtAmount = txtAmount;
    this.txtAmountHeader = txtAmountHeader;
    this.txtCard = txtCard;
    this.txtCash = txtCash;
    this.txtCashAmount = txtCashAmount;
    this.txtCashCount = txtCashCount;
    this.txtCashReceipt = txtCashReceipt;
    this.txtCashReceiptAmount = txtCashReceiptAmount;
    this.txtCashReceiptCount = txtCashReceiptCount;
    this.txtCheck = txtCheck;
    this.txtCheckMoneyAmount = txtCheckMoneyAmount;
    this.txtCheckMoneyCount = txtCheckMoneyCount;
    this.txtCredit = txtCredit;
    this.txtCreditCardAmount = txtCreditCardAmount;
    this.txtCreditCardCount = txtCreditCardCount;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtEtc = txtEtc;
    this.txtGiftCard = txtGiftCard;
    this.txtGiftCardAmount = txtGiftCardAmount;
    this.txtGiftCardCount = txtGiftCardCount;
    this.txtNext = txtNext;
    this.txtNextAmount = txtNextAmount;
    this.txtNextCount = txtNextCount;
    this.txtNextDate = txtNextDate;
    this.txtOtherAmount = txtOtherAmount;
    this.txtOtherCount = txtOtherCount;
    this.txtPeriod = txtPeriod;
    this.txtPoint = txtPoint;
    this.txtPointAmount = txtPointAmount;
    this.txtPointCount = txtPointCount;
    this.txtPrev = txtPrev;
    this.txtPrevAmount = txtPrevAmount;
    this.txtPrevCount = txtPrevCount;
    this.txtPrevDate = txtPrevDate;
    this.txtReceipCount = txtReceipCount;
    this.txtReceiptCountHeadr = txtReceiptCountHeadr;
    this.txtReceiptCountTitle = txtReceiptCountTitle;
    this.txtSaleDayTotalAmount = txtSaleDayTotalAmount;
    this.txtStoreName = txtStoreName;
    this.txtTabAmount = txtTabAmount;
    this.txtTabCount = txtTabCount;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalCount = txtTotalCount;
  }

  /**
   * Narrows `ViewBinding`'s `View` return type to `LinearLayout`, so callers can use
   * `LinearLayout` methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Because no parent is supplied, the inflater
   * has nothing to build layout params from, so the root's `layout_` attributes from the XML are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null, because `parent.addView` is called
   * on it directly.
   */
  @NonNull
  public static FragmentSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` for attach even when the caller asked to attach. `parent` is still used to
    // create the root's layout params. `LayoutInflater` returns the parent rather than the
    // inflated view when attaching, so attaching there would hand `bind` the wrong root.
    View root = inflater.inflate(R.layout.fragment_sale_detail, parent, false);
    // Attachment is done by hand after inflation, so the view added to `parent` is exactly the one
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing ID throws only after the view has already
    // been added to `parent`.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from `inflate`. The root must be a
   * `LinearLayout`; otherwise the cast at the end throws `ClassCastException`, but only after
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentSaleDetailBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so that after a `break` it still names the view that was
    // not found, for the error message.
    int id;
    // Labeled block used as an early exit. Any `break missingId` skips the rest of the lookups and
    // the constructor call and jumps to the error code after the block. The `return` inside is
    // reached only if every lookup found its view.
    missingId: {
      id = R.id.btClose;
      // `findChildViewById` looks under `rootView` for a view with this ID and returns null when
      // there is none. The lookups run in a fixed order and stop at the first miss. For example,
      // if both `btRefresh` and `txtTotal` are absent, the exception names only `btRefresh`,
      // because it is checked first.
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      TextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      // The lookup is generic, so the declared local type chooses the cast. If the view with this
      // ID exists but is not a `LinearLayout`, this assignment throws `ClassCastException` rather
      // than taking the missing-view path.
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.prevLayout;
      LinearLayout prevLayout = ViewBindings.findChildViewById(rootView, id);
      if (prevLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view with this ID that is not a `ScrollView` fails the same way, with a cast error at
      // this assignment.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here to the end, every lookup expects a `TextView`. A `Button` would satisfy the
      // cast, since it extends `TextView`; an `ImageView` would not.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountHeader;
      TextView txtAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtCard;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtCashAmount;
      TextView txtCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashAmount == null) {
        break missingId;
      }

      id = R.id.txtCashCount;
      TextView txtCashCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCount == null) {
        break missingId;
      }

      id = R.id.txtCashReceipt;
      TextView txtCashReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtCashReceipt == null) {
        break missingId;
      }

      id = R.id.txtCashReceiptAmount;
      TextView txtCashReceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashReceiptAmount == null) {
        break missingId;
      }

      id = R.id.txtCashReceiptCount;
      TextView txtCashReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashReceiptCount == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txtCheckMoneyAmount;
      TextView txtCheckMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckMoneyAmount == null) {
        break missingId;
      }

      id = R.id.txtCheckMoneyCount;
      TextView txtCheckMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckMoneyCount == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtCreditCardAmount;
      TextView txtCreditCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardAmount == null) {
        break missingId;
      }

      id = R.id.txtCreditCardCount;
      TextView txtCreditCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardCount == null) {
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

      id = R.id.txtEtc;
      TextView txtEtc = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc == null) {
        break missingId;
      }

      id = R.id.txtGiftCard;
      TextView txtGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCard == null) {
        break missingId;
      }

      id = R.id.txtGiftCardAmount;
      TextView txtGiftCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardAmount == null) {
        break missingId;
      }

      id = R.id.txtGiftCardCount;
      TextView txtGiftCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardCount == null) {
        break missingId;
      }

      // `txtNext`, `txtNextAmount`, `txtNextCount` and `txtNextDate` are found anywhere under
      // `rootView`, not only inside `nextLayout`, so moving them within the layout does not affect
      // binding.
      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtNextAmount;
      TextView txtNextAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAmount == null) {
        break missingId;
      }

      id = R.id.txtNextCount;
      TextView txtNextCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNextCount == null) {
        break missingId;
      }

      id = R.id.txtNextDate;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txtOtherAmount;
      TextView txtOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherAmount == null) {
        break missingId;
      }

      id = R.id.txtOtherCount;
      TextView txtOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCount == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtPointAmount;
      TextView txtPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointAmount == null) {
        break missingId;
      }

      id = R.id.txtPointCount;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      // The `txtPrev` group is found from `rootView` in the same way, independent of `prevLayout`.
      id = R.id.txtPrev;
      TextView txtPrev = ViewBindings.findChildViewById(rootView, id);
      if (txtPrev == null) {
        break missingId;
      }

      id = R.id.txtPrevAmount;
      TextView txtPrevAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevAmount == null) {
        break missingId;
      }

      id = R.id.txtPrevCount;
      TextView txtPrevCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevCount == null) {
        break missingId;
      }

      id = R.id.txtPrevDate;
      TextView txtPrevDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevDate == null) {
        break missingId;
      }

      // Looks up the ID spelled `txtReceipCount`; renaming it in the layout without changing this
      // line sends `bind` down the missing-ID path.
      id = R.id.txtReceipCount;
      TextView txtReceipCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceipCount == null) {
        break missingId;
      }

      id = R.id.txtReceiptCountHeadr;
      TextView txtReceiptCountHeadr = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptCountHeadr == null) {
        break missingId;
      }

      id = R.id.txtReceiptCountTitle;
      TextView txtReceiptCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptCountTitle == null) {
        break missingId;
      }

      id = R.id.txtSaleDayTotalAmount;
      TextView txtSaleDayTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDayTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtTabAmount;
      TextView txtTabAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTabAmount == null) {
        break missingId;
      }

      id = R.id.txtTabCount;
      TextView txtTabCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTabCount == null) {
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Final required lookup. Passing it is the only way to reach the constructor call below.
      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // Casts the root here rather than at entry, so a missing child is reported before a wrong
      // root type would be. The arguments follow the constructor's parameter order; swapping two
      // of the same type would compile and silently mis-assign views.
      return new FragmentSaleDetailBinding((LinearLayout) rootView, btClose, btRefresh, nextLayout,
          prevLayout, scrollView, txtAmount, txtAmountHeader, txtCard, txtCash, txtCashAmount,
          txtCashCount, txtCashReceipt, txtCashReceiptAmount, txtCashReceiptCount, txtCheck,
          txtCheckMoneyAmount, txtCheckMoneyCount, txtCredit, txtCreditCardAmount,
          txtCreditCardCount, txtDate, txtDateHeader, txtEtc, txtGiftCard, txtGiftCardAmount,
          txtGiftCardCount, txtNext, txtNextAmount, txtNextCount, txtNextDate, txtOtherAmount,
          txtOtherCount, txtPeriod, txtPoint, txtPointAmount, txtPointCount, txtPrev, txtPrevAmount,
          txtPrevCount, txtPrevDate, txtReceipCount, txtReceiptCountHeadr, txtReceiptCountTitle,
          txtSaleDayTotalAmount, txtStoreName, txtTabAmount, txtTabCount, txtTitle1, txtTitle2,
          txtTotal, txtTotalAmount, txtTotalCount);
    }
    // Reached only through a `break`, with `id` set to the first missing view. `getResourceName`
    // turns the int into its full `package:type/entry` name. For an ID the resources do not know,
    // it throws `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a `NullPointerException` whose message carries the resource
    // name, so the failing ID is visible without mapping the int back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
