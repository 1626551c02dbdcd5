/*
 * Binds the popup_vertical_list_image layout to its root RelativeLayout, a BubbleLayout and a
 * ListView. inflate builds the tree and delegates to bind. bind finds the bubble first and then
 * the list under the root, and throws a NullPointerException naming the first one not found.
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

public final class PopupVerticalListImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final ListView layoutListView;

  private PopupVerticalListImageBinding(@NonNull RelativeLayout rootView,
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
  public static PopupVerticalListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so this returns the new root rather than the
    // parent. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_vertical_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalListImageBinding bind(@NonNull View rootView) {
    int id;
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

      // Both children exist at this point; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new PopupVerticalListImageBinding((RelativeLayout) rootView, bubble, layoutListView);
    }
    // The id left by the failing lookup is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
