/*
 * Wraps an inflated item_record_unit layout with typed references to a check box, a linear layout,
 * five text views and a plain View, all under a RelativeLayout root. The inflate overloads
 * delegate to bind, which looks up the eight children one after another and builds an instance
 * only if every one is found. The first absent child ends the search and raises an exception
 * naming it, so a partly bound object never escapes.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemRecordUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemChkDefault;

  @NonNull
  public final LinearLayout itemDefault;

  @NonNull
  public final TextView itemTvAgree;

  @NonNull
  public final TextView itemTvDefault;

  @NonNull
  public final TextView itemTvDelete;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View itemTvLine;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Private: the only caller is bind, after all eight lookups succeed.
   */
  private ItemRecordUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemChkDefault, @NonNull LinearLayout itemDefault,
      @NonNull TextView itemTvAgree, @NonNull TextView itemTvDefault,
      @NonNull TextView itemTvDelete, @NonNull View itemTvLine, @NonNull TextView itemTvState,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemChkDefault = itemChkDefault;
    this.itemDefault = itemDefault;
    this.itemTvAgree = itemTvAgree;
    this.itemTvDefault = itemTvDefault;
    this.itemTvDelete = itemTvDelete;
    this.itemTvLine = itemTvLine;
    this.itemTvState = itemTvState;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still determines layout params, then added by hand only when
    // asked; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_record_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordUnitBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order; when several children are missing, the exception reports the
      // first in this sequence, e.g. with item_tv_agree and item_tv_title both absent only
      // item_tv_agree is named.
      id = R.id.item_chk_default;
      CheckBox itemChkDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemChkDefault == null) {
        break missingId;
      }

      id = R.id.item_default;
      LinearLayout itemDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.item_tv_agree;
      TextView itemTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAgree == null) {
        break missingId;
      }

      id = R.id.item_tv_default;
      TextView itemTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDefault == null) {
        break missingId;
      }

      id = R.id.item_tv_delete;
      TextView itemTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_line;
      // Declared as View, so any view class with this id passes without a cast failure.
      View itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException only
      // after all children were found.
      return new ItemRecordUnitBinding((RelativeLayout) rootView, itemChkDefault, itemDefault,
          itemTvAgree, itemTvDefault, itemTvDelete, itemTvLine, itemTvState, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
