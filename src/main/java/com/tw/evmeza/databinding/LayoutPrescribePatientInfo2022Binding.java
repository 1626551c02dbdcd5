/*
 * Binds the LinearLayout from R.layout.layout_prescribe_patient_info_2022 to fourteen typed
 * descendants: three LinearLayout containers, one ImageView, three TextViews and seven
 * RoundTextViews. The inflate overloads create the tree and delegate to bind, which resolves every
 * ID in a fixed order, one search per ID, and hands all results to the private constructor. The
 * class holds references only: it sets no text, listener or visibility, so how the containers and
 * the paired views with and without the Null suffix are shown is left to code that uses the
 * binding.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class LayoutPrescribePatientInfo2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutImgUpDown;

  @NonNull
  public final LinearLayout layoutMsgUpDown;

  @NonNull
  public final LinearLayout layoutPatientInfoView;

  /**
   * Bound independently of layoutPatientInfoView; both containers exist in every instance whether
   * or not they are visible.
   */
  @NonNull
  public final LinearLayout layoutPatientNullView;

  @NonNull
  public final TextView layoutTvMsgUpdate;

  @NonNull
  public final RoundTextView layoutTvPatientAllergic;

  @NonNull
  public final RoundTextView layoutTvPatientContact;

  @NonNull
  public final RoundTextView layoutTvPatientDepartment;

  @NonNull
  public final RoundTextView layoutTvPatientMainSuit;

  /**
   * Like layoutTvPatientNameAgeNull, this is a separate view with its own ID, not an alias of its
   * unsuffixed counterpart, so each must be updated on its own.
   */
  @NonNull
  public final RoundTextView layoutTvPatientMainSuitNull;

  @NonNull
  public final RoundTextView layoutTvPatientMsg;

  @NonNull
  public final RoundTextView layoutTvPatientNameAge;

  @NonNull
  public final RoundTextView layoutTvPatientNameAgeNull;

  @NonNull
  public final TextView layoutTvUpDown;

  /**
   * The argument order must match the call in bind exactly. Several adjacent parameters share the
   * RoundTextView type, so swapping two arguments would still compile but would put views into the
   * wrong fields.
   */
  private LayoutPrescribePatientInfo2022Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutImgUpDown, @NonNull LinearLayout layoutMsgUpDown,
      @NonNull LinearLayout layoutPatientInfoView, @NonNull LinearLayout layoutPatientNullView,
      @NonNull TextView layoutTvMsgUpdate, @NonNull RoundTextView layoutTvPatientAllergic,
      @NonNull RoundTextView layoutTvPatientContact,
      @NonNull RoundTextView layoutTvPatientDepartment,
      @NonNull RoundTextView layoutTvPatientMainSuit,
      @NonNull RoundTextView layoutTvPatientMainSuitNull,
      @NonNull RoundTextView layoutTvPatientMsg, @NonNull RoundTextView layoutTvPatientNameAge,
      @NonNull RoundTextView layoutTvPatientNameAgeNull, @NonNull TextView layoutTvUpDown) {
    this.rootView = rootView;
    this.layoutImgUpDown = layoutImgUpDown;
    this.layoutMsgUpDown = layoutMsgUpDown;
    this.layoutPatientInfoView = layoutPatientInfoView;
    this.layoutPatientNullView = layoutPatientNullView;
    this.layoutTvMsgUpdate = layoutTvMsgUpdate;
    this.layoutTvPatientAllergic = layoutTvPatientAllergic;
    this.layoutTvPatientContact = layoutTvPatientContact;
    this.layoutTvPatientDepartment = layoutTvPatientDepartment;
    this.layoutTvPatientMainSuit = layoutTvPatientMainSuit;
    this.layoutTvPatientMainSuitNull = layoutTvPatientMainSuitNull;
    this.layoutTvPatientMsg = layoutTvPatientMsg;
    this.layoutTvPatientNameAge = layoutTvPatientNameAge;
    this.layoutTvPatientNameAgeNull = layoutTvPatientNameAgeNull;
    this.layoutTvUpDown = layoutTvUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribePatientInfo2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribePatientInfo2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is added after inflation, and
    // bind then runs on the same root.
    View root = inflater.inflate(R.layout.layout_prescribe_patient_info_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run before the root is cast. A root of the right layout but another class
   * passes every lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static LayoutPrescribePatientInfo2022Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each findChildViewById call searches the whole subtree below rootView again, so the cost
      // grows with both the number of IDs and the size of the tree.
      id = R.id.layout_img_up_down;
      ImageView layoutImgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUpDown == null) {
        break missingId;
      }

      id = R.id.layout_msg_up_down;
      LinearLayout layoutMsgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgUpDown == null) {
        break missingId;
      }

      // Container views are looked up like the leaf views, so these views only need to be
      // descendants of the root; the code does not require any nesting between them.
      id = R.id.layout_patient_info_view;
      LinearLayout layoutPatientInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientInfoView == null) {
        break missingId;
      }

      id = R.id.layout_patient_null_view;
      LinearLayout layoutPatientNullView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientNullView == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_update;
      TextView layoutTvMsgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgUpdate == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_allergic;
      RoundTextView layoutTvPatientAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientAllergic == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_contact;
      RoundTextView layoutTvPatientContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientContact == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_department;
      RoundTextView layoutTvPatientDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientDepartment == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_main_suit;
      RoundTextView layoutTvPatientMainSuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientMainSuit == null) {
        break missingId;
      }

      // A missing view with this ID stops binding even if it is never shown, because every field
      // is declared non-null.
      id = R.id.layout_tv_patient_main_suit_null;
      RoundTextView layoutTvPatientMainSuitNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientMainSuitNull == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_msg;
      RoundTextView layoutTvPatientMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_name_age;
      RoundTextView layoutTvPatientNameAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientNameAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_patient_name_age_null;
      RoundTextView layoutTvPatientNameAgeNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatientNameAgeNull == null) {
        break missingId;
      }

      id = R.id.layout_tv_up_down;
      TextView layoutTvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpDown == null) {
        break missingId;
      }

      // At this point none of the fourteen locals is null, which is what the @NonNull annotations
      // on the fields rely on.
      return new LayoutPrescribePatientInfo2022Binding((LinearLayout) rootView, layoutImgUpDown,
          layoutMsgUpDown, layoutPatientInfoView, layoutPatientNullView, layoutTvMsgUpdate,
          layoutTvPatientAllergic, layoutTvPatientContact, layoutTvPatientDepartment,
          layoutTvPatientMainSuit, layoutTvPatientMainSuitNull, layoutTvPatientMsg,
          layoutTvPatientNameAge, layoutTvPatientNameAgeNull, layoutTvUpDown);
    }
    // For example, if the layout lacks layout_tv_patient_contact, the first six lookups succeed
    // and the seventh breaks with id set to that ID. The exception message then ends with its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
