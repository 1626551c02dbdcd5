/*
 * Binds the second charge-setting row layout: a RelativeLayout root holding two images and two
 * text views, one of them a title and one a value. Either inflate overload inflates the layout and
 * passes the root to bind, which resolves all four children by id and only then calls the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled binding,
 * so the four public fields and the root are non-null for the whole life of the object.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * A view binding class for the layout {@link R.layout#item_charge_setting2}. This class contains widget fields and the root view
 * as well as static methods for inflating the layout, as well as binding it to the view
 * hierarchy.
 */
public final class ItemChargeSetting2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the incoming view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvValue;

  private ItemChargeSetting2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull ImageView itemImgRight,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvValue) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemImgRight = itemImgRight;
    this.itemTvTitle = itemTvTitle;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root rather than parent. When attachToParent is
    // true, addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_charge_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeSetting2Binding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and each one that returns null breaks to the shared
    // error path with id left at the failing id. For example, a layout lacking item_img_right
    // reports that id even if item_tv_title is also missing.
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      TextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The positional arguments must stay in
      // constructor order because the two images and the two texts share types, and a swap would
      // still compile.
      return new ItemChargeSetting2Binding((RelativeLayout) rootView, itemImgIcon, itemImgRight,
          itemTvTitle, itemTvValue);
    }
    // Converts the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
