/*
 * Binds the views of the fragment_service_center layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id, casts it to the field's type and passes
 * the views to the private constructor. The fields are final and set once, so a binding stays tied
 * to the one tree it was built from. If a required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentServiceCenterBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind also stores this same object in the
   * public layout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asPhone;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView footer;

  /**
   * Same object as the root view: bind gets it by casting rootView rather than by a child lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView manual1;

  @NonNull
  public final TextView manual2;

  @NonNull
  public final TextView manual3;

  @NonNull
  public final TextView manual4;

  @NonNull
  public final TextView manual5;

  @NonNull
  public final TextView manual6;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phone10;

  @NonNull
  public final TextView phone11;

  @NonNull
  public final TextView phone12;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final TextView phone3;

  @NonNull
  public final TextView phone4;

  @NonNull
  public final TextView phone5;

  @NonNull
  public final TextView phone6;

  @NonNull
  public final TextView phone7;

  @NonNull
  public final TextView phone8;

  @NonNull
  public final TextView phone9;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCardPhone;

  @NonNull
  public final TextView txtContactAs;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create a binding. The parameter order must stay in step
   * with the argument list in bind: most parameters share the type TextView, so a swapped argument
   * would still compile and bind the wrong view to a field.
   */
  private FragmentServiceCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asPhone,
      @NonNull RelativeLayout barLayout, @NonNull TextView btClose, @NonNull TextView footer,
      @NonNull ConstraintLayout layout, @NonNull TextView manual1, @NonNull TextView manual2,
      @NonNull TextView manual3, @NonNull TextView manual4, @NonNull TextView manual5,
      @NonNull TextView manual6, @NonNull TextView phone1, @NonNull TextView phone10,
      @NonNull TextView phone11, @NonNull TextView phone12, @NonNull TextView phone2,
      @NonNull TextView phone3, @NonNull TextView phone4, @NonNull TextView phone5,
      @NonNull TextView phone6, @NonNull TextView phone7, @NonNull TextView phone8,
      @NonNull TextView phone9, @NonNull ScrollView scrollView, @NonNull TextView txtCardPhone,
      @NonNull TextView txtContactAs, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.asPhone = asPhone;
    this.barLayout = barLayout;
    this.btClose = btClose;
    this.footer = footer;
    this.layout = layout;
    this.manual1 = manual1;
    this.manual2 = manual2;
    this.manual3 = manual3;
    this.manual4 = manual4;
    this.manual5 = manual5;
    this.manual6 = manual6;
    this.phone1 = phone1;
    this.phone10 = phone10;
    this.phone11 = phone11;
    this.phone12 = phone12;
    this.phone2 = phone2;
    this.phone3 = phone3;
    this.phone4 = phone4;
    this.phone5 = phone5;
    this.phone6 = phone6;
    this.phone7 = phone7;
    this.phone8 = phone8;
    this.phone9 = phone9;
    this.scrollView = scrollView;
    this.txtCardPhone = txtCardPhone;
    this.txtContactAs = txtContactAs;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be added
   * to one by the caller.
   */
  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because it is then dereferenced by
   * addView.
   */
  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent. parent still supplies the root's layout params, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_service_center tree and a ConstraintLayout, since it
   * is cast to that type.
   */
  @NonNull
  public static FragmentServiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.asPhone;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type on this assignment, so a view with this id but a different class throws
      // ClassCastException instead of taking the missing-view path.
      TextView asPhone = ViewBindings.findChildViewById(rootView, id);
      if (asPhone == null) {
        break missingId;
      }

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

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, even if later views are also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.manual1;
      TextView manual1 = ViewBindings.findChildViewById(rootView, id);
      if (manual1 == null) {
        break missingId;
      }

      id = R.id.manual2;
      TextView manual2 = ViewBindings.findChildViewById(rootView, id);
      if (manual2 == null) {
        break missingId;
      }

      id = R.id.manual3;
      TextView manual3 = ViewBindings.findChildViewById(rootView, id);
      if (manual3 == null) {
        break missingId;
      }

      id = R.id.manual4;
      TextView manual4 = ViewBindings.findChildViewById(rootView, id);
      if (manual4 == null) {
        break missingId;
      }

      id = R.id.manual5;
      TextView manual5 = ViewBindings.findChildViewById(rootView, id);
      if (manual5 == null) {
        break missingId;
      }

      id = R.id.manual6;
      TextView manual6 = ViewBindings.findChildViewById(rootView, id);
      if (manual6 == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextView phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      // Lookups follow the id names in string order, so phone10 through phone12 come before
      // phone2. When several views are missing, the one reported is the first in this order: if
      // both phone2 and phone10 are absent, phone10 is named.
      id = R.id.phone10;
      TextView phone10 = ViewBindings.findChildViewById(rootView, id);
      if (phone10 == null) {
        break missingId;
      }

      id = R.id.phone11;
      TextView phone11 = ViewBindings.findChildViewById(rootView, id);
      if (phone11 == null) {
        break missingId;
      }

      id = R.id.phone12;
      TextView phone12 = ViewBindings.findChildViewById(rootView, id);
      if (phone12 == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone3;
      TextView phone3 = ViewBindings.findChildViewById(rootView, id);
      if (phone3 == null) {
        break missingId;
      }

      id = R.id.phone4;
      TextView phone4 = ViewBindings.findChildViewById(rootView, id);
      if (phone4 == null) {
        break missingId;
      }

      id = R.id.phone5;
      TextView phone5 = ViewBindings.findChildViewById(rootView, id);
      if (phone5 == null) {
        break missingId;
      }

      id = R.id.phone6;
      TextView phone6 = ViewBindings.findChildViewById(rootView, id);
      if (phone6 == null) {
        break missingId;
      }

      id = R.id.phone7;
      TextView phone7 = ViewBindings.findChildViewById(rootView, id);
      if (phone7 == null) {
        break missingId;
      }

      id = R.id.phone8;
      TextView phone8 = ViewBindings.findChildViewById(rootView, id);
      if (phone8 == null) {
        break missingId;
      }

      id = R.id.phone9;
      TextView phone9 = ViewBindings.findChildViewById(rootView, id);
      if (phone9 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCardPhone;
      TextView txtCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPhone == null) {
        break missingId;
      }

      id = R.id.txtContactAs;
      TextView txtContactAs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactAs == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again here,
      // although layout already holds the same object.
      return new FragmentServiceCenterBinding((ConstraintLayout) rootView, asPhone, barLayout,
          btClose, footer, layout, manual1, manual2, manual3, manual4, manual5, manual6, phone1,
          phone10, phone11, phone12, phone2, phone3, phone4, phone5, phone6, phone7, phone8, phone9,
          scrollView, txtCardPhone, txtContactAs, txtDate, txtTitle);
    }
    // Only reached through a break, with id holding the first missing view. getResourceName gives
    // the full name, such as com.norretix.cloud:id/phone7, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
