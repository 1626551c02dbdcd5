/*
 * Wraps the big-image layout and exposes typed references to its four child views: a delete image,
 * a save image, a count text view and a ViewPager. Both inflate overloads feed the inflated root
 * into bind, and callers that already hold a root can call bind directly. bind resolves each child
 * by id once and stores it in a final field, so later access needs no further lookups. A root
 * missing any of the four ids makes bind throw, and a root that is not a RelativeLayout fails the
 * cast.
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
import androidx.viewpager.widget.ViewPager;

import com.brabelor.library.R;

public final class ActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final ImageView layoutImgSave;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final ViewPager layoutViewpager;

  private ActivityShowBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgDel, @NonNull ImageView layoutImgSave,
      @NonNull TextView layoutTvCount, @NonNull ViewPager layoutViewpager) {
    this.rootView = rootView;
    this.layoutImgDel = layoutImgDel;
    this.layoutImgSave = layoutImgSave;
    this.layoutTvCount = layoutTvCount;
    this.layoutViewpager = layoutViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent therefore only supplies layout
    // params, and the flag below alone decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_show_big_image, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view. Only
    // the first missing view in this order is reported, for example the save image when the delete
    // image is present.
    missingId: {
      id = R.id.layout_img_del;
      ImageView layoutImgDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      id = R.id.layout_img_save;
      ImageView layoutImgSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSave == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_viewpager;
      ViewPager layoutViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpager == null) {
        break missingId;
      }

      return new ActivityShowBigImageBinding((RelativeLayout) rootView, layoutImgDel,
          layoutImgSave, layoutTvCount, layoutViewpager);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
