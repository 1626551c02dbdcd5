/*
 * Binds the item_medicines_single_search layout, a RelativeLayout root with one ImageView and five
 * TextViews, all held in final fields. inflate creates the tree and gives its root to bind. bind
 * looks up all six children in a fixed order, casts the root and builds the instance, or throws
 * naming the first absent id. getRoot returns the bound root.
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

public final class ItemMedicinesSingleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgTag;

  @NonNull
  public final TextView itemTvAll;

  @NonNull
  public final TextView itemTvFinish;

  @NonNull
  public final TextView itemTvSubmit;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvUnsubmit;

  private ItemMedicinesSingleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgTag, @NonNull TextView itemTvAll, @NonNull TextView itemTvFinish,
      @NonNull TextView itemTvSubmit, @NonNull TextView itemTvTitle,
      @NonNull TextView itemTvUnsubmit) {
    this.rootView = rootView;
    this.itemImgTag = itemImgTag;
    this.itemTvAll = itemTvAll;
    this.itemTvFinish = itemTvFinish;
    this.itemTvSubmit = itemTvSubmit;
    this.itemTvTitle = itemTvTitle;
    this.itemTvUnsubmit = itemTvUnsubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicinesSingleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicinesSingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment stays off so the inflater returns the
    // new root, which bind requires.
    View root = inflater.inflate(R.layout.item_medicines_single_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicinesSingleSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each break comes after id is set, so id is definitely assigned where it is read after the
    // block. The lookup order decides which id a failure reports.
    missingId: {
      id = R.id.item_img_tag;
      ImageView itemImgTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTag == null) {
        break missingId;
      }

      id = R.id.item_tv_all;
      TextView itemTvAll = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAll == null) {
        break missingId;
      }

      id = R.id.item_tv_finish;
      TextView itemTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFinish == null) {
        break missingId;
      }

      id = R.id.item_tv_submit;
      TextView itemTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSubmit == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_unsubmit;
      TextView itemTvUnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnsubmit == null) {
        break missingId;
      }

      // Built only after all six views are found. The root cast can still throw
      // ClassCastException.
      return new ItemMedicinesSingleSearchBinding((RelativeLayout) rootView, itemImgTag, itemTvAll,
          itemTvFinish, itemTvSubmit, itemTvTitle, itemTvUnsubmit);
    }
    // For example, with item_tv_submit and item_tv_unsubmit both absent, only item_tv_submit is
    // named, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
