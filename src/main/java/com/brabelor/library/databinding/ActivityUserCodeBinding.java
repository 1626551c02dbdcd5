/*
 * Binds the four child views of the activity_user_code layout to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each child by id and
 * fails at once if one is absent, and the private constructor only stores what bind found.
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

import com.brabelor.library.R;

public final class ActivityUserCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutBtnCopy;

  @NonNull
  public final ImageView layoutImgCode;

  @NonNull
  public final TextView layoutTvAccount;

  @NonNull
  public final TextView layoutTvLine;

  private ActivityUserCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutBtnCopy, @NonNull ImageView layoutImgCode,
      @NonNull TextView layoutTvAccount, @NonNull TextView layoutTvLine) {
    this.rootView = rootView;
    this.layoutBtnCopy = layoutBtnCopy;
    this.layoutImgCode = layoutImgCode;
    this.layoutTvAccount = layoutTvAccount;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the root take the parent's layout params without
    // being added twice. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id always holds the last id tried. So if layout_btn_copy is found but layout_img_code is
    // not, the message names layout_img_code.
    missingId: {
      id = R.id.layout_btn_copy;
      TextView layoutBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCopy == null) {
        break missingId;
      }

      id = R.id.layout_img_code;
      ImageView layoutImgCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCode == null) {
        break missingId;
      }

      id = R.id.layout_tv_account;
      TextView layoutTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAccount == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      TextView layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new ActivityUserCodeBinding((RelativeLayout) rootView, layoutBtnCopy, layoutImgCode,
          layoutTvAccount, layoutTvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
