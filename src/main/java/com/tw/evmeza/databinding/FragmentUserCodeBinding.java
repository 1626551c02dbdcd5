/*
 * Inflates or wraps the fragment_user_code layout: a RelativeLayout root and the single ImageView
 * layout_img_code. inflate creates the tree and bind either stores the root with that child or
 * throws a NullPointerException naming layout_img_code.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class FragmentUserCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgCode;

  private FragmentUserCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgCode) {
    this.rootView = rootView;
    this.layoutImgCode = layoutImgCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCodeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports layout_img_code, and a view with this id
      // that is not an ImageView fails the assignment with ClassCastException.
      id = R.id.layout_img_code;
      ImageView layoutImgCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentUserCodeBinding((RelativeLayout) rootView, layoutImgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
