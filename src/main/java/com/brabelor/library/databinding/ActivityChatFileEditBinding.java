/*
 * Wraps the view tree of the activity_chat_file_edit layout, giving typed, non-null references to
 * its bottom bar, add button, message field and photo view. Both inflate overloads funnel into
 * bind, which looks up each required child by ID and either builds the binding or throws, naming
 * the first ID it could not find. Instances come only from bind through the private constructor,
 * so each field is set once and is never null afterward.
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

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

import uk.co.senab.photoview.PhotoView;

public final class ActivityChatFileEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to AutoRelativeLayout
   * from the View that ViewBinding declares.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final NoShadowButton layoutBtnAdd;

  @NonNull
  public final EditText layoutEtMsg;

  @NonNull
  public final PhotoView layoutPhotoview;

  private ActivityChatFileEditBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull NoShadowButton layoutBtnAdd,
      @NonNull EditText layoutEtMsg, @NonNull PhotoView layoutPhotoview) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutBtnAdd = layoutBtnAdd;
    this.layoutEtMsg = layoutEtMsg;
    this.layoutPhotoview = layoutPhotoview;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatFileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params suited
    // to it. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_file_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFileEditBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order, so if both layout_btn_add and layout_photoview are absent, the
    // exception names layout_btn_add.
    missingId: {
      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_btn_add;
      NoShadowButton layoutBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAdd == null) {
        break missingId;
      }

      id = R.id.layout_et_msg;
      EditText layoutEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMsg == null) {
        break missingId;
      }

      id = R.id.layout_photoview;
      PhotoView layoutPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not an AutoRelativeLayout.
      return new ActivityChatFileEditBinding((AutoRelativeLayout) rootView, layoutBottomView,
          layoutBtnAdd, layoutEtMsg, layoutPhotoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
