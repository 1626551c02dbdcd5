/*
 * Binds the activity_inquiry_form2 layout and holds its RelativeLayout root and fourteen
 * descendant views: eight TextViews, two LinearLayouts, a MyGridView, an ImageView, a plain
 * ScrollView and a RoundTextView. Either inflate overload produces the root and hands it to bind.
 * bind resolves each id in turn and builds the binding only when all fourteen exist. The first
 * absent id aborts the lookup and is reported by name in the thrown exception. All fields are
 * final and set once in the private constructor.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityInquiryForm2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final ImageView layoutImgTip;

  /**
   * A framework ScrollView here, unlike the NestedScrollView the herbal template bindings use for
   * the same layout_scrollView id. The lookup casts to ScrollView, so this layout's element must
   * be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvAddress;

  @NonNull
  public final TextView layoutTvAge;

  @NonNull
  public final TextView layoutTvAllergy;

  @NonNull
  public final TextView layoutTvMarry;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvSex;

  @NonNull
  public final TextView layouttTvDiagnose;

  @NonNull
  public final TextView layouttTvMsg;

  /**
   * Only bind calls this, with views it has already checked. Eight parameters share the TextView
   * type, so a misordered argument would compile and bind the wrong view to a field.
   */
  private ActivityInquiryForm2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButtons, @NonNull MyGridView layoutGridView,
      @NonNull LinearLayout layoutImages, @NonNull ImageView layoutImgTip,
      @NonNull ScrollView layoutScrollView, @NonNull TextView layoutTvAddress,
      @NonNull TextView layoutTvAge, @NonNull TextView layoutTvAllergy,
      @NonNull TextView layoutTvMarry, @NonNull TextView layoutTvName,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvSex,
      @NonNull TextView layouttTvDiagnose, @NonNull TextView layouttTvMsg) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutGridView = layoutGridView;
    this.layoutImages = layoutImages;
    this.layoutImgTip = layoutImgTip;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvAddress = layoutTvAddress;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvAllergy = layoutTvAllergy;
    this.layoutTvMarry = layoutTvMarry;
    this.layoutTvName = layoutTvName;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvSex = layoutTvSex;
    this.layouttTvDiagnose = layouttTvDiagnose;
    this.layouttTvMsg = layouttTvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryForm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind needs.
    // Attaching to the parent, when requested, is done separately by the next step.
    View root = inflater.inflate(R.layout.activity_inquiry_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryForm2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one. If layout_tv_allergy
      // is the only missing id, the seven lookups before it succeed, id then holds
      // R.id.layout_tv_allergy, and the remaining six are skipped.
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      // The result is cast to MyGridView, so an element of another class with this id throws
      // ClassCastException rather than reaching the missing-view message.
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_images;
      LinearLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layout_img_tip;
      ImageView layoutImgTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTip == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      // The cast here is to android.widget.ScrollView, so a NestedScrollView under this id fails
      // with ClassCastException.
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_address;
      TextView layoutTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddress == null) {
        break missingId;
      }

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_allergy;
      TextView layoutTvAllergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAllergy == null) {
        break missingId;
      }

      id = R.id.layout_tv_marry;
      TextView layoutTvMarry = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMarry == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex;
      TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSex == null) {
        break missingId;
      }

      id = R.id.layoutt_tv_diagnose;
      TextView layouttTvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (layouttTvDiagnose == null) {
        break missingId;
      }

      id = R.id.layoutt_tv_msg;
      TextView layouttTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layouttTvMsg == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityInquiryForm2Binding((RelativeLayout) rootView, layoutButtons,
          layoutGridView, layoutImages, layoutImgTip, layoutScrollView, layoutTvAddress, layoutTvAge,
          layoutTvAllergy, layoutTvMarry, layoutTvName, layoutTvOk, layoutTvSex, layouttTvDiagnose,
          layouttTvMsg);
    }
    // Converts the id left by the failed step into its resource name for the exception message, so
    // the report names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
