/*
 * Binds the item_know_friends layout, whose root is an AutoRelativeLayout holding an add button, a
 * content container, an icon text, a rounded image, contact, name and state texts, and a buttons
 * container, to typed final fields. Both inflate overloads end in bind, which runs eight id
 * lookups in a fixed order and throws a NullPointerException naming the first one absent. Only
 * when all eight are found is the root cast and the binding built, so a returned binding always
 * has every field set.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemKnowFriendsBinding implements ViewBinding {
  /**
   * Typed as AutoRelativeLayout, and getRoot returns that type, so callers need no cast to use it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton itemBtnAdd;

  @NonNull
  public final RelativeLayout itemContent;

  /**
   * Bound as a TextView under item_icon, so the lookup fails if that id names a view of another
   * type.
   */
  @NonNull
  public final TextView itemIcon;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvContact;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final RelativeLayout layoutButtons;

  private ItemKnowFriendsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton itemBtnAdd, @NonNull RelativeLayout itemContent,
      @NonNull TextView itemIcon, @NonNull RoundedImageView itemImg,
      @NonNull TextView itemTvContact, @NonNull TextView itemTvName, @NonNull TextView itemTvState,
      @NonNull RelativeLayout layoutButtons) {
    this.rootView = rootView;
    this.itemBtnAdd = itemBtnAdd;
    this.itemContent = itemContent;
    this.itemIcon = itemIcon;
    this.itemImg = itemImg;
    this.itemTvContact = itemTvContact;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
    this.layoutButtons = layoutButtons;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_know_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is item_btn_add, item_content, item_icon, item_img, item_tv_contact,
    // item_tv_name, item_tv_state, layout_buttons; if only layout_buttons is missing, seven
    // lookups succeed and id holds layout_buttons when the block breaks.
    missingId: {
      id = R.id.item_btn_add;
      NoShadowButton itemBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnAdd == null) {
        break missingId;
      }

      id = R.id.item_content;
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_icon;
      TextView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_contact;
      TextView itemTvContact = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContact == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The cast runs after all eight lookups, so a root that is not an AutoRelativeLayout throws
      // ClassCastException only when every child was found.
      return new ItemKnowFriendsBinding((AutoRelativeLayout) rootView, itemBtnAdd, itemContent,
          itemIcon, itemImg, itemTvContact, itemTvName, itemTvState, layoutButtons);
    }
    // The id left by the last lookup is turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
