/*
 * Binds the root of the activity_edit_inquiry_form layout, a RelativeLayout, to one typed final
 * field per child view: text entries, radio groups and buttons, images, divider views, a scroll
 * view and text labels. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id in a fixed order. It then either builds an instance through the
 * private constructor or throws, naming the first id it could not find. An instance holds only
 * these references and changes no view state, so callers read and change the views through its
 * fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * A view binding for the layout/activity_edit_inquiry_form.xml
 * layout file. This class provides direct access to all views in the layout,
 * and is generated based on the contents of the XML file during compilation.
 *
 * <p>Do not hold references to instances of this class. Instead, use the {@code bind} method or the
 * {@code inflate} static methods to get a new instance.
 *
 * @see ViewBinding
 */
public final class ActivityEditInquiryFormBinding implements ViewBinding {
  /**
   * The same object that bind received and getRoot returns. bind casts it to RelativeLayout, so
   * only a tree whose root has that class can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the private constructor from a lookup in bind and is
   * never reassigned. A binding therefore always points into the tree it was built from, and a
   * newly inflated tree needs a new binding.
   */
  @NonNull
  public final RelativeLayout layoutAge;

  @NonNull
  public final RelativeLayout layoutAllergic;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtName;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final ImageView layoutImgAge;

  @NonNull
  public final ImageView layoutImgAllergic;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ImageView layoutImgImages;

  @NonNull
  public final ImageView layoutImgMainsuit;

  @NonNull
  public final ImageView layoutImgMsg;

  @NonNull
  public final ImageView layoutImgName;

  /**
   * Typed as plain View, like layoutLineMainsuit below, so any view class under these ids passes
   * the lookup.
   */
  @NonNull
  public final View layoutLineImages;

  @NonNull
  public final View layoutLineMainsuit;

  @NonNull
  public final RelativeLayout layoutMainsuit;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final RadioButton layoutRbMarryYes;

  @NonNull
  public final RadioButton layoutRbSex1;

  /**
   * Radio groups and radio buttons are found separately by id from the root; bind does not check
   * which group holds which button.
   */
  @NonNull
  public final RadioGroup layoutRgMarry;

  @NonNull
  public final RadioGroup layoutRgSex;

  @NonNull
  public final RadioButton layoutRvMarryNo;

  @NonNull
  public final RadioButton layoutRvSex2;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvAge;

