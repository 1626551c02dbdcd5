/*
 * Binds the item_inspection_project_list layout, a RelativeLayout row with an image, a delete
 * icon, a price container and three texts, to typed final fields. Both inflate overloads end in
 * bind, which looks up children in a fixed order: item_img, item_img_del, item_price_kj,
 * item_tv_price, item_tv_price_kj, item_tv_title. The first one not found stops binding with a
 * NullPointerException naming it, so no partial binding is ever returned.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemInspectionProjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgDel;

  /**
   * The same object as the root returned by getRoot; it is cast from the root rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  /**
   * A LinearLayout under item_price_kj, distinct from itemTvPriceKj, a TextView under its own id;
   * both must exist for binding to succeed.
   */
  @NonNull
  public final LinearLayout itemPriceKj;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvPriceKj;

  @NonNull
  public final TextView itemTvTitle;

  private ItemInspectionProjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImg, @NonNull ImageView itemImgDel,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull LinearLayout itemPriceKj,
      @NonNull TextView itemTvPrice, @NonNull TextView itemTvPriceKj,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgDel = itemImgDel;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemPriceKj = itemPriceKj;
    this.itemTvPrice = itemTvPrice;
    this.itemTvPriceKj = itemTvPriceKj;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when requested, the root is added to the parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.item_inspection_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only item_tv_price_kj is missing, the four earlier lookups succeed and id still holds
    // item_tv_price_kj when the block breaks, so the message ends with that id's resource name.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first two
      // lookups pass.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_price_kj;
      LinearLayout itemPriceKj = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceKj == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_price_kj;
      TextView itemTvPriceKj = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPriceKj == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemInspectionProjectListBinding((RelativeLayout) rootView, itemImg, itemImgDel,
          itemLayoutRoot, itemPriceKj, itemTvPrice, itemTvPriceKj, itemTvTitle);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
