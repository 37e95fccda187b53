/*
 * Holds final references to the LinearLayout root and six views of R.layout.fragment_item_list,
 * among them a Material TabLayout and a ViewPager. inflate inflates the layout, adds it to parent
 * only on request and delegates to bind. bind finds each id in turn and throws a
 * NullPointerException naming the first one that is absent; otherwise it returns an immutable
 * binding whose views are all non-null.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norretix.cloud.R;

public final class FragmentItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btListType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btListType, @NonNull TabLayout tabLayout, @NonNull TextView txtNoData,
      @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btListType = btListType;
    this.tabLayout = tabLayout;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added with addView before
   * bind runs, so if bind fails the root is left already attached.
   */
  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btListType;
      TextView btListType = ViewBindings.findChildViewById(rootView, id);
      if (btListType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException
      // here even though every child was found.
      return new FragmentItemListBinding((LinearLayout) rootView, btClose, btListType, tabLayout,
          txtNoData, txtTitle, viewPager);
    }
    // Example: if btClose and btListType are found but tabLayout is not, id holds R.id.tabLayout,
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