  /**
   * Declared EditText, unlike most of the TextView fields around it, so the view under this id
   * must be an EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText layoutTvAgeValue;

  @NonNull
  public final TextView layoutTvAllergic;

  @NonNull
  public final TextView layoutTvAllergicTooltip;

  @NonNull
  public final TextView layoutTvImages;

  @NonNull
  public final TextView layoutTvImagesTooltip;

  @NonNull
  public final TextView layoutTvMainsuit;

  @NonNull
  public final TextView layoutTvMainsuitTooltip;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvMsgTooltip;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvSend;

  @NonNull
  public final TextView layoutTvSex;

  /**
   * Uses the RoundTextView library class, so the layout must declare that class or a subclass
   * under this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutTvSkip;

  /**
   * Private, so instances come only from bind, and only after every lookup returned non-null. It
   * stores each argument in the field of the same name and performs no checks of its own.
   */
  private ActivityEditInquiryFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAge, @NonNull RelativeLayout layoutAllergic,
      @NonNull LinearLayout layoutButtons, @NonNull EditText layoutEtMobile,
      @NonNull EditText layoutEtName, @NonNull RelativeLayout layoutImages,
      @NonNull ImageView layoutImgAge, @NonNull ImageView layoutImgAllergic,
      @NonNull ImageView layoutImgClose, @NonNull ImageView layoutImgImages,
      @NonNull ImageView layoutImgMainsuit, @NonNull ImageView layoutImgMsg,
      @NonNull ImageView layoutImgName, @NonNull View layoutLineImages,
      @NonNull View layoutLineMainsuit, @NonNull RelativeLayout layoutMainsuit,
      @NonNull RelativeLayout layoutMsg, @NonNull RadioButton layoutRbMarryYes,
      @NonNull RadioButton layoutRbSex1, @NonNull RadioGroup layoutRgMarry,
      @NonNull RadioGroup layoutRgSex, @NonNull RadioButton layoutRvMarryNo,
      @NonNull RadioButton layoutRvSex2, @NonNull ScrollView layoutScrollView,
      @NonNull TextView layoutTvAge, @NonNull EditText layoutTvAgeValue,
      @NonNull TextView layoutTvAllergic, @NonNull TextView layoutTvAllergicTooltip,
      @NonNull TextView layoutTvImages, @NonNull TextView layoutTvImagesTooltip,
      @NonNull TextView layoutTvMainsuit, @NonNull TextView layoutTvMainsuitTooltip,
      @NonNull TextView layoutTvMsg, @NonNull TextView layoutTvMsgTooltip,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvSend, @NonNull TextView layoutTvSex,
      @NonNull RoundTextView layoutTvSkip) {
    this.rootView = rootView;
    this.layoutAge = layoutAge;
    this.layoutAllergic = layoutAllergic;
    this.layoutButtons = layoutButtons;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtName = layoutEtName;
    this.layoutImages = layoutImages;
    this.layoutImgAge = layoutImgAge;
    this.layoutImgAllergic = layoutImgAllergic;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgImages = layoutImgImages;
    this.layoutImgMainsuit = layoutImgMainsuit;
    this.layoutImgMsg = layoutImgMsg;
    this.layoutImgName = layoutImgName;
    this.layoutLineImages = layoutLineImages;
    this.layoutLineMainsuit = layoutLineMainsuit;
    this.layoutMainsuit = layoutMainsuit;
    this.layoutMsg = layoutMsg;
    this.layoutRbMarryYes = layoutRbMarryYes;
    this.layoutRbSex1 = layoutRbSex1;
    this.layoutRgMarry = layoutRgMarry;
    this.layoutRgSex = layoutRgSex;
    this.layoutRvMarryNo = layoutRvMarryNo;
    this.layoutRvSex2 = layoutRvSex2;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvAgeValue = layoutTvAgeValue;
    this.layoutTvAllergic = layoutTvAllergic;
    this.layoutTvAllergicTooltip = layoutTvAllergicTooltip;
    this.layoutTvImages = layoutTvImages;
    this.layoutTvImagesTooltip = layoutTvImagesTooltip;
    this.layoutTvMainsuit = layoutTvMainsuit;
    this.layoutTvMainsuitTooltip = layoutTvMainsuitTooltip;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvMsgTooltip = layoutTvMsgTooltip;
    this.layoutTvName = layoutTvName;
    this.layoutTvSend = layoutTvSend;
    this.layoutTvSex = layoutTvSex;
    this.layoutTvSkip = layoutTvSkip;
  }

  /**
   * Returns the same root object on every call; nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout params that a parent would supply are
   * not applied, and the caller must place the root itself, for example through getRoot.
   */
  @NonNull
  public static ActivityEditInquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly. With false, a parent, if given, only supplies layout params during inflation.
   */
  @NonNull
  public static ActivityEditInquiryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, inflate would return the parent
    // instead of the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_inquiry_form, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, keeping the layout params created for
      // it during inflation.
      parent.addView(root);
    }
    // Lookups start from the inflated root, so this gives the same result as calling bind on a
    // root inflated elsewhere.
    return bind(root);
  }

  /**
   * Looks up the 38 children in field declaration order and stops at the first one that is absent.
   * For example, if layout_age and layout_allergic are found but layout_buttons is not, id still
   * holds R.id.layout_buttons when the block ends, and the exception names that id.
   */
  @NonNull
  public static ActivityEditInquiryFormBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the error path with id still set
    // to the failing lookup.
    missingId: {
      id = R.id.layout_age;
      // findChildViewById is generic, so the declared local type fixes the cast. A view under this
      // id of an unrelated class throws ClassCastException at this assignment instead of yielding
      // null.
      RelativeLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_allergic;
      RelativeLayout layoutAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllergic == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_et_name;
      EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.id.layout_images;
      RelativeLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layout_img_age;
      ImageView layoutImgAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAge == null) {
        break missingId;
      }

      id = R.id.layout_img_allergic;
      ImageView layoutImgAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAllergic == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_images;
      ImageView layoutImgImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgImages == null) {
        break missingId;
      }

      id = R.id.layout_img_mainsuit;
      ImageView layoutImgMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_img_msg;
      ImageView layoutImgMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMsg == null) {
        break missingId;
      }

      id = R.id.layout_img_name;
      ImageView layoutImgName = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgName == null) {
        break missingId;
      }

      id = R.id.layout_line_images;
      View layoutLineImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineImages == null) {
        break missingId;
      }

      id = R.id.layout_line_mainsuit;
      View layoutLineMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_mainsuit;
      RelativeLayout layoutMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      RelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_rb_marry_yes;
      RadioButton layoutRbMarryYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutRbMarryYes == null) {
        break missingId;
      }

      id = R.id.layout_rb_sex_1;
      RadioButton layoutRbSex1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRbSex1 == null) {
        break missingId;
      }

      id = R.id.layout_rg_marry;
      RadioGroup layoutRgMarry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRgMarry == null) {
        break missingId;
      }

      id = R.id.layout_rg_sex;
      RadioGroup layoutRgSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutRgSex == null) {
        break missingId;
      }

      id = R.id.layout_rv_marry_no;
      RadioButton layoutRvMarryNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRvMarryNo == null) {
        break missingId;
      }

      id = R.id.layout_rv_sex_2;
      RadioButton layoutRvSex2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRvSex2 == null) {
        break missingId;
      }

      // Declared ScrollView. A NestedScrollView under this id would fail the cast, because neither
      // class extends the other.
      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_age_value;
      EditText layoutTvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgeValue == null) {
        break missingId;
      }

      id = R.id.layout_tv_allergic;
      TextView layoutTvAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAllergic == null) {
        break missingId;
      }

      id = R.id.layout_tv_allergic_tooltip;
      TextView layoutTvAllergicTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAllergicTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_images;
      TextView layoutTvImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvImages == null) {
        break missingId;
      }

      id = R.id.layout_tv_images_tooltip;
      TextView layoutTvImagesTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvImagesTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_mainsuit;
      TextView layoutTvMainsuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMainsuit == null) {
        break missingId;
      }

      id = R.id.layout_tv_mainsuit_tooltip;
      TextView layoutTvMainsuitTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMainsuitTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_tooltip;
      TextView layoutTvMsgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      TextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex;
      TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSex == null) {
        break missingId;
      }

      id = R.id.layout_tv_skip;
      RoundTextView layoutTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSkip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // view passed to bind is not a RelativeLayout, even though all children were found.
      return new ActivityEditInquiryFormBinding((RelativeLayout) rootView, layoutAge, layoutAllergic,
          layoutButtons, layoutEtMobile, layoutEtName, layoutImages, layoutImgAge,
          layoutImgAllergic, layoutImgClose, layoutImgImages, layoutImgMainsuit, layoutImgMsg,
          layoutImgName, layoutLineImages, layoutLineMainsuit, layoutMainsuit, layoutMsg,
          layoutRbMarryYes, layoutRbSex1, layoutRgMarry, layoutRgSex, layoutRvMarryNo,
          layoutRvSex2, layoutScrollView, layoutTvAge, layoutTvAgeValue, layoutTvAllergic,
          layoutTvAllergicTooltip, layoutTvImages, layoutTvImagesTooltip, layoutTvMainsuit,
          layoutTvMainsuitTooltip, layoutTvMsg, layoutTvMsgTooltip, layoutTvName, layoutTvSend,
          layoutTvSex, layoutTvSkip);
    }
    // Turns the failing id into its full resource name in package:type/entry form, such as
    // com.tw.evmeza:id/layout_buttons, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by leaving a field null, so every field
    // of any binding that bind returns is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
