/*
 * Wraps the item_new_friends layout: an AutoRelativeLayout root with a RoundedImageView, a
 * RoundTextView, a NoShadowButton, a RelativeLayout and three TextViews, all required. Callers
 * inflate through either overload or call bind on an existing root. bind resolves the seven
 * children in a fixed order and either returns a binding holding all of them or throws naming the
 * first id it could not find. The fields are public and final, so callers read the views directly
 * and never look them up again.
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
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemNewFriendsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final RoundTextView itemTvType;

  @NonNull
  public final NoShadowButton layoutAgree;

  @NonNull
  public final RelativeLayout layoutButtons;

  @NonNull
  public final TextView layoutTvAgree;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvNickname;

  /**
   * Takes every view already resolved by bind; it is private, so a binding can only come from
   * bind.
   */
  private ItemNewFriendsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull RoundTextView itemTvType,
      @NonNull NoShadowButton layoutAgree, @NonNull RelativeLayout layoutButtons,
      @NonNull TextView layoutTvAgree, @NonNull TextView layoutTvMsg,
      @NonNull TextView layoutTvNickname) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvType = itemTvType;
    this.layoutAgree = layoutAgree;
    this.layoutButtons = layoutButtons;
    this.layoutTvAgree = layoutTvAgree;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvNickname = layoutTvNickname;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. A requested attach is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported by the throw below.
    int id;
    // Lookups run in field order and stop at the first failure, so id holds the id of the missing
    // view when control reaches the throw. For example, if layout_tv_msg and layout_tv_nickname
    // are both absent, only layout_tv_msg is reported.
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      NoShadowButton layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_tv_agree;
      TextView layoutTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgree == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_nickname;
      TextView layoutTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNickname == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not an AutoRelativeLayout, and it runs after the children were already found.
      return new ItemNewFriendsBinding((AutoRelativeLayout) rootView, itemImg, itemTvType,
          layoutAgree, layoutButtons, layoutTvAgree, layoutTvMsg, layoutTvNickname);
    }
    // getResourceName converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
