/*
 * Binds the electronic signature layout to typed view references. inflate inflates
 * R.layout.activity_electronic_signature without letting the inflater attach it, adds it to the
 * parent if asked, and passes the root to bind. bind looks up seven child views in a fixed order
 * and throws at the first missing id; otherwise it builds the binding through the private
 * constructor, whose final fields then refer to those views.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityElectronicSignatureBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind means the layout's top element has to
   * be a LinearLayout, or ClassCastException is thrown there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final ImageView layoutImgHelp;

  @NonNull
  public final ImageView layoutImgSign;

  @NonNull
  public final TextView layoutTvTitleTip;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final RoundTextView layoutTvUpdate;

  /**
   * Only bind calls this, after confirming each view exists, so the fields set here are never
   * null.
   */
  private ActivityElectronicSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutContentView, @NonNull RelativeLayout layoutImg,
      @NonNull ImageView layoutImgHelp, @NonNull ImageView layoutImgSign,
      @NonNull TextView layoutTvTitleTip, @NonNull TextView layoutTvTooltip,
      @NonNull RoundTextView layoutTvUpdate) {
    this.rootView = rootView;
    this.layoutContentView = layoutContentView;
    this.layoutImg = layoutImg;
    this.layoutImgHelp = layoutImgHelp;
    this.layoutImgSign = layoutImgSign;
    this.layoutTvTitleTip = layoutTvTitleTip;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUpdate = layoutTvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent, which
    // keeps bind's lookups and cast on the right view; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_electronic_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so if layout_content_view and layout_img are both absent, this
      // check fails first and the message names layout_content_view.
      id = R.id.layout_content_view;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment instead of producing null.
      RelativeLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_img_help;
      ImageView layoutImgHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHelp == null) {
        break missingId;
      }

      id = R.id.layout_img_sign;
      ImageView layoutImgSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSign == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_tip;
      TextView layoutTvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitleTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_update;
      RoundTextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdate == null) {
        break missingId;
      }

      return new ActivityElectronicSignatureBinding((LinearLayout) rootView, layoutContentView,
          layoutImg, layoutImgHelp, layoutImgSign, layoutTvTitleTip, layoutTvTooltip,
          layoutTvUpdate);
    }
    // id still holds the id whose lookup returned null; its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
