/*
 * Binds the item_inspection_order_code_detail layout's root LinearLayout and six required child
 * views to public final fields. Both inflate overloads end in bind, which checks each child id in
 * turn. bind creates the binding only when all six children are present and throws a
 * NullPointerException naming the first missing id otherwise.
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

public final class ItemInspectionOrderCodeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast fails with ClassCastException if the root
   * is any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final TextView itemTvCode;

  /**
   * A TextView, so the layout must declare item_tv_copy as a TextView or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final TextView itemTvCopy;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvToAddress;

  /**
   * Private: bind is the only caller, and it passes only views it has confirmed are non-null.
   */
  private ItemInspectionOrderCodeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull TextView itemTvCode, @NonNull TextView itemTvCopy,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvTitle,
      @NonNull TextView itemTvToAddress) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemTvCode = itemTvCode;
    this.itemTvCopy = itemTvCopy;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
    this.itemTvToAddress = itemTvToAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionOrderCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so container layout params are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionOrderCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root for bind; the attach request is
    // applied by hand just after.
    View root = inflater.inflate(R.layout.item_inspection_order_code_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionOrderCodeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps to the throw with id set to the child whose lookup returned null; the return
    // is the only normal exit from this block.
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_code;
      TextView itemTvCode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCode == null) {
        break missingId;
      }

      id = R.id.item_tv_copy;
      TextView itemTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCopy == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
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

      return new ItemInspectionOrderCodeDetailBinding((LinearLayout) rootView, itemImgIcon,
          itemTvCode, itemTvCopy, itemTvCount, itemTvTitle, itemTvToAddress);
    }
    // Example: with item_tv_copy missing, id is R.id.item_tv_copy and the message ends with
    // package:id/item_tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
