/*
 * Binds the everyday setting layout, rooted at an AutoLinearLayout, to typed view references. The
 * inflate overloads inflate R.layout.activity_everyday_setting and defer to bind. bind resolves
 * five child views by id, throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding holding all five. The fields are final, so each refers to the same
 * view for the binding's lifetime.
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

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityEverydaySettingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView layoutImgNoticeMe;

  /**
   * The list and the switch row are custom controls, and their lookups in bind are typed to those
   * classes; a view of a different class under the id throws ClassCastException.
   */
  @NonNull
  public final MyListView layoutListview;

  @NonNull
  public final RelativeLayout layoutOpenClock;

  @NonNull
  public final NormalTextSwitchView layoutSwitchButton;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityEverydaySettingBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView layoutImgNoticeMe, @NonNull MyListView layoutListview,
      @NonNull RelativeLayout layoutOpenClock, @NonNull NormalTextSwitchView layoutSwitchButton,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutImgNoticeMe = layoutImgNoticeMe;
    this.layoutListview = layoutListview;
    this.layoutOpenClock = layoutOpenClock;
    this.layoutSwitchButton = layoutSwitchButton;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEverydaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root has no container layout params until the caller
    // adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEverydaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, so bind receives the
    // right view; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_everyday_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEverydaySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Because lookups run in this order, a layout missing both layout_img_notice_me and
      // layout_tv_tooltip produces a message naming layout_img_notice_me.
      id = R.id.layout_img_notice_me;
      ImageView layoutImgNoticeMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNoticeMe == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_open_clock;
      RelativeLayout layoutOpenClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenClock == null) {
        break missingId;
      }

      id = R.id.layout_switch_button;
      NormalTextSwitchView layoutSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchButton == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // layout's top element is not an AutoLinearLayout.
      return new ActivityEverydaySettingBinding((AutoLinearLayout) rootView, layoutImgNoticeMe,
          layoutListview, layoutOpenClock, layoutSwitchButton, layoutTvTooltip);
    }
    // Reached only through a break; id is the failing id, converted to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
