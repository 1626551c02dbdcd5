/*
 * Binds the dialog_clinics_pay layout to a close icon, a rounded head image, and money and tooltip
 * texts under an AutoRelativeLayout root. Inflating hands the new root to bind. Bind searches for
 * the four ids in order and throws on the first absent one; when all are present, it builds the
 * holder through the private constructor. The fields are final, so they cannot be replaced after
 * binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogClinicsPayBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgClose;

  /**
   * Typed as RoundedImageView, so the view under layout_img_head must be one.
   */
  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final TextView layoutTvMoney;

  @NonNull
  public final TextView layoutTvTooltip;

  private DialogClinicsPayBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgClose, @NonNull RoundedImageView layoutImgHead,
      @NonNull TextView layoutTvMoney, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgHead = layoutImgHead;
    this.layoutTvMoney = layoutTvMoney;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClinicsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClinicsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below runs only when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_clinics_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClinicsPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id on its own resource, and the catch-all path below reports only
    // that one.
    missingId: {
      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      // If the view under this id is found but is not a RoundedImageView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_tv_money;
      TextView layoutTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoney == null) {
        break missingId;
      }

      // For example, if layout_img_close, layout_img_head and layout_tv_money are found but
      // layout_tv_tooltip is not, id holds layout_tv_tooltip when control breaks out.
      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this line; the root must still be an
      // AutoRelativeLayout, or this cast throws ClassCastException.
      return new DialogClinicsPayBinding((AutoRelativeLayout) rootView, layoutImgClose,
          layoutImgHead, layoutTvMoney, layoutTvTooltip);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
