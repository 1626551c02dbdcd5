/*
 * Binds the mobile-number editing screen's layout to typed fields: an input box, a close icon, a
 * label and a confirm button under a LinearLayout root. inflate produces the tree and passes its
 * root to bind, which verifies all four children in turn and builds the instance only if each is
 * present. As a result, every public field of a returned binding is non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityPrescriptionEditMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final TextView layoutTvMobile;

  @NonNull
  public final RoundTextView layoutTvOk;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityPrescriptionEditMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layoutEtMobile, @NonNull ImageView layoutImgClose,
      @NonNull TextView layoutTvMobile, @NonNull RoundTextView layoutTvOk) {
    this.rootView = rootView;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvMobile = layoutTvMobile;
    this.layoutTvOk = layoutTvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns this layout's root rather than the parent; a
    // non-null parent is still required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prescription_edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionEditMobileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // The checks run in field order, and id tracks the current one. If both layout_img_close and
    // layout_tv_ok are missing, the exception names only layout_img_close.
    missingId: {
      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile;
      TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      // This layout's root is a LinearLayout, so the cast differs from the RelativeLayout roots of
      // the other screens; any other root type throws ClassCastException.
      return new ActivityPrescriptionEditMobileBinding((LinearLayout) rootView, layoutEtMobile,
          layoutImgClose, layoutTvMobile, layoutTvOk);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
