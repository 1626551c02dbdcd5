/*
 * Binds the activity_new_chat layout, giving typed access to its root RelativeLayout and one
 * LinearLayout found by id. inflate builds the tree, may attach it to a parent, and then bind
 * looks up the child and constructs the binding. A missing child raises a NullPointerException
 * that names its id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityNewChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Only bind calls this, and only with a non-null layoutContent.
   */
  private ActivityNewChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. A non-null parent still
    // supplies layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // With a single lookup, the break path can only ever report layout_content.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewChatBinding((RelativeLayout) rootView, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
