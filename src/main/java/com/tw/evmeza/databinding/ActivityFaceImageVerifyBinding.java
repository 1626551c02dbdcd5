/*
 * Binds the face image verify layout to typed view references under a RelativeLayout root. The
 * inflate overloads inflate R.layout.activity_face_image_verify and pass the root to bind. bind
 * looks up eight child views in a fixed order, stops at the first missing id with a
 * NullPointerException, and otherwise passes all eight to the private constructor. The fields are
 * final and non-null, so they keep referring to the same views for as long as the binding is held.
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

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityFaceImageVerifyBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind's cast means the layout's top element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAuth;

  @NonNull
  public final ImageView layoutImgAuth;

  @NonNull
  public final ImageView layoutImgSetting;

  /**
   * Its lookup in bind uses R.id.layout_settting exactly as spelled, so the layout must declare an
   * id with that same name or bind throws.
   */
  @NonNull
  public final LinearLayout layoutSettting;

  @NonNull
  public final TextView layoutTvAuth;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvSetting;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Called only from bind after every lookup returned a view; it stores the references and checks
   * nothing itself.
   */
  private ActivityFaceImageVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAuth, @NonNull ImageView layoutImgAuth,
      @NonNull ImageView layoutImgSetting, @NonNull LinearLayout layoutSettting,
      @NonNull TextView layoutTvAuth, @NonNull RoundTextView layoutTvOk,
      @NonNull TextView layoutTvSetting, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutAuth = layoutAuth;
    this.layoutImgAuth = layoutImgAuth;
    this.layoutImgSetting = layoutImgSetting;
    this.layoutSettting = layoutSettting;
    this.layoutTvAuth = layoutTvAuth;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvSetting = layoutTvSetting;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceImageVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root rather than parent,
    // so bind searches the right hierarchy; a true attachToParent then calls addView on parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.activity_face_image_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceImageVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These checks run in order, so when layout_auth and layout_tv_ok are both absent, the
      // exception names layout_auth.
      id = R.id.layout_auth;
      LinearLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_img_auth;
      ImageView layoutImgAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAuth == null) {
        break missingId;
      }

      id = R.id.layout_img_setting;
      ImageView layoutImgSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSetting == null) {
        break missingId;
      }

      id = R.id.layout_settting;
      LinearLayout layoutSettting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettting == null) {
        break missingId;
      }

      id = R.id.layout_tv_auth;
      TextView layoutTvAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAuth == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      // The OK control is looked up as a RoundTextView; a view of another class under this id
      // throws ClassCastException rather than returning null.
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_setting;
      TextView layoutTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSetting == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // All eight views were found, so the constructor receives only non-null references; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityFaceImageVerifyBinding((RelativeLayout) rootView, layoutAuth,
          layoutImgAuth, layoutImgSetting, layoutSettting, layoutTvAuth, layoutTvOk,
          layoutTvSetting, layoutTvTooltip);
    }
    // Reached only by a break, so id holds the id that failed; its full resource name goes into
    // the thrown message, and no partly bound object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
