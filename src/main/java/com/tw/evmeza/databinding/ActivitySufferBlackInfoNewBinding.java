/*
 * Holds typed references to eleven descendants of the activity_suffer_black_info_new layout, under
 * a RelativeLayout root. The two inflate methods create the tree from the layout resource and then
 * call bind, and bind can also be applied to a tree built elsewhere. bind checks the ids one by
 * one in a fixed order. It stops at the first that is not found and throws a NullPointerException
 * carrying that resource's name. Otherwise it passes all the views to the private constructor,
 * which stores them in final fields.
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

import com.ag.controls.normalview.NormalStatusView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.YssImageView;

public final class ActivitySufferBlackInfoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAccount;

  /**
   * Here layout_bottom is bound as a LinearLayout, so this layout must declare that id on a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed as YssImageView, so a plain ImageView under layout_img_head would fail the assignment in
   * bind.
   */
  @NonNull
  public final YssImageView layoutImgHead;

  @NonNull
  public final ImageView layoutImgSex;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final TextView layoutTvAccount;

  @NonNull
  public final TextView layoutTvBlacklistToolip;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvSend;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  /**
   * The parameter order matches the field order and the order of the lookups in bind; each
   * argument is non-null by the time this runs.
   */
  private ActivitySufferBlackInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAccount, @NonNull LinearLayout layoutBottom,
      @NonNull YssImageView layoutImgHead, @NonNull ImageView layoutImgSex,
      @NonNull NormalStatusView layoutStatusView, @NonNull RelativeLayout layoutTopView,
      @NonNull TextView layoutTvAccount, @NonNull TextView layoutTvBlacklistToolip,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvSend,
      @NonNull RelativeLayout layoutUserInfo) {
    this.rootView = rootView;
    this.layoutAccount = layoutAccount;
    this.layoutBottom = layoutBottom;
    this.layoutImgHead = layoutImgHead;
    this.layoutImgSex = layoutImgSex;
    this.layoutStatusView = layoutStatusView;
    this.layoutTopView = layoutTopView;
    this.layoutTvAccount = layoutTvAccount;
    this.layoutTvBlacklistToolip = layoutTvBlacklistToolip;
    this.layoutTvName = layoutTvName;
    this.layoutTvSend = layoutTvSend;
    this.layoutUserInfo = layoutUserInfo;
  }

  /**
   * Returns the stored root typed as RelativeLayout, not ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferBlackInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root that belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferBlackInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind requires;
    // attaching to parent, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_suffer_black_info_new, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySufferBlackInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_account;
      // Lookups start here and stop at the first null. The remaining ids are then never checked,
      // and the exception names only that first one.
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      // The variable's type fixes the cast of the lookup result, so a view of the wrong class here
      // throws ClassCastException on assignment.
      YssImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_img_sex;
      ImageView layoutImgSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSex == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_tv_account;
      TextView layoutTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAccount == null) {
        break missingId;
      }

      id = R.id.layout_tv_blacklist_toolip;
      TextView layoutTvBlacklistToolip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBlacklistToolip == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      TextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      // Last check before construction; a missing layout_user_info is reported only when all ten
      // earlier ids were found.
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // Casting the argument requires the root element to be a RelativeLayout, or this throws
      // ClassCastException.
      return new ActivitySufferBlackInfoNewBinding((RelativeLayout) rootView, layoutAccount,
          layoutBottom, layoutImgHead, layoutImgSex, layoutStatusView, layoutTopView,
          layoutTvAccount, layoutTvBlacklistToolip, layoutTvName, layoutTvSend, layoutUserInfo);
    }
    // Reached only by a break. id is the last value assigned before the failed lookup and is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
