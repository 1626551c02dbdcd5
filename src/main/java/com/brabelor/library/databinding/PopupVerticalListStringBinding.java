/*
 * Binds the popup_vertical_list_string layout, whose RelativeLayout root holds a BubbleLayout and
 * a ListView, to typed fields. The two inflate overloads create the tree, optionally add it to a
 * parent, and pass the root to bind. bind resolves bubble and then layout_listView, and stops with
 * a NullPointerException at the first missing id.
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

public final class PopupVerticalListStringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final ListView layoutListView;

  private PopupVerticalListStringBinding(@NonNull RelativeLayout rootView,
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
  public static PopupVerticalListStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_vertical_list_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalListStringBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips construction and falls through to the error path, with id
    // still set to the lookup that returned null.
    missingId: {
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

      return new PopupVerticalListStringBinding((RelativeLayout) rootView, bubble, layoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
