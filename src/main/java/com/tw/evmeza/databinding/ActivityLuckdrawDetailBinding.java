/*
 * Binds the activity_luckdraw_detail layout. inflate builds the view tree and hands its root to
 * bind, which looks up eleven child views by id and keeps them, with the root, in final fields.
 * Lookups run in a fixed order and stop at the first id not found, raising a NullPointerException
 * that names that resource, so a built object holds only non-null views. Callers take the content
 * view from getRoot and fill in text and images through the public fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityLuckdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent2;

  @NonNull
  public final ImageView layoutImgLuckdraw;

  @NonNull
  public final TextView layoutTvExchangeTime;

  @NonNull
  public final TextView layoutTvExchanged;

  @NonNull
  public final TextView layoutTvExchanged1;

  @NonNull
  public final TextView layoutTvExchanged2;

  @NonNull
  public final TextView layoutTvLuckdrawTime;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvState;

  @NonNull
  public final TextView layoutTvUnexchangeTitle;

  @NonNull
  public final RelativeLayout layoutUnexchange;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityLuckdrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent2, @NonNull ImageView layoutImgLuckdraw,
      @NonNull TextView layoutTvExchangeTime, @NonNull TextView layoutTvExchanged,
      @NonNull TextView layoutTvExchanged1, @NonNull TextView layoutTvExchanged2,
      @NonNull TextView layoutTvLuckdrawTime, @NonNull TextView layoutTvName,
      @NonNull TextView layoutTvState, @NonNull TextView layoutTvUnexchangeTitle,
      @NonNull RelativeLayout layoutUnexchange) {
    this.rootView = rootView;
    this.layoutContent2 = layoutContent2;
    this.layoutImgLuckdraw = layoutImgLuckdraw;
    this.layoutTvExchangeTime = layoutTvExchangeTime;
    this.layoutTvExchanged = layoutTvExchanged;
    this.layoutTvExchanged1 = layoutTvExchanged1;
    this.layoutTvExchanged2 = layoutTvExchanged2;
    this.layoutTvLuckdrawTime = layoutTvLuckdrawTime;
    this.layoutTvName = layoutTvName;
    this.layoutTvState = layoutTvState;
    this.layoutTvUnexchangeTitle = layoutTvUnexchangeTitle;
    this.layoutUnexchange = layoutUnexchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while leaving attachment to the next step. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_luckdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckdrawDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and lands at the error path.
    // Reaching the end of the block means every lookup succeeded.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.layout_content_2;
      // findChildViewById searches rootView's children for the id and yields null when none
      // matches. The result takes the type of the variable it is assigned to, so a view of another
      // class under that id fails with a ClassCastException.
      LinearLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layout_img_luckdraw;
      ImageView layoutImgLuckdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLuckdraw == null) {
        break missingId;
      }

      id = R.id.layout_tv_exchange_time;
      TextView layoutTvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExchangeTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_exchanged;
      TextView layoutTvExchanged = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExchanged == null) {
        break missingId;
      }

      id = R.id.layout_tv_exchanged_1;
      TextView layoutTvExchanged1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExchanged1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_exchanged_2;
      TextView layoutTvExchanged2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExchanged2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_luckdraw_time;
      TextView layoutTvLuckdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLuckdrawTime == null) {
        break missingId;
      }

      // Example: if layout_tv_name is absent while all earlier ids exist, id equals
      // R.id.layout_tv_name at the break and the message ends with its name. layout_tv_state and
      // the later ids are never searched.
      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_state;
      TextView layoutTvState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvState == null) {
        break missingId;
      }

      id = R.id.layout_tv_unexchange_title;
      TextView layoutTvUnexchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnexchangeTitle == null) {
        break missingId;
      }

      id = R.id.layout_unexchange;
      RelativeLayout layoutUnexchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnexchange == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLuckdrawDetailBinding((LinearLayout) rootView, layoutContent2,
          layoutImgLuckdraw, layoutTvExchangeTime, layoutTvExchanged, layoutTvExchanged1,
          layoutTvExchanged2, layoutTvLuckdrawTime, layoutTvName, layoutTvState,
          layoutTvUnexchangeTitle, layoutUnexchange);
    }
    // getResourceName turns the numeric id into its full package:type/name form for a readable
    // message. This String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
