/*
 * Binds a refresh layout holding a classic footer, a top background image and a RecyclerView.
 * inflate creates the resource unattached, optionally adds it to the parent, and hands the root to
 * bind. bind looks up the footer, the image and the list in that order, stops at the first absent
 * one and throws NullPointerException naming it. Otherwise it returns a binding whose fields never
 * change, and refreshLayout and rootView are the same SmartRefreshLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brabelor.library.R;

public final class LayoutSmartRefreshRecyclerviewImageNomoreBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter layoutClassicsFooter;

  /**
   * This image is required like the other children, so a layout without this ID cannot be bound.
   */
  @NonNull
  public final ImageView layoutImgRefreshTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutSmartRefreshRecyclerviewImageNomoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter layoutClassicsFooter, @NonNull ImageView layoutImgRefreshTopBg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutClassicsFooter = layoutClassicsFooter;
    this.layoutImgRefreshTopBg = layoutImgRefreshTopBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartRefreshRecyclerviewImageNomoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartRefreshRecyclerviewImageNomoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means a parent only lends layout params. When attachToParent is true, addView
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_smart_refresh_recyclerview_image_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartRefreshRecyclerviewImageNomoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // The lookup order decides the error. If the footer is found but the image and list are both
      // missing, the message names layout_img_refresh_top_bg, because the image check breaks
      // first.
      id = R.id.layout_classicsFooter;
      ClassicsFooter layoutClassicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassicsFooter == null) {
        break missingId;
      }

      id = R.id.layout_img_refresh_top_bg;
      ImageView layoutImgRefreshTopBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRefreshTopBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the root itself, cast, with no ID lookup, so it never takes the missing-view path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutSmartRefreshRecyclerviewImageNomoreBinding((SmartRefreshLayout) rootView,
          layoutClassicsFooter, layoutImgRefreshTopBg, recyclerView, refreshLayout);
    }
    // This point is reached only through break, with id holding the last ID tried, which is the
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
