/*
 * Gives typed access to the views of the activity_suffer_remark_group layout. inflate inflates the
 * layout without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * requires all eight listed views and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivitySufferRemarkGroupBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is a LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final NormalTextImageRightView layoutGroup;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NormalTextSwitchView layoutSuperLove;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final RoundTextView layoutTvSubmit;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Only bind calls this, and only after each of the eight lookups has found its view.
   */
  private ActivitySufferRemarkGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layoutEtRemark, @NonNull NormalTextImageRightView layoutGroup,
      @NonNull ScrollView layoutScrollView, @NonNull NormalTextSwitchView layoutSuperLove,
      @NonNull RelativeLayout layoutTop, @NonNull TextView layoutTvCancel,
      @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutGroup = layoutGroup;
    this.layoutScrollView = layoutScrollView;
    this.layoutSuperLove = layoutSuperLove;
    this.layoutTop = layoutTop;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferRemarkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferRemarkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent, which is what bind expects. A parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_suffer_remark_group, parent, false);
    // attachToParent true needs a non-null parent, and the view is added before bind checks the
    // ids, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySufferRemarkGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked alphabetically, so when several are missing, the one reported is the
      // earliest in this order.
      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_group;
      NormalTextImageRightView layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_super_love;
      NormalTextSwitchView layoutSuperLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperLove == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      return new ActivitySufferRemarkGroupBinding((LinearLayout) rootView, layoutEtRemark,
          layoutGroup, layoutScrollView, layoutSuperLove, layoutTop, layoutTvCancel, layoutTvSubmit,
          layoutTvTitle);
    }
    // id is the last value assigned before the break. If layout_super_love is missing, for
    // example, the message ends with its full resource name, such as package:id/layout_super_love.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
