/*
 * Binds the eight children of R.layout.activity_clinics_time_setting under a RelativeLayout root,
 * taking in custom switch, button, list and text-row widgets alongside plain text views. Callers
 * obtain a binding from inflate, or from bind on a tree they inflated themselves. bind checks
 * every child in order and throws on the first one absent, so a returned binding always has all
 * eight references set. The object keeps no state beyond those references.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

/**
 * Holds references only. Saving, replying and list contents are driven by whoever uses these
 * fields.
 */
public final class ActivityClinicsTimeSettingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and typed RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextSwitchView layoutAutoReply;

  /**
   * Typed NoShadowButton, so the layout's view with layout_btn_save must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NoShadowButton layoutBtnSave;

  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final NormalTextImageRightView layoutReplyContent;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutTitleTop;

  @NonNull
  public final TextView layoutTvReplyTooltip;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Every argument comes from a lookup in bind that has already passed its null check.
   */
  private ActivityClinicsTimeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextSwitchView layoutAutoReply, @NonNull NoShadowButton layoutBtnSave,
      @NonNull MyListView layoutListView, @NonNull NormalTextImageRightView layoutReplyContent,
      @NonNull ScrollView layoutScrollView, @NonNull LinearLayout layoutTitleTop,
      @NonNull TextView layoutTvReplyTooltip, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutAutoReply = layoutAutoReply;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutListView = layoutListView;
    this.layoutReplyContent = layoutReplyContent;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleTop = layoutTitleTop;
    this.layoutTvReplyTooltip = layoutTvReplyTooltip;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicsTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicsTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
    // With false, parent may be null and only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_clinics_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicsTimeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Each step sets id before looking up, so the throw after the block always names the lookup
    // that failed.
    missingId: {
      id = R.id.layout_auto_reply;
      // The search covers the views below rootView. The view found for this id has to be a
      // NormalTextSwitchView, or the assignment throws ClassCastException.
      NormalTextSwitchView layoutAutoReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoReply == null) {
        break missingId;
      }

      id = R.id.layout_btn_save;
      NoShadowButton layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSave == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // Here layout_listView is a MyListView. The same id name maps to other list types in other
      // layouts, so the field type must follow this layout.
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_reply_content;
      NormalTextImageRightView layoutReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyContent == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_top;
      LinearLayout layoutTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_reply_tooltip;
      TextView layoutTvReplyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvReplyTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is the last check. A root of another class throws
      // ClassCastException only after every child was found.
      return new ActivityClinicsTimeSettingBinding((RelativeLayout) rootView, layoutAutoReply,
          layoutBtnSave, layoutListView, layoutReplyContent, layoutScrollView, layoutTitleTop,
          layoutTvReplyTooltip, layoutTvTooltip);
    }
    // If layout_tv_reply_tooltip were the only missing child, the message would name it, because
    // all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. The message
    // is the only pointer to the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
