/*
 * Binds the layout_case_item_detail layout, whose root is an AutoRelativeLayout, to six required
 * child views. Construction always goes through bind, reached directly or from inflate. bind looks
 * the ids up in a fixed order and stops on the first absent one, so a built instance has every
 * field set. Two fields, layoutLine and layoutLineVerticalCase, are typed as plain View.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutCaseItemDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final MyGridView layoutGridViewImages;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final View layoutLineVerticalCase;

  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final TextView layoutTvCaseTitle;

  @NonNull
  public final TextView layoutTvContent;

  private LayoutCaseItemDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull MyGridView layoutGridViewImages, @NonNull View layoutLine,
      @NonNull View layoutLineVerticalCase, @NonNull LinearLayout layoutNotify,
      @NonNull TextView layoutTvCaseTitle, @NonNull TextView layoutTvContent) {
    this.rootView = rootView;
    this.layoutGridViewImages = layoutGridViewImages;
    this.layoutLine = layoutLine;
    this.layoutLineVerticalCase = layoutLineVerticalCase;
    this.layoutNotify = layoutNotify;
    this.layoutTvCaseTitle = layoutTvCaseTitle;
    this.layoutTvContent = layoutTvContent;
  }

  /**
   * Returns the root with its concrete AutoRelativeLayout type rather than plain View.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root, not the parent, is what gets bound. attachToParent true requires a non-null
   * parent for the addView call.
   */
  @NonNull
  public static LayoutCaseItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first null lookup, with id holding the id that failed.
    missingId: {
      id = R.id.layout_gridView_images;
      MyGridView layoutGridViewImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewImages == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // Any View class matches here, so this lookup fails only when the id is absent, never on
      // type.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_line_vertical_case;
      View layoutLineVerticalCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineVerticalCase == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      LinearLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_tv_case_title;
      TextView layoutTvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCaseTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_content;
      TextView layoutTvContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContent == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout throws ClassCastException if the layout's top element is
      // another class.
      return new LayoutCaseItemDetailBinding((AutoRelativeLayout) rootView, layoutGridViewImages,
          layoutLine, layoutLineVerticalCase, layoutNotify, layoutTvCaseTitle, layoutTvContent);
    }
    // Example: if only layout_tv_content is missing, all five earlier lookups succeed before the
    // break, and the exception names layout_tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
