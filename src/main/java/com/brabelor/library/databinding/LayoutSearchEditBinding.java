/*
 * Binds a search-input layout with an AutoRelativeLayout root and four required children: an
 * EditText, two ImageViews and a TextView. inflate builds the views from the layout resource and
 * hands the root to bind, which looks each child up by ID and builds the binding only if all four
 * exist.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutSearchEditBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final EditText layoutEtContent;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ImageView layoutImgIcon;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private; bind is the only caller and has null-checked every view first.
   */
  private LayoutSearchEditBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText layoutEtContent, @NonNull ImageView layoutImgClose,
      @NonNull ImageView layoutImgIcon, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutEtContent = layoutEtContent;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgIcon = layoutImgIcon;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the parent only informs layout params; with
    // attachToParent true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.layout_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEditBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource ID.
    int id;
    // Example: if layout_img_icon is absent, the content and close lookups succeed, id is left at
    // R.id.layout_img_icon, and the tooltip lookup never runs.
    missingId: {
      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_icon;
      ImageView layoutImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not an AutoRelativeLayout.
      return new LayoutSearchEditBinding((AutoRelativeLayout) rootView, layoutEtContent,
          layoutImgClose, layoutImgIcon, layoutTvTooltip);
    }
    // The resource name, of the form package:type/entry, replaces the raw integer in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
