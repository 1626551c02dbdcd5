/*
 * Binds the layout_choice_patient_info layout, a RelativeLayout root holding a RoundedImageView
 * and two TextViews, all required. inflate creates the tree and passes it to bind, which checks
 * the three ids in order and builds the instance only when each is found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class LayoutChoicePatientInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private LayoutChoicePatientInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView layoutImgHead, @NonNull TextView layoutTvName,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutImgHead = layoutImgHead;
    this.layoutTvName = layoutTvName;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoicePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is what gets bound, whatever the parent. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutChoicePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choice_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoicePatientInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id holding the id that failed, and the later ids are
    // skipped.
    missingId: {
      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutChoicePatientInfoBinding((RelativeLayout) rootView, layoutImgHead,
          layoutTvName, layoutTvTitle);
    }
    // Example: if layout_tv_name is missing, the head image is found first, then the block exits,
    // and the message names layout_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
