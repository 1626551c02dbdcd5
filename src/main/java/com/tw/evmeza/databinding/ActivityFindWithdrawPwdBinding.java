/*
 * Binds the activity_find_withdraw_pwd layout to typed fields for its root RelativeLayout, a
 * NoShadowButton and a MyListView. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Either way, bind must find both children or
 * the call fails.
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

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class ActivityFindWithdrawPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnAdd;

  @NonNull
  public final MyListView layoutListView;

  private ActivityFindWithdrawPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnAdd, @NonNull MyListView layoutListView) {
    this.rootView = rootView;
    this.layoutBtnAdd = layoutBtnAdd;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_withdraw_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWithdrawPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if layout_btn_add is found but layout_listView is not, id still holds
    // R.id.layout_listView at the break, so the exception names that id.
    missingId: {
      id = R.id.layout_btn_add;
      NoShadowButton layoutBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAdd == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      return new ActivityFindWithdrawPwdBinding((RelativeLayout) rootView, layoutBtnAdd,
          layoutListView);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
