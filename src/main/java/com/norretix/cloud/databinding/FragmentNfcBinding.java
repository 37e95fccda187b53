/*
 * Binds the fourteen required child views of the fragment_nfc layout, whose root is a
 * LinearLayout, to final fields. inflate builds the view tree, adds it to a parent only when
 * asked, and passes it to bind. bind checks each id in a fixed order: it builds the object only
 * when every lookup succeeds, and otherwise throws, naming the first id it could not find.
 */
package com.norretix.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.cloud.R;

/**
 * Each field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was bound from.
 */
public final class FragmentNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView nfcSettingDesc;

  @NonNull
  public final TextView nfcSettingTitle;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final Button tagClearBtn;

  @NonNull
  public final Button tagWriteBtn;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoreNameIcon;

  @NonNull
  public final TextView txtTable;

  @NonNull
  public final TextView txtTableName;

  @NonNull
  public final TextView txtTableNameIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, passing non-null views. Most parameters are TextView, so the argument
   * order here and in bind must agree; a swap would still compile.
   */
  private FragmentNfcBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView nfcSettingDesc, @NonNull TextView nfcSettingTitle,
      @NonNull LinearLayout storeLayout, @NonNull LinearLayout tableLayout,
      @NonNull Button tagClearBtn, @NonNull Button tagWriteBtn, @NonNull TextView txtStore,
      @NonNull TextView txtStoreName, @NonNull TextView txtStoreNameIcon, @NonNull TextView txtTable,
      @NonNull TextView txtTableName, @NonNull TextView txtTableNameIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.nfcSettingDesc = nfcSettingDesc;
    this.nfcSettingTitle = nfcSettingTitle;
    this.storeLayout = storeLayout;
    this.tableLayout = tableLayout;
    this.tagClearBtn = tagClearBtn;
    this.tagWriteBtn = tagWriteBtn;
    this.txtStore = txtStore;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameIcon = txtStoreNameIcon;
    this.txtTable = txtTable;
    this.txtTableName = txtTableName;
    this.txtTableNameIcon = txtTableNameIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, already cast, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the result is the layout's own root, not the parent, which bind needs
    // for its cast. The parent only shapes the layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Every lookup assigns id before searching, so after a break id names exactly the view that
    // was absent.
    missingId: {
      id = R.id.btClose;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is nfcSettingDesc. The failure message is
      // built from the resource name, so it would read nfc_setting_desc, not the field name.
      id = R.id.nfc_setting_desc;
      TextView nfcSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (nfcSettingDesc == null) {
        break missingId;
      }

      id = R.id.nfc_setting_title;
      TextView nfcSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfcSettingTitle == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The two Button lookups also use underscore ids, tag_clear_btn and tag_write_btn, so those
      // are the names a failure message would show.
      id = R.id.tag_clear_btn;
      Button tagClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagClearBtn == null) {
        break missingId;
      }

      id = R.id.tag_write_btn;
      Button tagWriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagWriteBtn == null) {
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

      id = R.id.txtTable;
      TextView txtTable = ViewBindings.findChildViewById(rootView, id);
      if (txtTable == null) {
        break missingId;
      }

      id = R.id.txtTableName;
      TextView txtTableName = ViewBindings.findChildViewById(rootView, id);
      if (txtTableName == null) {
        break missingId;
      }

      id = R.id.txtTableNameIcon;
      TextView txtTableNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtTableNameIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast to LinearLayout comes
      // last, so a root of another type throws ClassCastException only after every child was
      // found.
      return new FragmentNfcBinding((LinearLayout) rootView, btClose, nfcSettingDesc,
          nfcSettingTitle, storeLayout, tableLayout, tagClearBtn, tagWriteBtn, txtStore, txtStoreName,
          txtStoreNameIcon, txtTable, txtTableName, txtTableNameIcon, txtTitle);
    }
    // getResourceName converts the numeric id to a name such as package:id/tag_write_btn, and the
    // exception carries it. When several views are missing, the order of the lookups above decides
    // which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
