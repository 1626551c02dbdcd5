/*
 * Binds the activity_image_remark layout, whose root is a RelativeLayout, to three typed fields:
 * an EditText, a NormalTitleView and a ViewPagerFixed. Both inflate methods end in bind. bind
 * looks each view up by id and fails at once with the id's resource name when one is absent, so a
 * built instance never holds a null field.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.ViewPagerFixed;

public final class ActivityImageRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtMsg;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final ViewPagerFixed layoutViewpager;

  private ActivityImageRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtMsg, @NonNull NormalTitleView layoutTitleView,
      @NonNull ViewPagerFixed layoutViewpager) {
    this.rootView = rootView;
    this.layoutEtMsg = layoutEtMsg;
    this.layoutTitleView = layoutTitleView;
    this.layoutViewpager = layoutViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the layout's own RelativeLayout;
    // parent only supplies layout parameters, and addView joins them when the flag is true.
    View root = inflater.inflate(R.layout.activity_image_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRemarkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order is layout_et_msg, layout_title_view, layout_viewpager. If both the title view
    // and the pager are missing, the message names layout_title_view only.
    missingId: {
      id = R.id.layout_et_msg;
      EditText layoutEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMsg == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_viewpager;
      ViewPagerFixed layoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the bound root is not a RelativeLayout.
      return new ActivityImageRemarkBinding((RelativeLayout) rootView, layoutEtMsg, layoutTitleView,
          layoutViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
