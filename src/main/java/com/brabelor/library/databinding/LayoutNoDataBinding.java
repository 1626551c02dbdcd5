/*
 * Binds the layout_no_data layout, an AutoRelativeLayout root holding a nested AutoRelativeLayout,
 * an image, a text view and a NoShadowButton. inflate builds the view tree and hands the root to
 * bind. bind looks up the four views by ID in a fixed order. It either returns a binding with
 * every field set or throws a NullPointerException naming the first ID it could not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnNoData;

  @NonNull
  public final AutoRelativeLayout layoutEmptyTooltip;

  @NonNull
  public final ImageView layoutImgNoData;

  @NonNull
  public final TextView layoutTvNoData;

  private LayoutNoDataBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnNoData, @NonNull AutoRelativeLayout layoutEmptyTooltip,
      @NonNull ImageView layoutImgNoData, @NonNull TextView layoutTvNoData) {
    this.rootView = rootView;
    this.layoutBtnNoData = layoutBtnNoData;
    this.layoutEmptyTooltip = layoutEmptyTooltip;
    this.layoutImgNoData = layoutImgNoData;
    this.layoutTvNoData = layoutTvNoData;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in addView below rather than in the inflater, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a break leaves it on the failing view. With
    // the button present but layout_empty_tooltip absent, id ends as R.id.layout_empty_tooltip and
    // the image and text are never searched.
    missingId: {
      id = R.id.layout_btn_no_data;
      NoShadowButton layoutBtnNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnNoData == null) {
        break missingId;
      }

      id = R.id.layout_empty_tooltip;
      AutoRelativeLayout layoutEmptyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTooltip == null) {
        break missingId;
      }

      id = R.id.layout_img_no_data;
      ImageView layoutImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNoData == null) {
        break missingId;
      }

      id = R.id.layout_tv_no_data;
      TextView layoutTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNoData == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new LayoutNoDataBinding((AutoRelativeLayout) rootView, layoutBtnNoData,
          layoutEmptyTooltip, layoutImgNoData, layoutTvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
