/*
 * Binds the layout_normal_empty_view layout, whose AutoLinearLayout root contains an image
 * container, three images, a plain and a RoundTextView submit view, and a tooltip text. inflate
 * creates the view tree and passes its root to bind. bind resolves seven descendants by ID in
 * order and throws a NullPointerException naming the first absent one. The root itself is exposed
 * twice, through getRoot and through layoutViewRootEmpty.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutNormalEmptyViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutEmptyImage;

  @NonNull
  public final ImageView layoutImgBgEmpty;

  @NonNull
  public final ImageView layoutImgIconEmpty;

  @NonNull
  public final ImageView layoutImgNullNewEmpty;

  @NonNull
  public final TextView layoutTvSubmitEmpty;

  @NonNull
  public final RoundTextView layoutTvSubmitEmpty2;

  @NonNull
  public final TextView layoutTvTooltipEmpty;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by searching for it.
   */
  @NonNull
  public final AutoLinearLayout layoutViewRootEmpty;

  private LayoutNormalEmptyViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RelativeLayout layoutEmptyImage, @NonNull ImageView layoutImgBgEmpty,
      @NonNull ImageView layoutImgIconEmpty, @NonNull ImageView layoutImgNullNewEmpty,
      @NonNull TextView layoutTvSubmitEmpty, @NonNull RoundTextView layoutTvSubmitEmpty2,
      @NonNull TextView layoutTvTooltipEmpty, @NonNull AutoLinearLayout layoutViewRootEmpty) {
    this.rootView = rootView;
    this.layoutEmptyImage = layoutEmptyImage;
    this.layoutImgBgEmpty = layoutImgBgEmpty;
    this.layoutImgIconEmpty = layoutImgIconEmpty;
    this.layoutImgNullNewEmpty = layoutImgNullNewEmpty;
    this.layoutTvSubmitEmpty = layoutTvSubmitEmpty;
    this.layoutTvSubmitEmpty2 = layoutTvSubmitEmpty2;
    this.layoutTvTooltipEmpty = layoutTvTooltipEmpty;
    this.layoutViewRootEmpty = layoutViewRootEmpty;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; addView below attaches the root, and a null parent
    // with attachToParent true makes it throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_normal_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so the exception after this block names the
    // first missing view. For example, if layout_tv_submit_empty_2 is absent, id ends as that ID
    // after five successful lookups.
    missingId: {
      id = R.id.layout_empty_image;
      // findChildViewById looks only below the root and returns null when no descendant has the
      // ID.
      RelativeLayout layoutEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyImage == null) {
        break missingId;
      }

      id = R.id.layout_img_bg_empty;
      ImageView layoutImgBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_img_icon_empty;
      ImageView layoutImgIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIconEmpty == null) {
        break missingId;
      }

      id = R.id.layout_img_null_new_empty;
      ImageView layoutImgNullNewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNullNewEmpty == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit_empty;
      TextView layoutTvSubmitEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmitEmpty == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit_empty_2;
      RoundTextView layoutTvSubmitEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmitEmpty2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_empty;
      TextView layoutTvTooltipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipEmpty == null) {
        break missingId;
      }

      // Taken by cast because the root carries this ID and a descendant search would not return
      // it. The cast comes after all lookups, so a wrong root type fails with ClassCastException
      // only once every ID is found.
      AutoLinearLayout layoutViewRootEmpty = (AutoLinearLayout) rootView;

      return new LayoutNormalEmptyViewBinding((AutoLinearLayout) rootView, layoutEmptyImage,
          layoutImgBgEmpty, layoutImgIconEmpty, layoutImgNullNewEmpty, layoutTvSubmitEmpty,
          layoutTvSubmitEmpty2, layoutTvTooltipEmpty, layoutViewRootEmpty);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
