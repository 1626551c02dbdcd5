/*
 * Holds typed references to the views of the item_herbal_edit layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the new root to
 * bind. bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. Every field is final
 * and set once, so an instance describes one view tree for its whole life.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemHerbalEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RelativeLayout itemContent2;

  @NonNull
  public final EditText itemEtCount;

  @NonNull
  public final ImageView itemImgDel;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the view getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvMsg2;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTitle2;

  @NonNull
  public final TextView itemTvUnit;

  private ItemHerbalEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull RelativeLayout itemContent2,
      @NonNull EditText itemEtCount, @NonNull ImageView itemImgDel,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull LinearLayout itemTitle,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvMsg2, @NonNull TextView itemTvName,
      @NonNull TextView itemTvTitle2, @NonNull TextView itemTvUnit) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemContent2 = itemContent2;
    this.itemEtCount = itemEtCount;
    this.itemImgDel = itemImgDel;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTitle = itemTitle;
    this.itemTvMsg = itemTvMsg;
    this.itemTvMsg2 = itemTvMsg2;
    this.itemTvName = itemTvName;
    this.itemTvTitle2 = itemTvTitle2;
    this.itemTvUnit = itemTvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the explicit addView below because inflating with attachment would return the
    // parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.item_herbal_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view only if every required child id is found beneath it and the root is a
   * RelativeLayout. Otherwise the first gap ends the search with an exception naming that id.
   */
  @NonNull
  public static ItemHerbalEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      // findChildViewById searches the root's descendants and not the root itself, which is why
      // the root-level field is filled by a cast further down.
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content2;
      RelativeLayout itemContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent2 == null) {
        break missingId;
      }

      id = R.id.item_et_count;
      EditText itemEtCount = ViewBindings.findChildViewById(rootView, id);
      if (itemEtCount == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // No id is assigned for this step, so if the cast fails it throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_msg_2;
      TextView itemTvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg2 == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_title_2;
      TextView itemTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle2 == null) {
        break missingId;
      }

      id = R.id.item_tv_unit;
      TextView itemTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnit == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and again as itemLayoutRoot.
      return new ItemHerbalEditBinding((RelativeLayout) rootView, itemContent, itemContent2,
          itemEtCount, itemImgDel, itemLayoutRoot, itemTitle, itemTvMsg, itemTvMsg2, itemTvName,
          itemTvTitle2, itemTvUnit);
    }
    // Example: if only item_tv_unit is absent, every earlier lookup succeeded and id still holds
    // R.id.item_tv_unit. The message therefore ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
