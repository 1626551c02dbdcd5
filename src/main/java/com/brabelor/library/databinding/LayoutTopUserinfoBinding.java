/*
 * Gives typed access to the views of the layout_top_userinfo layout, whose root is a
 * RelativeLayout, through sixteen final fields so callers need no lookups of their own. An
 * instance comes from one of the inflate methods, which build the tree and pass it to bind. It can
 * also come from bind applied to a tree the caller already holds. bind resolves fifteen ids in a
 * fixed order and throws on the first one it cannot find, so a binding is only constructed when
 * every looked-up view exists. Beyond these references the class keeps no state.
 */
package com.brabelor.library.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutTopUserinfoBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; layoutTopUserinfoRoot holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgOnline;

  @NonNull
  public final TextView itemTvOnline;

  @NonNull
  public final AutoLinearLayout layoutAccount;

  @NonNull
  public final ImageView layoutImageBg;

  @NonNull
  public final ImageView layoutImgCode;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final ImageView layoutImgUser;

  @NonNull
  public final AutoRelativeLayout layoutInfoTran;

  @NonNull
  public final LinearLayout layoutOnlineState;

  @NonNull
  public final RelativeLayout layoutRightContent;

  /**
   * Not found by id: bind fills it with the root view itself, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutTopUserinfoRoot;

  @NonNull
  public final TextView layoutTvAccount;

  @NonNull
  public final TextView layoutTvNickname;

  @NonNull
  public final TextView layoutTvProfess;

  @NonNull
  public final AutoRelativeLayout layoutUserInfo;

  @NonNull
  public final View layoutViewBottom;

  /**
   * Private, so instances come only from bind after all lookups passed; it stores the references
   * and does nothing else.
   */
  private LayoutTopUserinfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgOnline,
      @NonNull TextView itemTvOnline, @NonNull AutoLinearLayout layoutAccount,
      @NonNull ImageView layoutImageBg, @NonNull ImageView layoutImgCode,
      @NonNull RoundedImageView layoutImgHead, @NonNull ImageView layoutImgUser,
      @NonNull AutoRelativeLayout layoutInfoTran, @NonNull LinearLayout layoutOnlineState,
      @NonNull RelativeLayout layoutRightContent, @NonNull RelativeLayout layoutTopUserinfoRoot,
      @NonNull TextView layoutTvAccount, @NonNull TextView layoutTvNickname,
      @NonNull TextView layoutTvProfess, @NonNull AutoRelativeLayout layoutUserInfo,
      @NonNull View layoutViewBottom) {
    this.rootView = rootView;
    this.itemImgOnline = itemImgOnline;
    this.itemTvOnline = itemTvOnline;
    this.layoutAccount = layoutAccount;
    this.layoutImageBg = layoutImageBg;
    this.layoutImgCode = layoutImgCode;
    this.layoutImgHead = layoutImgHead;
    this.layoutImgUser = layoutImgUser;
    this.layoutInfoTran = layoutInfoTran;
    this.layoutOnlineState = layoutOnlineState;
    this.layoutRightContent = layoutRightContent;
    this.layoutTopUserinfoRoot = layoutTopUserinfoRoot;
    this.layoutTvAccount = layoutTvAccount;
    this.layoutTvNickname = layoutTvNickname;
    this.layoutTvProfess = layoutTvProfess;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutViewBottom = layoutViewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built against it; attachToRoot is
    // fixed to false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_top_userinfo, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break out of this block leaves id
    // naming exactly the view that was missing; views found before it are discarded.
    missingId: {
      id = R.id.item_img_online;
      // findChildViewById returns null instead of throwing when the id is absent, and the result
      // is cast to the variable's type at assignment.
      ImageView itemImgOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOnline == null) {
        break missingId;
      }

      id = R.id.item_tv_online;
      TextView itemTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOnline == null) {
        break missingId;
      }

      id = R.id.layout_account;
      AutoLinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_image_bg;
      ImageView layoutImageBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBg == null) {
        break missingId;
      }

      id = R.id.layout_img_code;
      ImageView layoutImgCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCode == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_img_user;
      ImageView layoutImgUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUser == null) {
        break missingId;
      }

      id = R.id.layout_info_tran;
      AutoRelativeLayout layoutInfoTran = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoTran == null) {
        break missingId;
      }

      id = R.id.layout_online_state;
      LinearLayout layoutOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineState == null) {
        break missingId;
      }

      id = R.id.layout_right_content;
      RelativeLayout layoutRightContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightContent == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup, so it cannot trigger the missing-view
      // path; the cast throws ClassCastException if rootView is not a RelativeLayout, after the
      // first ten lookups have already run.
      RelativeLayout layoutTopUserinfoRoot = (RelativeLayout) rootView;

      id = R.id.layout_tv_account;
      TextView layoutTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAccount == null) {
        break missingId;
      }

      id = R.id.layout_tv_nickname;
      TextView layoutTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNickname == null) {
        break missingId;
      }

      id = R.id.layout_tv_profess;
      TextView layoutTvProfess = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProfess == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      AutoRelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_view_bottom;
      View layoutViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBottom == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new LayoutTopUserinfoBinding((RelativeLayout) rootView, itemImgOnline, itemTvOnline,
          layoutAccount, layoutImageBg, layoutImgCode, layoutImgHead, layoutImgUser,
          layoutInfoTran, layoutOnlineState, layoutRightContent, layoutTopUserinfoRoot,
          layoutTvAccount, layoutTvNickname, layoutTvProfess, layoutUserInfo, layoutViewBottom);
    }
    // Example: if layout_img_code is absent, the search stops after layout_image_bg with id equal
    // to R.id.layout_img_code, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it propagates out of bind and inflate unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
