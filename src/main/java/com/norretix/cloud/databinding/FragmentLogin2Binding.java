/*
 * Binds the seven required child views of the fragment_login2 layout, whose root is a
 * ConstraintLayout, to final fields. inflate builds the view tree, optionally adds it to a parent
 * and hands it to bind. bind looks up each id in a fixed order and either builds the object or
 * throws, naming the first missing id.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

public final class FragmentLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final AppCompatCheckBox checkAutoLogin;

  @NonNull
  public final AppCompatEditText etStoreId;

  @NonNull
  public final AppCompatEditText etUserId;

  @NonNull
  public final AppCompatEditText etUserPassword;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final TextView verTxt;

  /**
   * The argument order must match the call in bind. Three AppCompatEditText parameters sit side by
   * side, so swapping the store, user or password field would compile without error.
   */
  private FragmentLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull AppCompatCheckBox checkAutoLogin, @NonNull AppCompatEditText etStoreId,
      @NonNull AppCompatEditText etUserId, @NonNull AppCompatEditText etUserPassword,
      @NonNull AppCompatImageView logoImg, @NonNull TextView verTxt) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.checkAutoLogin = checkAutoLogin;
    this.etStoreId = etStoreId;
    this.etUserId = etUserId;
    this.etUserPassword = etUserPassword;
    this.logoImg = logoImg;
    this.verTxt = verTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns the layout's own root, which bind casts to
    // ConstraintLayout. The parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was absent. For example, if
    // only etUserPassword is missing, the fifth check breaks with id equal to R.id.etUserPassword.
    missingId: {
      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkAutoLogin;
      AppCompatCheckBox checkAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkAutoLogin == null) {
        break missingId;
      }

      id = R.id.etStoreId;
      AppCompatEditText etStoreId = ViewBindings.findChildViewById(rootView, id);
      if (etStoreId == null) {
        break missingId;
      }

      id = R.id.etUserId;
      AppCompatEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.etUserPassword;
      AppCompatEditText etUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etUserPassword == null) {
        break missingId;
      }

      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.verTxt;
      TextView verTxt = ViewBindings.findChildViewById(rootView, id);
      if (verTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentLogin2Binding((ConstraintLayout) rootView, btLogin, checkAutoLogin,
          etStoreId, etUserId, etUserPassword, logoImg, verTxt);
    }
    // getResourceName gives a name such as package:id/etUserPassword, so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
