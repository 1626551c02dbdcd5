/*
 * Binds the dialog_granules_company layout, whose root is an AutoRelativeLayout, to typed
 * references for a close ImageView, a ListView and a title TextView. inflate builds the tree and
 * passes its root to bind, which resolves the three IDs in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogGranulesCompanyBinding implements ViewBinding {
  /**
   * The root's declared type is AutoRelativeLayout, so getRoot returns it without the caller
   * needing a cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgClose;

  /**
   * bind only finds the ListView; it sets no adapter, which the caller must provide before rows
   * appear.
   */
  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogGranulesCompanyBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgClose, @NonNull ListView layoutListView,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutImgClose = layoutImgClose;
    this.layoutListView = layoutListView;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGranulesCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGranulesCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_granules_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGranulesCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    // With three lookups, a layout missing both the list and the title reports only
    // layout_listView, the earlier one.
    missingId: {
      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other layout type.
      return new DialogGranulesCompanyBinding((AutoRelativeLayout) rootView, layoutImgClose,
          layoutListView, layoutTvTitle);
    }
    // Only reached through a break, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
