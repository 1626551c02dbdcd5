/*
 * Wraps an inflated item_free_academic row so callers reach its nine views through final fields
 * instead of repeated lookups. Both inflate overloads funnel into the three-argument one, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind. bind resolves
 * each child id in a fixed order and casts the root for the two root-typed references. It throws
 * with the id's resource name as soon as one child is absent, so a returned binding never holds
 * null views.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemFreeAcademicBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as itemLayoutRoot, because
   * bind fills both from the passed root.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final LinearLayout itemContent;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so the layout's outermost
   * element fills both this field and rootView.
   */
  @NonNull
  public final AutoRelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvPercent;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final ImageView layoutImgDownload;

  @NonNull
  public final LinearLayout layoutRightControl;

  @NonNull
  public final TextView layoutTvDownload;

  private ItemFreeAcademicBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull LinearLayout itemContent,
      @NonNull AutoRelativeLayout itemLayoutRoot, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvPercent, @NonNull TextView itemTvTitle,
      @NonNull ImageView layoutImgDownload, @NonNull LinearLayout layoutRightControl,
      @NonNull TextView layoutTvDownload) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemContent = itemContent;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvContent = itemTvContent;
    this.itemTvPercent = itemTvPercent;
    this.itemTvTitle = itemTvTitle;
    this.layoutImgDownload = layoutImgDownload;
    this.layoutRightControl = layoutRightControl;
    this.layoutTvDownload = layoutTvDownload;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeAcademicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not built
    // against any container; use the three-argument form when the row goes into a list or other
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while parent still supplies layout parameters. When attachToParent is true,
    // parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_free_academic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeAcademicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is rewritten before each lookup, so after any break it holds the id that failed. For
    // example, if item_tv_percent is absent, the first three lookups pass, the block exits at the
    // fourth check, and the message names item_tv_percent. Order only decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // Cast rather than searched: findChildViewById looks through the root's descendants, not the
      // root itself. A root of another type raises ClassCastException here.
      AutoRelativeLayout itemLayoutRoot = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_percent;
      TextView itemTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPercent == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_img_download;
      ImageView layoutImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDownload == null) {
        break missingId;
      }

      id = R.id.layout_right_control;
      LinearLayout layoutRightControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightControl == null) {
        break missingId;
      }

      id = R.id.layout_tv_download;
      TextView layoutTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDownload == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument passed to the constructor
      // is non-null.
      return new ItemFreeAcademicBinding((AutoRelativeLayout) rootView, itemCheckbox, itemContent,
          itemLayoutRoot, itemTvContent, itemTvPercent, itemTvTitle, layoutImgDownload,
          layoutRightControl, layoutTvDownload);
    }
    // getResourceName yields the full package:type/entry name of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
