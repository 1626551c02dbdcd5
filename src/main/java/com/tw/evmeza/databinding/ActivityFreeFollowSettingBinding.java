/*
 * Wraps the activity_free_follow_setting layout, a LinearLayout root whose fifteen required
 * children are three buttons, three images, two MyGridView grids, a nested LinearLayout, a divider
 * view, a tooltip RelativeLayout and four TextViews. inflate builds the tree and delegates to
 * bind, which resolves the children one after another. The binding is constructed only when every
 * lookup succeeds. Any single missing child makes bind throw, so the layout file and this list of
 * ids must be kept in step.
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

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class ActivityFreeFollowSettingBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtn1;

  @NonNull
  public final NoShadowButton layoutBtn2;

  @NonNull
  public final NoShadowButton layoutBtn3;

  @NonNull
  public final LinearLayout layoutDayMessage;

  @NonNull
  public final MyGridView layoutGridViewDay;

  @NonNull
  public final MyGridView layoutGridViewMessage;

  @NonNull
  public final ImageView layoutImg1;

  @NonNull
  public final ImageView layoutImg2;

  @NonNull
  public final ImageView layoutImg3;

  /**
   * Typed as plain View, so it can be any view class in the layout; only its id is checked.
   */
  @NonNull
  public final View layoutLine;

  /**
   * The tooltip container is a required child in its own right, separate from the two tooltip
   * TextViews, and each needs its own id in the layout.
   */
  @NonNull
  public final RelativeLayout layoutTooltip;

  @NonNull
  public final TextView layoutTvContentMsg;

  @NonNull
  public final TextView layoutTvContentTooltip;

  @NonNull
  public final TextView layoutTvTopTitle;

  @NonNull
  public final TextView layoutTvTopTooltip;

  /**
   * The sixteen parameters follow the same order as the lookups in bind and the field
   * declarations. Swapping two of the same type, such as the three buttons, would still compile
   * but bind the wrong views.
   */
  private ActivityFreeFollowSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NoShadowButton layoutBtn1, @NonNull NoShadowButton layoutBtn2,
      @NonNull NoShadowButton layoutBtn3, @NonNull LinearLayout layoutDayMessage,
      @NonNull MyGridView layoutGridViewDay, @NonNull MyGridView layoutGridViewMessage,
      @NonNull ImageView layoutImg1, @NonNull ImageView layoutImg2, @NonNull ImageView layoutImg3,
      @NonNull View layoutLine, @NonNull RelativeLayout layoutTooltip,
      @NonNull TextView layoutTvContentMsg, @NonNull TextView layoutTvContentTooltip,
      @NonNull TextView layoutTvTopTitle, @NonNull TextView layoutTvTopTooltip) {
    this.rootView = rootView;
    this.layoutBtn1 = layoutBtn1;
    this.layoutBtn2 = layoutBtn2;
    this.layoutBtn3 = layoutBtn3;
    this.layoutDayMessage = layoutDayMessage;
    this.layoutGridViewDay = layoutGridViewDay;
    this.layoutGridViewMessage = layoutGridViewMessage;
    this.layoutImg1 = layoutImg1;
    this.layoutImg2 = layoutImg2;
    this.layoutImg3 = layoutImg3;
    this.layoutLine = layoutLine;
    this.layoutTooltip = layoutTooltip;
    this.layoutTvContentMsg = layoutTvContentMsg;
    this.layoutTvContentTooltip = layoutTvContentTooltip;
    this.layoutTvTopTitle = layoutTvTopTitle;
    this.layoutTvTopTooltip = layoutTvTopTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeFollowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_follow_setting, parent, false);
    // With attachToParent true, a null parent would throw here, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeFollowSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Ids are checked in a fixed order. For example, if layout_btn_2 and layout_img_3 are both
      // missing, the block stops at layout_btn_2 and only that name appears in the message.
      id = R.id.layout_btn_1;
      NoShadowButton layoutBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn1 == null) {
        break missingId;
      }

      id = R.id.layout_btn_2;
      NoShadowButton layoutBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn2 == null) {
        break missingId;
      }

      id = R.id.layout_btn_3;
      NoShadowButton layoutBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn3 == null) {
        break missingId;
      }

      id = R.id.layout_day_message;
      LinearLayout layoutDayMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayMessage == null) {
        break missingId;
      }

      id = R.id.layout_gridView_day;
      MyGridView layoutGridViewDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewDay == null) {
        break missingId;
      }

      id = R.id.layout_gridView_message;
      MyGridView layoutGridViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewMessage == null) {
        break missingId;
      }

      id = R.id.layout_img_1;
      ImageView layoutImg1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg1 == null) {
        break missingId;
      }

      id = R.id.layout_img_2;
      ImageView layoutImg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg2 == null) {
        break missingId;
      }

      id = R.id.layout_img_3;
      ImageView layoutImg3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg3 == null) {
        break missingId;
      }

      // layout_line is requested as View, so any view class found under that id is accepted
      // without a narrower cast.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      RelativeLayout layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_content_msg;
      TextView layoutTvContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContentMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_content_tooltip;
      TextView layoutTvContentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContentTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_top_title;
      TextView layoutTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTopTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_top_tooltip;
      TextView layoutTvTopTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTopTooltip == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result broke out of the block before
      // reaching this line.
      return new ActivityFreeFollowSettingBinding((LinearLayout) rootView, layoutBtn1, layoutBtn2,
          layoutBtn3, layoutDayMessage, layoutGridViewDay, layoutGridViewMessage, layoutImg1,
          layoutImg2, layoutImg3, layoutLine, layoutTooltip, layoutTvContentMsg,
          layoutTvContentTooltip, layoutTvTopTitle, layoutTvTopTooltip);
    }
    // id still holds the last value assigned before the break, which is the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
