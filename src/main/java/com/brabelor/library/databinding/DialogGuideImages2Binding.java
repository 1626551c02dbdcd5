/*
 * Binds the dialog_guide_images2 layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the banner, the blank view and the two round text views by id, then stores them
 * with the root in final fields. A missing child stops binding with a NullPointerException naming
 * that id, so an instance exists only when all four were found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogGuideImages2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideBackground;

  @NonNull
  public final View layoutBlank;

  @NonNull
  public final RoundTextView layoutTvSkip;

  @NonNull
  public final RoundTextView layoutTvStart;

  private DialogGuideImages2Binding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideBackground, @NonNull View layoutBlank,
      @NonNull RoundTextView layoutTvSkip, @NonNull RoundTextView layoutTvStart) {
    this.rootView = rootView;
    this.bannerGuideBackground = bannerGuideBackground;
    this.layoutBlank = layoutBlank;
    this.layoutTvSkip = layoutTvSkip;
    this.layoutTvStart = layoutTvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideImages2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideImages2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the view is added by hand afterwards. Passing parent
    // still lets the root get layout params for that container. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_guide_images2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideImages2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. A break therefore leaves id holding the first missing
    // view in this order, and the code after the block uses it for the message.
    missingId: {
      id = R.id.banner_guide_background;
      BGABanner bannerGuideBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideBackground == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_tv_skip;
      RoundTextView layoutTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSkip == null) {
        break missingId;
      }

      id = R.id.layout_tv_start;
      RoundTextView layoutTvStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStart == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogGuideImages2Binding((RelativeLayout) rootView, bannerGuideBackground,
          layoutBlank, layoutTvSkip, layoutTvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
