/*
 * Binds the item_everyday_setting layout, whose AutoRelativeLayout root holds a LinearLayout, an
 * ImageView, a plain View and three TextViews. Both inflate overloads inflate without attaching,
 * optionally add the result to the parent, and pass it to bind. bind resolves six children by ID,
 * reuses the root itself for itemLayout, and throws before construction if any child is absent.
 * getRoot and itemLayout therefore return the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemEverydaySettingBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout itemCheckbox;

  @NonNull
  public final ImageView itemImgCheckbox;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvDatetime;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPersons;

  /**
   * Only bind calls this, with every view already confirmed non-null.
   */
  private ItemEverydaySettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout itemCheckbox, @NonNull ImageView itemImgCheckbox,
      @NonNull AutoRelativeLayout itemLayout, @NonNull View itemLine,
      @NonNull TextView itemTvDatetime, @NonNull TextView itemTvName,
      @NonNull TextView itemTvPersons) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImgCheckbox = itemImgCheckbox;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTvDatetime = itemTvDatetime;
    this.itemTvName = itemTvName;
    this.itemTvPersons = itemTvPersons;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.item_everyday_setting, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      LinearLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img_checkbox;
      ImageView itemImgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCheckbox == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches its descendants; a root
      // of any other class throws ClassCastException here, before item_line is checked.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_datetime;
      TextView itemTvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDatetime == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_persons;
      TextView itemTvPersons = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPersons == null) {
        break missingId;
      }

      return new ItemEverydaySettingBinding((AutoRelativeLayout) rootView, itemCheckbox,
          itemImgCheckbox, itemLayout, itemLine, itemTvDatetime, itemTvName, itemTvPersons);
    }
    // Only a break reaches this point, with id naming the failed lookup, for example
    // <package>:id/item_tv_datetime when that TextView is absent; IDs after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
