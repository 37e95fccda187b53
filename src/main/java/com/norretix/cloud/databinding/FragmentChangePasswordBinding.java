/*
 * Wraps the change-password layout, whose root must be a ConstraintLayout, and gives typed access
 * to 14 views inside it: three EditText fields, a Button, an AppCompatImageView, an ImageView, two
 * layouts and six TextViews. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a view tree it already has. bind finds every
 * view by ID before the private constructor runs, so an instance exists only when all 14 were
 * found, and the fields never change afterwards.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btClose is declared as TextView, so a Button or any other TextView subclass with this ID also
   * satisfies the lookup in bind.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordCheck;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtCurrentPw;

  @NonNull
  public final TextView txtNewPw;

  @NonNull
  public final TextView txtNewPw2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, after it has checked each argument for null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btClose,
      @NonNull Button btOk, @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etNewPasswordCheck, @NonNull TextView footer, @NonNull ImageView imageView2,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull RelativeLayout titleBarLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView txtCurrentPw, @NonNull TextView txtNewPw,
      @NonNull TextView txtNewPw2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordCheck = etNewPasswordCheck;
    this.footer = footer;
    this.imageView2 = imageView2;
    this.imgTitleIcon = imgTitleIcon;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.txtCurrentPw = txtCurrentPw;
    this.txtNewPw = txtNewPw;
    this.txtNewPw2 = txtNewPw2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater has no container to build layout parameters for the root, so
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, because passing true would make
    // inflate return the parent rather than the layout's own root, which bind needs. The parent is
    // still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so that if the lookup fails and breaks out, id
      // names that failing view.
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordCheck;
      EditText etNewPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordCheck == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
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

      id = R.id.txtCurrentPw;
      TextView txtCurrentPw = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPw == null) {
        break missingId;
      }

      id = R.id.txtNewPw;
      TextView txtNewPw = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPw == null) {
        break missingId;
      }

      id = R.id.txtNewPw2;
      TextView txtNewPw2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPw2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast needs the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btClose, btOk,
          etCurrentPassword, etNewPassword, etNewPasswordCheck, footer, imageView2, imgTitleIcon,
          titleBarLayout, titleLayout, txtCurrentPw, txtNewPw, txtNewPw2, txtTitle);
    }
    // Reached only through a break, with id still set to the last ID tried. For example, if
    // etNewPassword is missing, the three lookups before it succeed, and the message ends with a
    // full resource name such as package:id/etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
