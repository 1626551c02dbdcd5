/*
 * Builds a typed holder for a contact header layout whose root is an AutoLinearLayout, giving
 * direct fields for six of its child views. The two inflate methods turn the layout resource into
 * a view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and either returns a holder or throws. Once built, the holder keeps no other state: its fields
 * are final and point at views inside the one tree that getRoot returns.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutContactHeader2023Binding implements ViewBinding {
  /**
   * The top of the bound tree; every public field below was found by looking up an id under this
   * view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddFriends;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final ImageView layoutImgFriend;

  @NonNull
  public final LinearLayout layoutMassHair;

  @NonNull
  public final LinearLayout layoutSpecial;

  @NonNull
  public final TextView layoutTvUnreadCount;

  private LayoutContactHeader2023Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RelativeLayout layoutAddFriends, @NonNull LinearLayout layoutGroup,
      @NonNull ImageView layoutImgFriend, @NonNull LinearLayout layoutMassHair,
      @NonNull LinearLayout layoutSpecial, @NonNull TextView layoutTvUnreadCount) {
    this.rootView = rootView;
    this.layoutAddFriends = layoutAddFriends;
    this.layoutGroup = layoutGroup;
    this.layoutImgFriend = layoutImgFriend;
    this.layoutMassHair = layoutMassHair;
    this.layoutSpecial = layoutSpecial;
    this.layoutTvUnreadCount = layoutTvUnreadCount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactHeader2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and is left
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactHeader2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.layout_contact_header_2023, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactHeader2023Binding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.layout_add_friends;
      RelativeLayout layoutAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriends == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_img_friend;
      ImageView layoutImgFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFriend == null) {
        break missingId;
      }

      id = R.id.layout_mass_hair;
      LinearLayout layoutMassHair = ViewBindings.findChildViewById(rootView, id);
      if (layoutMassHair == null) {
        break missingId;
      }

      id = R.id.layout_special;
      LinearLayout layoutSpecial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecial == null) {
        break missingId;
      }

      id = R.id.layout_tv_unread_count;
      TextView layoutTvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnreadCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutContactHeader2023Binding((AutoLinearLayout) rootView, layoutAddFriends,
          layoutGroup, layoutImgFriend, layoutMassHair, layoutSpecial, layoutTvUnreadCount);
    }
    // Example: if layout_add_friends is found but layout_group is not, id is still
    // R.id.layout_group at the break, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
