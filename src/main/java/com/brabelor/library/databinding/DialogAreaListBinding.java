/*
 * Binds the dialog_area_list layout to typed fields: three list views, the check-area text views,
 * the title bar and the bottom buttons. Inflation always ends in bind, which resolves fifteen
 * child views by ID in a fixed order and builds the binding only when all are present. The
 * sixteenth public field, layoutViewRoot, is the root view itself. The private constructor stores
 * every reference once, and no method here changes a view after construction.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogAreaListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be an AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutCheckArea;

  @NonNull
  public final AutoLinearLayout layoutContentRoot;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final AutoRelativeLayout layoutTop;

  @NonNull
  public final TextView layoutTvCheckArea;

  @NonNull
  public final TextView layoutTvCheckAreaCity;

  @NonNull
  public final TextView layoutTvCheckAreaProvince;

  /**
   * Held as a plain View rather than a TextView, so callers get only View methods from it without
   * a cast.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvReset;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Not looked up by ID. bind sets it to the root view cast to AutoRelativeLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout layoutViewRoot;

  @NonNull
  public final ListView listviewArea;

  @NonNull
  public final ListView listviewCity;

  @NonNull
  public final ListView listviewProvince;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null.
   */
  private DialogAreaListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull LinearLayout layoutCheckArea,
      @NonNull AutoLinearLayout layoutContentRoot, @NonNull ImageView layoutImgClose,
      @NonNull AutoRelativeLayout layoutTop, @NonNull TextView layoutTvCheckArea,
      @NonNull TextView layoutTvCheckAreaCity, @NonNull TextView layoutTvCheckAreaProvince,
      @NonNull View layoutTvLine, @NonNull TextView layoutTvOk, @NonNull TextView layoutTvReset,
      @NonNull TextView layoutTvTitle, @NonNull AutoRelativeLayout layoutViewRoot,
      @NonNull ListView listviewArea, @NonNull ListView listviewCity,
      @NonNull ListView listviewProvince) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutCheckArea = layoutCheckArea;
    this.layoutContentRoot = layoutContentRoot;
    this.layoutImgClose = layoutImgClose;
    this.layoutTop = layoutTop;
    this.layoutTvCheckArea = layoutTvCheckArea;
    this.layoutTvCheckAreaCity = layoutTvCheckAreaCity;
    this.layoutTvCheckAreaProvince = layoutTvCheckAreaProvince;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvReset = layoutTvReset;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutViewRoot = layoutViewRoot;
    this.listviewArea = listviewArea;
    this.listviewCity = listviewCity;
    this.listviewProvince = listviewProvince;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static DialogAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself. A parent,
    // when given, only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_area_list, parent, false);
    // When true, parent must be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported when several are missing. With both
   * layout_tv_reset and listview_city absent, the block breaks at layout_tv_reset first, so only
   * that ID appears in the message.
   */
  @NonNull
  public static DialogAreaListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_check_area;
      LinearLayout layoutCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckArea == null) {
        break missingId;
      }

      id = R.id.layout_content_root;
      AutoLinearLayout layoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRoot == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_top;
      AutoRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_check_area;
      TextView layoutTvCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheckArea == null) {
        break missingId;
      }

      id = R.id.layout_tv_check_area_city;
      TextView layoutTvCheckAreaCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheckAreaCity == null) {
        break missingId;
      }

      id = R.id.layout_tv_check_area_province;
      TextView layoutTvCheckAreaProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheckAreaProvince == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_reset;
      TextView layoutTvReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvReset == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // No id assignment precedes this cast. If the root is not an AutoRelativeLayout, a
      // ClassCastException escapes here and bypasses the missing-view report.
      AutoRelativeLayout layoutViewRoot = (AutoRelativeLayout) rootView;

      id = R.id.listview_area;
      ListView listviewArea = ViewBindings.findChildViewById(rootView, id);
      if (listviewArea == null) {
        break missingId;
      }

      id = R.id.listview_city;
      ListView listviewCity = ViewBindings.findChildViewById(rootView, id);
      if (listviewCity == null) {
        break missingId;
      }

      id = R.id.listview_province;
      ListView listviewProvince = ViewBindings.findChildViewById(rootView, id);
      if (listviewProvince == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. rootView is passed twice, once as
      // the root and once as layoutViewRoot.
      return new DialogAreaListBinding((AutoRelativeLayout) rootView, layoutBottomButtons,
          layoutCheckArea, layoutContentRoot, layoutImgClose, layoutTop, layoutTvCheckArea,
          layoutTvCheckAreaCity, layoutTvCheckAreaProvince, layoutTvLine, layoutTvOk, layoutTvReset,
          layoutTvTitle, layoutViewRoot, listviewArea, listviewCity, listviewProvince);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
