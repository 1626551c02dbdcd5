/*
 * Wraps an inflated search-bar layout, resolving each required child view once so callers reach
 * them through final fields instead of repeated lookups. Callers either call inflate, which
 * inflates the layout resource and hands its root to bind, or call bind directly on a view they
 * already hold. bind checks each child in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so an instance exists only when all eleven looked-up children are
 * present. The root must be an AutoRelativeLayout, since bind casts it to that type and also uses
 * it as layoutSearchViewRoot.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutNormalSearchViewBinding implements ViewBinding {
  /**
   * Same object as layoutSearchViewRoot; both come from the one view passed to bind.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutButtonRight;

  @NonNull
  public final EditText layoutEtSearch;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final ImageView layoutImgScan;

  @NonNull
  public final ImageView layoutImgSearch;

  @NonNull
  public final ImageView layoutImgSearchClose;

  @NonNull
  public final RelativeLayout layoutSearchViewContent;

  @NonNull
  public final AutoRelativeLayout layoutSearchViewRoot;

  @NonNull
  public final TextView layoutTvSearch;

  /**
   * Typed as plain View, so bind accepts any view class carrying that ID.
   */
  @NonNull
  public final View layoutTvSearchLine;

  @NonNull
  public final TextView layoutTvUnreadCount;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutNormalSearchViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutButtonRight, @NonNull EditText layoutEtSearch,
      @NonNull ImageView layoutImgBack, @NonNull ImageView layoutImgRight,
      @NonNull ImageView layoutImgScan, @NonNull ImageView layoutImgSearch,
      @NonNull ImageView layoutImgSearchClose, @NonNull RelativeLayout layoutSearchViewContent,
      @NonNull AutoRelativeLayout layoutSearchViewRoot, @NonNull TextView layoutTvSearch,
      @NonNull View layoutTvSearchLine, @NonNull TextView layoutTvUnreadCount) {
    this.rootView = rootView;
    this.layoutButtonRight = layoutButtonRight;
    this.layoutEtSearch = layoutEtSearch;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgScan = layoutImgScan;
    this.layoutImgSearch = layoutImgSearch;
    this.layoutImgSearchClose = layoutImgSearchClose;
    this.layoutSearchViewContent = layoutSearchViewContent;
    this.layoutSearchViewRoot = layoutSearchViewRoot;
    this.layoutTvSearch = layoutTvSearch;
    this.layoutTvSearchLine = layoutTvSearchLine;
    this.layoutTvUnreadCount = layoutTvUnreadCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container to build layout params against and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutNormalSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params for the root without adding
    // it; the add happens below only on request. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.layout_normal_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalSearchViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource ID.
    int id;
    // The label gives every lookup a single exit path, and id always holds the ID last tried, so a
    // break names the failing view. Example: if layout_img_scan is absent, the first four lookups
    // succeed, id is left at R.id.layout_img_scan, and the thrown message ends with that ID's
    // resource name.
    missingId: {
      id = R.id.layout_button_right;
      RelativeLayout layoutButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRight == null) {
        break missingId;
      }

      id = R.id.layout_et_search;
      EditText layoutEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtSearch == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_img_scan;
      ImageView layoutImgScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgScan == null) {
        break missingId;
      }

      id = R.id.layout_img_search;
      ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearch == null) {
        break missingId;
      }

      id = R.id.layout_img_search_close;
      ImageView layoutImgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearchClose == null) {
        break missingId;
      }

      id = R.id.layout_search_view_content;
      RelativeLayout layoutSearchViewContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchViewContent == null) {
        break missingId;
      }

      // The root itself fills this field through a cast rather than a lookup, so it can never be
      // reported missing; a root of another type fails here with ClassCastException.
      AutoRelativeLayout layoutSearchViewRoot = (AutoRelativeLayout) rootView;

      id = R.id.layout_tv_search;
      TextView layoutTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearch == null) {
        break missingId;
      }

      id = R.id.layout_tv_search_line;
      View layoutTvSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearchLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_unread_count;
      TextView layoutTvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnreadCount == null) {
        break missingId;
      }

      return new LayoutNormalSearchViewBinding((AutoRelativeLayout) rootView, layoutButtonRight,
          layoutEtSearch, layoutImgBack, layoutImgRight, layoutImgScan, layoutImgSearch,
          layoutImgSearchClose, layoutSearchViewContent, layoutSearchViewRoot, layoutTvSearch,
          layoutTvSearchLine, layoutTvUnreadCount);
    }
    // getResourceName yields a name of the form package:type/entry, which reads better in the
    // message than the raw integer. This local shares its name with the block label, which is
    // allowed because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
