/*
 * Binds the activity_user_head layout's button and image to typed fields by the same
 * inflate-then-bind path. inflate builds the tree, and bind finds layout_btn_change, then
 * layout_img_head, under the root. Only when both exist does the private constructor store them.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public final class ActivityUserHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnChange;

  @NonNull
  public final ImageView layoutImgHead;

  private ActivityUserHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnChange, @NonNull ImageView layoutImgHead) {
    this.rootView = rootView;
    this.layoutBtnChange = layoutBtnChange;
    this.layoutImgHead = layoutImgHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the single addView below is the only
    // attach. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookup order decides which id is reported: if both children are absent, only
    // layout_btn_change is named.
    missingId: {
      id = R.id.layout_btn_change;
      NoShadowButton layoutBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnChange == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      ImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException here.
      return new ActivityUserHeadBinding((RelativeLayout) rootView, layoutBtnChange, layoutImgHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
