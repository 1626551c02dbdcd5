/*
 * Binds the activity_register layout, whose root is an AutoLinearLayout, and exposes its single
 * content container as layoutContentRoot. inflate builds the tree and bind either finds the
 * container by id or throws, naming that id.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentRoot;

  private ActivityRegisterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RelativeLayout layoutContentRoot) {
    this.rootView = rootView;
    this.layoutContentRoot = layoutContentRoot;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root afterward, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required view, the single id this block can break with is
    // R.id.layout_content_root.
    missingId: {
      id = R.id.layout_content_root;
      RelativeLayout layoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRoot == null) {
        break missingId;
      }

      // getRoot is typed as AutoLinearLayout, so this cast throws ClassCastException when the root
      // is any other class.
      return new ActivityRegisterBinding((AutoLinearLayout) rootView, layoutContentRoot);
    }
    // The id is resolved to its full resource name so the thrown message identifies the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
