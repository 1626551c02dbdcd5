/*
 * Binds a popup layout with a RelativeLayout root and a single BubbleLayout, exposed as the bubble
 * field. With only one view to find, bind checks it directly and throws without the labeled block
 * the other bindings use.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.brabelor.library.R;

public final class PopupDelete2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  private PopupDelete2023Binding(@NonNull RelativeLayout rootView, @NonNull BubbleLayout bubble) {
    this.rootView = rootView;
    this.bubble = bubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDelete2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDelete2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.popup_delete_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDelete2023Binding bind(@NonNull View rootView) {
    int id = R.id.bubble;
    BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
    // A null result means the id is not under rootView; its resource name is looked up only on
    // this failure path.
    if (bubble == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if rootView is not a RelativeLayout.
    return new PopupDelete2023Binding((RelativeLayout) rootView, bubble);
  }
}
