/*
 * Binds the activity_authentication layout under a RelativeLayout root: two edit texts, a rounded
 * head image, a right-hand image, several text views and two nested RelativeLayouts. bind walks
 * eleven ids in a fixed order and keeps each found child in a local. At the first absent child it
 * jumps out of the labeled block, and the id still set is turned into its resource name for the
 * exception. When all eleven resolve, the private constructor stores them in public final fields.
 * The inflate overloads build the view tree and hand its root to bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtValidMessage;

  @NonNull
  public final EditText layoutEtValidRemark;

  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final TextView layoutImgType;

  @NonNull
  public final RelativeLayout layoutSendRequest;

  @NonNull
  public final TextView layoutTvGroup;

  @NonNull
  public final TextView layoutTvGroupLeft;

  @NonNull
  public final TextView layoutTvNickname;

  @NonNull
  public final TextView layoutTvUserinfo;

  /**
   * Takes the root plus eleven children, in the same order as the lookups in bind. Keep the two
   * lists aligned when adding or removing a view: several parameters share the TextView type, so a
   * swapped argument would still compile.
   */
  private ActivityAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtValidMessage, @NonNull EditText layoutEtValidRemark,
      @NonNull RelativeLayout layoutGroup, @NonNull RoundedImageView layoutImgHead,
      @NonNull ImageView layoutImgRight, @NonNull TextView layoutImgType,
      @NonNull RelativeLayout layoutSendRequest, @NonNull TextView layoutTvGroup,
      @NonNull TextView layoutTvGroupLeft, @NonNull TextView layoutTvNickname,
      @NonNull TextView layoutTvUserinfo) {
    this.rootView = rootView;
    this.layoutEtValidMessage = layoutEtValidMessage;
    this.layoutEtValidRemark = layoutEtValidRemark;
    this.layoutGroup = layoutGroup;
    this.layoutImgHead = layoutImgHead;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgType = layoutImgType;
    this.layoutSendRequest = layoutSendRequest;
    this.layoutTvGroup = layoutTvGroup;
    this.layoutTvGroupLeft = layoutTvGroupLeft;
    this.layoutTvNickname = layoutTvNickname;
    this.layoutTvUserinfo = layoutTvUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it only shapes the root's layout params here; the root passed to
    // bind is the inflated layout root.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // All eleven lookups run before any object is built. A layout missing only a late id such as
    // layout_tv_userinfo therefore fails after ten successful searches.
    missingId: {
      id = R.id.layout_et_valid_message;
      EditText layoutEtValidMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValidMessage == null) {
        break missingId;
      }

      id = R.id.layout_et_valid_remark;
      EditText layoutEtValidRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValidRemark == null) {
        break missingId;
      }

      // layoutGroup and layoutSendRequest are RelativeLayout children separate from the root. The
      // lookup skips rootView itself, so neither can resolve to the root.
      id = R.id.layout_group;
      RelativeLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_img_type;
      TextView layoutImgType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgType == null) {
        break missingId;
      }

      id = R.id.layout_send_request;
      RelativeLayout layoutSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendRequest == null) {
        break missingId;
      }

      id = R.id.layout_tv_group;
      TextView layoutTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroup == null) {
        break missingId;
      }

      id = R.id.layout_tv_group_left;
      TextView layoutTvGroupLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroupLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_nickname;
      TextView layoutTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNickname == null) {
        break missingId;
      }

      id = R.id.layout_tv_userinfo;
      TextView layoutTvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUserinfo == null) {
        break missingId;
      }

      // The cast applies to rootView, not to a found child. A root of another type fails here with
      // ClassCastException even though every lookup passed.
      return new ActivityAuthenticationBinding((RelativeLayout) rootView, layoutEtValidMessage,
          layoutEtValidRemark, layoutGroup, layoutImgHead, layoutImgRight, layoutImgType,
          layoutSendRequest, layoutTvGroup, layoutTvGroupLeft, layoutTvNickname, layoutTvUserinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
