/*
 * Binds the activity_contract_expert layout, exposing an open button, an honor image and an honor
 * content text view. inflate builds the view tree and passes its root to bind, which resolves the
 * three children in order and throws a NullPointerException naming the first one not found.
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

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public final class ActivityContractExpertBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, the method ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnOpen;

  @NonNull
  public final ImageView layoutImgHonor;

  @NonNull
  public final TextView layoutTvHonorContent;

  private ActivityContractExpertBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnOpen, @NonNull ImageView layoutImgHonor,
      @NonNull TextView layoutTvHonorContent) {
    this.rootView = rootView;
    this.layoutBtnOpen = layoutBtnOpen;
    this.layoutImgHonor = layoutImgHonor;
    this.layoutTvHonorContent = layoutTvHonorContent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contract_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractExpertBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checked in field order, so a layout lacking both layout_btn_open and
      // layout_tv_honor_content reports layout_btn_open.
      id = R.id.layout_btn_open;
      NoShadowButton layoutBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOpen == null) {
        break missingId;
      }

      id = R.id.layout_img_honor;
      ImageView layoutImgHonor = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHonor == null) {
        break missingId;
      }

      id = R.id.layout_tv_honor_content;
      TextView layoutTvHonorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHonorContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type ends in
      // ClassCastException.
      return new ActivityContractExpertBinding((RelativeLayout) rootView, layoutBtnOpen,
          layoutImgHonor, layoutTvHonorContent);
    }
    // Reached only by a break out of the labeled block, when id holds the resource ID of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
