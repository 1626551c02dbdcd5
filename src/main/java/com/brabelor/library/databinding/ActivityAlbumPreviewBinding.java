/*
 * Gives typed access to the album preview screen: a page ViewPager, a check box with its label,
 * and a bottom bar holding a send button. inflate builds R.layout.activity_album_preview and
 * passes its root to bind. bind looks up the five required children by ID in a fixed order. The
 * first one missing makes it exit the labeled block and throw a NullPointerException naming that
 * resource, so a returned binding has every field set.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAlbumPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to AutoRelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final NoShadowButton layoutBtnSend;

  @NonNull
  public final CheckBox layoutCheckbox;

  @NonNull
  public final TextView layoutTvCheck;

  @NonNull
  public final ViewPager layoutViewpager;

  private ActivityAlbumPreviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull NoShadowButton layoutBtnSend,
      @NonNull CheckBox layoutCheckbox, @NonNull TextView layoutTvCheck,
      @NonNull ViewPager layoutViewpager) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBtnSend = layoutBtnSend;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutTvCheck = layoutTvCheck;
    this.layoutViewpager = layoutViewpager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added to parent by hand only when attachToParent
   * is true. This keeps the returned root equal to the layout root, and it requires a non-null
   * parent in that case.
   */
  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding bind(@NonNull View rootView) {
    // Carries the ID of the last lookup, so after an early exit it is the missing view's ID.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn_send;
      NoShadowButton layoutBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSend == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      CheckBox layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_tv_check;
      TextView layoutTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheck == null) {
        break missingId;
      }

      id = R.id.layout_viewpager;
      ViewPager layoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpager == null) {
        break missingId;
      }

      return new ActivityAlbumPreviewBinding((AutoRelativeLayout) rootView, layoutBottom,
          layoutBtnSend, layoutCheckbox, layoutTvCheck, layoutViewpager);
    }
    // getResourceName maps that ID to its full resource name for the message, for example one
    // ending in layout_viewpager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
