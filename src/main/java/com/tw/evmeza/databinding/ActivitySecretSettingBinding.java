/*
 * Binds the secret-settings screen's RelativeLayout root and its two NormalTextImageRightView
 * rows. inflate loads the layout and hands the root to bind, which looks up both rows by id or
 * throws naming the first one missing.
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

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class ActivitySecretSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutBlackList;

  @NonNull
  public final NormalTextImageRightView layoutMyContact;

  private ActivitySecretSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutBlackList,
      @NonNull NormalTextImageRightView layoutMyContact) {
    this.rootView = rootView;
    this.layoutBlackList = layoutBlackList;
    this.layoutMyContact = layoutMyContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires;
    // addView attaches it afterwards only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_secret_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when both rows are missing the exception names
      // layout_black_list and never layout_my_contact.
      id = R.id.layout_black_list;
      NormalTextImageRightView layoutBlackList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackList == null) {
        break missingId;
      }

      id = R.id.layout_my_contact;
      NormalTextImageRightView layoutMyContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyContact == null) {
        break missingId;
      }

      return new ActivitySecretSettingBinding((RelativeLayout) rootView, layoutBlackList,
          layoutMyContact);
    }
    // id still holds the id that broke the block, turned into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
