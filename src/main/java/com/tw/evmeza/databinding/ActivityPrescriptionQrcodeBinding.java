/*
 * Binds the activity_prescription_qrcode layout, whose only required child is a background image,
 * to a typed field under a RelativeLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind checks for that child and throws with its resource name if it is absent, so a
 * returned binding always holds both views.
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

public final class ActivityPrescriptionQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgBackground;

  private ActivityPrescriptionQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgBackground) {
    this.rootView = rootView;
    this.layoutImgBackground = layoutImgBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prescription_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_img_background;
      ImageView layoutImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBackground == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a root of another
      // type surfaces as ClassCastException.
      return new ActivityPrescriptionQrcodeBinding((RelativeLayout) rootView, layoutImgBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
