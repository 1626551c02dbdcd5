/*
 * Binds the three switch rows of the activity_my_contact_setting layout to final fields. inflate
 * builds the tree without attaching it during inflation, optionally adds it to a parent, and hands
 * the root to bind. bind resolves the three ids in order and either returns a binding or throws
 * with the name of the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public final class ActivityMyContactSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextSwitchView layoutContactView;

  @NonNull
  public final NormalTextSwitchView layoutSchoolView;

  @NonNull
  public final NormalTextSwitchView layoutWorkView;

  private ActivityMyContactSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextSwitchView layoutContactView,
      @NonNull NormalTextSwitchView layoutSchoolView,
      @NonNull NormalTextSwitchView layoutWorkView) {
    this.rootView = rootView;
    this.layoutContactView = layoutContactView;
    this.layoutSchoolView = layoutSchoolView;
    this.layoutWorkView = layoutWorkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_contact_setting, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error path reports exactly the id whose lookup
      // returned null; contact is checked first, then school, then work.
      id = R.id.layout_contact_view;
      NormalTextSwitchView layoutContactView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactView == null) {
        break missingId;
      }

      id = R.id.layout_school_view;
      NormalTextSwitchView layoutSchoolView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolView == null) {
        break missingId;
      }

      id = R.id.layout_work_view;
      NormalTextSwitchView layoutWorkView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a RelativeLayout or this line throws
      // ClassCastException.
      return new ActivityMyContactSettingBinding((RelativeLayout) rootView, layoutContactView,
          layoutSchoolView, layoutWorkView);
    }
    // Reached only through a break, when id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
