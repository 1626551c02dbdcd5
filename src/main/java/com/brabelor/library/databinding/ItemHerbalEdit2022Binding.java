/*
 * Binds the item_herbal_edit_2022 layout, a RelativeLayout root containing two EditTexts, a delete
 * image, two nested RelativeLayouts and three TextViews. The inflate overloads converge on one
 * that inflates unattached, attaches on request and calls bind. bind searches eight children by id
 * in a fixed order and takes the root itself for itemLayoutRoot. It constructs the binding only
 * once every lookup has returned a view; otherwise it throws, naming the failed id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemHerbalEdit2022Binding implements ViewBinding {
  /**
   * Private root, identical to itemLayoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemContent;

  /**
   * Looked up as EditText, so the view under item_et_count must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException; the same holds for itemEtName.
   */
  @NonNull
  public final EditText itemEtCount;

  @NonNull
  public final EditText itemEtName;

  @NonNull
  public final ImageView itemImgDel;

  /**
   * Obtained by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final RelativeLayout itemTop;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvUnit;

  private ItemHerbalEdit2022Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull EditText itemEtCount,
      @NonNull EditText itemEtName, @NonNull ImageView itemImgDel,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull RelativeLayout itemTop,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvName, @NonNull TextView itemTvUnit) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemEtCount = itemEtCount;
    this.itemEtName = itemEtName;
    this.itemImgDel = itemImgDel;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTop = itemTop;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName = itemTvName;
    this.itemTvUnit = itemTvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbalEdit2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbalEdit2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_herbal_edit_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbalEdit2022Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if item_top is missing, the first four lookups succeed, the root cast runs, and the
    // block exits with id set to R.id.item_top. item_tv_msg, item_tv_name and item_tv_unit are
    // then never searched.
    missingId: {
      id = R.id.item_content;
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_et_count;
      EditText itemEtCount = ViewBindings.findChildViewById(rootView, id);
      if (itemEtCount == null) {
        break missingId;
      }

      id = R.id.item_et_name;
      EditText itemEtName = ViewBindings.findChildViewById(rootView, id);
      if (itemEtName == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // Done between the fourth and fifth lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even if later children are absent.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_top;
      RelativeLayout itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_unit;
      TextView itemTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnit == null) {
        break missingId;
      }

      // The eight found children plus the root, passed twice as rootView and itemLayoutRoot, make
      // up the ten constructor arguments.
      return new ItemHerbalEdit2022Binding((RelativeLayout) rootView, itemContent, itemEtCount,
          itemEtName, itemImgDel, itemLayoutRoot, itemTop, itemTvMsg, itemTvName, itemTvUnit);
    }
    // The message uses the full resource name of the failed id; getResourceName itself throws if
    // the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
