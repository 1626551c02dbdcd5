/*
 * Binds the item_medicine_templete_detail layout, whose RelativeLayout root holds two
 * RelativeLayout containers, a RoundedImageView, an ImageView and four TextViews, all exposed as
 * final fields. inflate creates the tree and hands its root to bind. bind resolves all eight
 * children in a fixed order and builds the instance only when each is present, so every field is
 * non-null. getRoot returns the root that bind received.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;

public final class ItemMedicineTempleteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemAttr;

  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView itemImgEdit;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineTempleteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAttr, @NonNull RelativeLayout itemContent,
      @NonNull RoundedImageView itemImg, @NonNull ImageView itemImgEdit,
      @NonNull TextView itemTvAttr, @NonNull TextView itemTvCount, @NonNull TextView itemTvExplain,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemAttr = itemAttr;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemImgEdit = itemImgEdit;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvExplain = itemTvExplain;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTempleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTempleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment off keeps root as the new view rather than the parent, which bind needs.
    // The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_medicine_templete_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTempleteDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Every break follows an assignment to id, so id is definitely assigned when it is read after
    // the block, as Java requires.
    missingId: {
      id = R.id.item_attr;
      RelativeLayout itemAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemAttr == null) {
        break missingId;
      }

      id = R.id.item_content;
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      // The result is cast to RoundedImageView on assignment, so a view of another type under
      // item_img throws ClassCastException rather than breaking out.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_edit;
      ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEdit == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new ItemMedicineTempleteDetailBinding((RelativeLayout) rootView, itemAttr, itemContent,
          itemImg, itemImgEdit, itemTvAttr, itemTvCount, itemTvExplain, itemTvTitle);
    }
    // Only the first missing id in lookup order is reported. item_attr is checked first, so its
    // absence hides any later gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
