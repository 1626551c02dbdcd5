/*
 * Binds the second user-code layout and exposes an image view and a title view. Both inflate
 * overloads hand the inflated root to bind. bind looks up the image first, then the title, and
 * throws a NullPointerException naming the first id it cannot find. The root is cast to
 * RelativeLayout and kept for getRoot.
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

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityUserCode2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved once in bind; holders reuse this reference instead of searching the tree again.
   */
  @NonNull
  public final ImageView layoutImgCode;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityUserCode2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgCode, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutImgCode = layoutImgCode;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. A null parent
    // with a true flag makes addView throw.
    View root = inflater.inflate(R.layout.activity_user_code2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCode2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves id naming the absent view. If the
      // image is present but the title is missing, for example, the message names
      // layout_title_view.
      id = R.id.layout_img_code;
      ImageView layoutImgCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCode == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = (NormalTitleView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      return new ActivityUserCode2Binding((RelativeLayout) rootView, layoutImgCode,
          layoutTitleView);
    }
    // The int id is turned into a package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
