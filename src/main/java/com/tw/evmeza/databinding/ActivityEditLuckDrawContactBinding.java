/*
 * Binds the views of the activity_edit_luck_draw_contact layout to typed fields, so callers do not
 * have to look them up one by one. Both inflate overloads end in bind. A caller can also pass a
 * root it already inflated straight to bind. bind looks up the six child views in a fixed order
 * and builds the object only when every one is found; otherwise it throws, naming the first id it
 * could not find. Every field is final and set once, so a binding always points into a single
 * inflated tree.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class ActivityEditLuckDrawContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnSubmit;

  @NonNull
  public final EditText layoutEtContact;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final ImageView layoutImgOk;

  @NonNull
  public final LinearLayout layoutTooltipView;

  @NonNull
  public final LinearLayout layutContentRoot;

  private ActivityEditLuckDrawContactBinding(@NonNull LinearLayout rootView,
      @NonNull NoShadowButton layoutBtnSubmit, @NonNull EditText layoutEtContact,
      @NonNull EditText layoutEtMobile, @NonNull ImageView layoutImgOk,
      @NonNull LinearLayout layoutTooltipView, @NonNull LinearLayout layutContentRoot) {
    this.rootView = rootView;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutEtContact = layoutEtContact;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutImgOk = layoutImgOk;
    this.layoutTooltipView = layoutTooltipView;
    this.layutContentRoot = layutContentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLuckDrawContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLuckDrawContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root rather
    // than the parent, and bind searches the right view.
    View root = inflater.inflate(R.layout.activity_edit_luck_draw_contact, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLuckDrawContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_btn_submit;
      NoShadowButton layoutBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_et_contact;
      EditText layoutEtContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContact == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_img_ok;
      ImageView layoutImgOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOk == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_view;
      LinearLayout layoutTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipView == null) {
        break missingId;
      }

      id = R.id.layut_content_root;
      LinearLayout layutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layutContentRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityEditLuckDrawContactBinding((LinearLayout) rootView, layoutBtnSubmit,
          layoutEtContact, layoutEtMobile, layoutImgOk, layoutTooltipView, layutContentRoot);
    }
    // Gives the full resource name, e.g. "com.tw.evmeza:id/layout_img_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
