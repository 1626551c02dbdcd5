/*
 * Wraps the dialog_eidt_mall_price layout in a binding that holds its root RelativeLayout and
 * fifteen child views, among them a price EditText, two SmoothCheckBox views inside a RadioGroup,
 * and two RoundTextView buttons. inflate creates the view tree, optionally attaches it to a
 * parent, and hands the root to bind. bind resolves each ID in a fixed order and either builds the
 * binding with every reference set or throws a NullPointerException naming the first ID it could
 * not find. The binding only holds references: it sets no text, listeners or check state.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.checkbox.SmoothCheckBox;

public final class DialogEidtMallPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type the layout's root must have for bind's cast
   * to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutEditContent;

  /**
   * Holds the live widget, so reading its text always gives the current input rather than a value
   * captured at bind time.
   */
  @NonNull
  public final EditText layoutEtPrice;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ImageView layoutImgEditClear;

  /**
   * The two check boxes and the RadioGroup are independent references here; the binding links none
   * of them, so any exclusive selection between the check boxes is left to code that uses these
   * fields.
   */
  @NonNull
  public final SmoothCheckBox layoutRadioButtonCustom;

  @NonNull
  public final SmoothCheckBox layoutRadioButtonSync;

  @NonNull
  public final RadioGroup layoutRadioGroup;

  @NonNull
  public final RelativeLayout layoutRadioGroup1;

  @NonNull
  public final RelativeLayout layoutRadioGroup2;

  /**
   * bind resolves layout_tv_cancel and layout_tv_ok to RoundTextView, so the views with those IDs
   * must be RoundTextView or a subclass of it.
   */
  @NonNull
  public final RoundTextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvEditTitle;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPrice;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Callable only from bind, which guarantees every argument is non-null before this runs.
   */
  private DialogEidtMallPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentView, @NonNull RelativeLayout layoutEditContent,
      @NonNull EditText layoutEtPrice, @NonNull ImageView layoutImgClose,
      @NonNull ImageView layoutImgEditClear, @NonNull SmoothCheckBox layoutRadioButtonCustom,
      @NonNull SmoothCheckBox layoutRadioButtonSync, @NonNull RadioGroup layoutRadioGroup,
      @NonNull RelativeLayout layoutRadioGroup1, @NonNull RelativeLayout layoutRadioGroup2,
      @NonNull RoundTextView layoutTvCancel, @NonNull TextView layoutTvEditTitle,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvPrice,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutContentView = layoutContentView;
    this.layoutEditContent = layoutEditContent;
    this.layoutEtPrice = layoutEtPrice;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgEditClear = layoutImgEditClear;
    this.layoutRadioButtonCustom = layoutRadioButtonCustom;
    this.layoutRadioButtonSync = layoutRadioButtonSync;
    this.layoutRadioGroup = layoutRadioGroup;
    this.layoutRadioGroup1 = layoutRadioGroup1;
    this.layoutRadioGroup2 = layoutRadioGroup2;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvEditTitle = layoutTvEditTitle;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPrice = layoutTvPrice;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEidtMallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEidtMallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, even
    // when a parent is given for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_eidt_mall_price, parent, false);
    if (attachToParent) {
      // Adds the root using the LayoutParams produced during inflation; a null parent is not
      // allowed on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout, as long as its root is a
   * RelativeLayout and every ID below appears beneath it.
   */
  @NonNull
  public static DialogEidtMallPriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.layout_content_view;
      RelativeLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_edit_content;
      RelativeLayout layoutEditContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditContent == null) {
        break missingId;
      }

      id = R.id.layout_et_price;
      EditText layoutEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPrice == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_edit_clear;
      ImageView layoutImgEditClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEditClear == null) {
        break missingId;
      }

      // R field names keep the layout's exact spelling, including mixed case such as radioButton,
      // so renaming an ID in the XML changes the name used here.
      id = R.id.layout_radioButton_custom;
      SmoothCheckBox layoutRadioButtonCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioButtonCustom == null) {
        break missingId;
      }

      id = R.id.layout_radioButton_sync;
      SmoothCheckBox layoutRadioButtonSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioButtonSync == null) {
        break missingId;
      }

      // The ID is checked only for presence and type; whether the check boxes actually sit inside
      // this group is not verified.
      id = R.id.layout_radio_group;
      RadioGroup layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.layout_radio_group_1;
      RelativeLayout layoutRadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup1 == null) {
        break missingId;
      }

      id = R.id.layout_radio_group_2;
      RelativeLayout layoutRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      RoundTextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_edit_title;
      TextView layoutTvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEditTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Every local passed here was checked above, so the cast of rootView is the only step that
      // can still fail.
      return new DialogEidtMallPriceBinding((RelativeLayout) rootView, layoutContentView,
          layoutEditContent, layoutEtPrice, layoutImgClose, layoutImgEditClear,
          layoutRadioButtonCustom, layoutRadioButtonSync, layoutRadioGroup, layoutRadioGroup1,
          layoutRadioGroup2, layoutTvCancel, layoutTvEditTitle, layoutTvOk, layoutTvPrice,
          layoutTvTitle);
    }
    // id holds the value of the lookup that broke out, for example the layout_tv_title ID when
    // only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resolved name, so a missing view is reported as, for
    // example, com.tw.evmeza:id/layout_tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
