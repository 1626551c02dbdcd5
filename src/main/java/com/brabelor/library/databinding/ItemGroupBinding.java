/*
 * Binds the item_group layout, whose RelativeLayout root holds two images, a nested RelativeLayout
 * and two TextViews. Inflation always goes through the three-argument inflate, which builds the
 * view tree unattached, optionally adds it to a parent, then calls bind. bind finds five children
 * by id in order and takes the root itself as itemLayout. It throws on the first absent child, so
 * each public field refers to a view in the same tree.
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

import com.brabelor.library.R;

public final class ItemGroupBinding implements ViewBinding {
  /**
   * Same object as itemLayout; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgAdd;

  /**
   * Filled by casting the root, not by an id search, so it is the outermost view of the row rather
   * than a child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public final TextView itemTvDefault;

  @NonNull
  public final TextView itemTvName;

  private ItemGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgAdd, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout itemLeft, @NonNull TextView itemTvDefault,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgAdd = itemImgAdd;
    this.itemLayout = itemLayout;
    this.itemLeft = itemLeft;
    this.itemTvDefault = itemTvDefault;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: with item_img and item_img_add present but item_left missing, id equals
    // R.id.item_left when the block is left. The error names item_left, and the later ids are
    // never searched.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_add;
      ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAdd == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before the
      // remaining three lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_left;
      RelativeLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.item_tv_default;
      TextView itemTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDefault == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemGroupBinding((RelativeLayout) rootView, itemImg, itemImgAdd, itemLayout,
          itemLeft, itemTvDefault, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
