/*
 * Gives typed access to R.layout.dialog_usage_list, whose root is a RelativeLayout holding a
 * GridView, a close image, a RoundTextView and a title text view. The inflate overloads and bind
 * form one path. inflate creates the root, and bind resolves the four children in a fixed order,
 * building the instance or throwing on the first absent id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogUsageListBinding implements ViewBinding {
  /**
   * Set in bind by casting the view it was given, so getRoot returns the very view that was bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogUsageListBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView layoutGridView, @NonNull ImageView layoutImgClose,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the root itself to bind.
    View root = inflater.inflate(R.layout.dialog_usage_list, parent, false);
    // parent must be non-null here, because a true attachToParent with a null parent fails inside
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches below rootView. With layout_gridView absent, the exception is thrown
      // before the close image, button or title are looked for.
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogUsageListBinding((RelativeLayout) rootView, layoutGridView, layoutImgClose,
          layoutTvOk, layoutTvTitle);
    }
    // Turns the failed id into its resource name, such as package:id/layout_img_close, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
