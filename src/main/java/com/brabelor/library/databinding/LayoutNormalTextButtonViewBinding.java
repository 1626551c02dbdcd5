/*
 * Binds the text-button layout: inflate turns the layout resource into views and hands the root to
 * bind, which looks up the four required children by ID and keeps them in final fields.
 * Construction fails with a NullPointerException naming the first child not found, and the root
 * must be an AutoRelativeLayout because bind casts it to that type.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutNormalTextButtonViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Held as a LinearLayout here, while the same-named field in the search-view binding is a
   * RelativeLayout; each binding takes the type from its own layout.
   */
  @NonNull
  public final LinearLayout layoutButtonRight;

  @NonNull
  public final ImageView layoutImgIcon;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvTooltip;

  private LayoutNormalTextButtonViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout layoutButtonRight, @NonNull ImageView layoutImgIcon,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutButtonRight = layoutButtonRight;
    this.layoutImgIcon = layoutImgIcon;
    this.layoutTvName = layoutTvName;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalTextButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalTextButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but attaching is left to
    // the explicit addView; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_normal_text_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalTextButtonViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource ID.
    int id;
    // Lookups run in field order, so when several children are absent only the first, counting
    // from layout_button_right, is named in the exception.
    missingId: {
      id = R.id.layout_button_right;
      LinearLayout layoutButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRight == null) {
        break missingId;
      }

      id = R.id.layout_img_icon;
      ImageView layoutImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root of another view type.
      return new LayoutNormalTextButtonViewBinding((AutoRelativeLayout) rootView,
          layoutButtonRight, layoutImgIcon, layoutTvName, layoutTvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
