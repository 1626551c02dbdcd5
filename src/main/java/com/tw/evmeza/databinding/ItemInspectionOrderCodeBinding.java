/*
 * Binds the item_inspection_order_code layout's root LinearLayout and ten required child views to
 * public final fields. inflate inflates the layout unattached, can add it to a parent, and then
 * delegates to bind. bind finds each child by id and constructs the binding only when none is
 * missing; otherwise it throws with the missing id's resource name. One child is a YssImageView
 * from a library widget package, and one is kept as a plain View.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;
import com.brabelor.library.widgets.YssImageView;

public final class ItemInspectionOrderCodeBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, and bind casts its argument to that class, so a root
   * of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The found view is cast to YssImageView, so the layout must use that class under item_img.
   */
  @NonNull
  public final YssImageView itemImg;

  @NonNull
  public final ImageView itemImgScan;

  @NonNull
  public final ImageView itemImgSearchClose;

  /**
   * Declared only as View, so any view class under item_line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View itemLine;

  /**
   * Typed ImageView even though its name uses the Tv prefix, so code must treat it as an image,
   * not as text. itemTvSub below is the same.
   */
  @NonNull
  public final ImageView itemTvAdd;

  @NonNull
  public final TextView itemTvCode;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final ImageView itemTvSub;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvToAddress;

  /**
   * Private, so only bind constructs a binding, and only with ten non-null children.
   */
  private ItemInspectionOrderCodeBinding(@NonNull LinearLayout rootView,
      @NonNull YssImageView itemImg, @NonNull ImageView itemImgScan,
      @NonNull ImageView itemImgSearchClose, @NonNull View itemLine, @NonNull ImageView itemTvAdd,
      @NonNull TextView itemTvCode, @NonNull TextView itemTvCount, @NonNull ImageView itemTvSub,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvToAddress) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgScan = itemImgScan;
    this.itemImgSearchClose = itemImgSearchClose;
    this.itemLine = itemLine;
    this.itemTvAdd = itemTvAdd;
    this.itemTvCode = itemTvCode;
    this.itemTvCount = itemTvCount;
    this.itemTvSub = itemTvSub;
    this.itemTvTitle = itemTvTitle;
    this.itemTvToAddress = itemTvToAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_inspection_order_code, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionOrderCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing child. Later children are never searched.
    missingId: {
      id = R.id.item_img;
      YssImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_scan;
      ImageView itemImgScan = ViewBindings.findChildViewById(rootView, id);
      if (itemImgScan == null) {
        break missingId;
      }

      id = R.id.item_img_search_close;
      ImageView itemImgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (itemImgSearchClose == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_add;
      ImageView itemTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.item_tv_code;
      TextView itemTvCode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCode == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_sub;
      ImageView itemTvSub = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSub == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_to_address;
      TextView itemTvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvToAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ItemInspectionOrderCodeBinding((LinearLayout) rootView, itemImg, itemImgScan,
          itemImgSearchClose, itemLine, itemTvAdd, itemTvCode, itemTvCount, itemTvSub, itemTvTitle,
          itemTvToAddress);
    }
    // Example: if item_tv_sub is missing but every earlier child exists, id is R.id.item_tv_sub
    // and the exception message ends with package:id/item_tv_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
