/*
 * Binds the activity_suffer_black_info layout and exposes nine of its descendants, some of them
 * library widgets, as typed public fields. The inflate overloads produce the view tree and
 * delegate to bind. bind resolves every id under the root before calling the private constructor,
 * so a caller either gets a fully populated object or an exception. The root must be a
 * RelativeLayout. Callers reach children through the fields and the whole tree through getRoot,
 * for example when setting an activity's content view.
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

import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public final class ActivitySufferBlackInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutAge;

  @NonNull
  public final NormalTextImageRightView layoutArea;

  /**
   * Declared as a RelativeLayout, so the view with this id must be a RelativeLayout in the layout
   * file, or bind fails when it assigns the view.
   */
  @NonNull
  public final RelativeLayout layoutBlacklistRemove;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgMenu;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final UserTopView layoutTop;

  @NonNull
  public final TextView layoutTvBlacklistToolip;

  /**
   * Takes the root plus one argument per field in the same order as bind's lookups. Adding a view
   * means changing the fields, this signature and bind together.
   */
  private ActivitySufferBlackInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutAge, @NonNull NormalTextImageRightView layoutArea,
      @NonNull RelativeLayout layoutBlacklistRemove, @NonNull RelativeLayout layoutBottom,
      @NonNull ImageView layoutImgBack, @NonNull ImageView layoutImgMenu,
      @NonNull NormalStatusView layoutStatusView, @NonNull UserTopView layoutTop,
      @NonNull TextView layoutTvBlacklistToolip) {
    this.rootView = rootView;
    this.layoutAge = layoutAge;
    this.layoutArea = layoutArea;
    this.layoutBlacklistRemove = layoutBlacklistRemove;
    this.layoutBottom = layoutBottom;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgMenu = layoutImgMenu;
    this.layoutStatusView = layoutStatusView;
    this.layoutTop = layoutTop;
    this.layoutTvBlacklistToolip = layoutTvBlacklistToolip;
  }

  /**
   * Covariant override: ViewBinding declares View, and this returns the concrete RelativeLayout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferBlackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container, so the root's own layout parameters are not
    // applied from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferBlackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, because attaching inside inflate would
    // make it return parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_suffer_black_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySufferBlackInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_age;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException, not the missing-view error.
      NormalTextImageRightView layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_area;
      NormalTextImageRightView layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_blacklist_remove;
      RelativeLayout layoutBlacklistRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlacklistRemove == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_menu;
      ImageView layoutImgMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMenu == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      // Follows layout_status_view in the lookup order, so if both are missing, the status view's
      // id is the one reported.
      id = R.id.layout_top;
      UserTopView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_blacklist_toolip;
      TextView layoutTvBlacklistToolip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBlacklistToolip == null) {
        break missingId;
      }

      // The root cast means a layout whose top element is not a RelativeLayout fails with
      // ClassCastException after all nine lookups succeed.
      return new ActivitySufferBlackInfoBinding((RelativeLayout) rootView, layoutAge, layoutArea,
          layoutBlacklistRemove, layoutBottom, layoutImgBack, layoutImgMenu, layoutStatusView,
          layoutTop, layoutTvBlacklistToolip);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the resource's full name so the message shows a readable identifier rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
