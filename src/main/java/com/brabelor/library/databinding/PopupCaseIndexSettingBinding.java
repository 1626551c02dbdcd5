/*
 * Binds the popup_case_index_setting layout, exposing its BubbleLayout and ListView as fields
 * alongside the RelativeLayout root. Instances come from inflate or bind. bind checks both ids and
 * throws before construction if either is absent, so a binding is never built with a missing view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.brabelor.library.R;

public final class PopupCaseIndexSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final ListView layoutListView;

  /**
   * Private: bind is the only caller, after both lookups succeeded.
   */
  private PopupCaseIndexSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bubble, @NonNull ListView layoutListView) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCaseIndexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCaseIndexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens by addView below.
    View root = inflater.inflate(R.layout.popup_case_index_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCaseIndexSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bubble is searched first, so when both views are missing the error names bubble.
      id = R.id.bubble;
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new PopupCaseIndexSettingBinding((RelativeLayout) rootView, bubble, layoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
