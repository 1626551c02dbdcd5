/*
 * Binds the fragment_reg_success layout to typed references for its two AutoRelativeLayout
 * children and its ImageView. The inflate overloads inflate the layout and give its root to bind.
 * bind looks up the three children by ID, then either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentRegSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutFinish;

  @NonNull
  public final ImageView layoutImgOk;

  @NonNull
  public final AutoRelativeLayout layoutOk;

  /**
   * Private, so the only instances are those bind creates after all three views were found.
   */
  private FragmentRegSuccessBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutFinish, @NonNull ImageView layoutImgOk,
      @NonNull AutoRelativeLayout layoutOk) {
    this.rootView = rootView;
    this.layoutFinish = layoutFinish;
    this.layoutImgOk = layoutImgOk;
    this.layoutOk = layoutOk;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be named in the exception.
    int id;
    // With layout_img_ok missing, layout_finish is found first, the second lookup breaks out with
    // id set to R.id.layout_img_ok, and layout_ok is not checked.
    missingId: {
      id = R.id.layout_finish;
      AutoRelativeLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_img_ok;
      ImageView layoutImgOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOk == null) {
        break missingId;
      }

      id = R.id.layout_ok;
      AutoRelativeLayout layoutOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be an AutoRelativeLayout or
      // the cast throws ClassCastException.
      return new FragmentRegSuccessBinding((AutoRelativeLayout) rootView, layoutFinish,
          layoutImgOk, layoutOk);
    }
    // getResourceName converts the ID into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
