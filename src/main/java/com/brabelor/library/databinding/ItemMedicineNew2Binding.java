/*
 * Wraps item_medicine_new2, a RelativeLayout whose eleven children are three RelativeLayout
 * containers (itemAttr, itemTop, layoutImg), three ImageViews, a DashedLine and four text views.
 * The inflate overloads load the layout and call bind. bind resolves the children by ID in
 * alphabetical field order and returns a binding only when all are present. Apart from its layout
 * resource, it differs from ItemMedicineNewBinding only by the extra item_top lookup and field.
 */
package com.brabelor.library.databinding;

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

import com.ag.controls.customview.DashedLine;
import com.brabelor.library.R;

public final class ItemMedicineNew2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemAttr;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgArrow;

  @NonNull
  public final ImageView itemImgTag;

  @NonNull
  public final DashedLine itemLine;

  /**
   * The one child this binding requires that ItemMedicineNewBinding does not; bind fails with its
   * resource name if the layout lacks it.
   */
  @NonNull
  public final RelativeLayout itemTop;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final RelativeLayout layoutImg;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * parameter order follows bind's lookup order.
   */
  private ItemMedicineNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAttr, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgArrow, @NonNull ImageView itemImgTag, @NonNull DashedLine itemLine,
      @NonNull RelativeLayout itemTop, @NonNull TextView itemTvAttr,
      @NonNull TextView itemTvExplain, @NonNull TextView itemTvPrice, @NonNull TextView itemTvTitle,
      @NonNull RelativeLayout layoutImg) {
    this.rootView = rootView;
    this.itemAttr = itemAttr;
    this.itemImg = itemImg;
    this.itemImgArrow = itemImgArrow;
    this.itemImgTag = itemImgTag;
    this.itemLine = itemLine;
    this.itemTop = itemTop;
    this.itemTvAttr = itemTvAttr;
    this.itemTvExplain = itemTvExplain;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTitle = itemTvTitle;
    this.layoutImg = layoutImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout attributes do not become layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent supplies layout parameters
    // and the addView below does the attaching; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medicine_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineNew2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break exits carrying the failing child's ID.
    // For example, a layout missing item_line passes the first four lookups, reports item_line,
    // and never reaches item_top or any later child.
    missingId: {
      id = R.id.item_attr;
      RelativeLayout itemAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemAttr == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_arrow;
      ImageView itemImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrow == null) {
        break missingId;
      }

      id = R.id.item_img_tag;
      ImageView itemImgTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTag == null) {
        break missingId;
      }

      id = R.id.item_line;
      DashedLine itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_top;
      RelativeLayout itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast assumes a RelativeLayout
      // root and throws ClassCastException otherwise.
      return new ItemMedicineNew2Binding((RelativeLayout) rootView, itemAttr, itemImg, itemImgArrow,
          itemImgTag, itemLine, itemTop, itemTvAttr, itemTvExplain, itemTvPrice, itemTvTitle,
          layoutImg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in id/item_line in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
