/*
 * Binds the widgets of the activity_medicine_templete_detail layout to typed public fields, so
 * callers reach each one without repeated lookups. The inflate overloads build the layout and pass
 * the new tree to bind, and a caller can also call bind directly on a tree it already has. bind
 * looks up nine child ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.MySwipeMenuListView;

public final class ActivityMedicineTempleteDetailBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the passed view to RelativeLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final LinearLayout layoutAddDrug;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final MySwipeMenuListView layoutListView;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RoundTextView layoutTvSave;

  @NonNull
  public final TextView layoutTvSaveAdd;

  @NonNull
  public final EditText layoutTvTitle;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ActivityMedicineTempleteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgRight, @NonNull LinearLayout layoutAddDrug,
      @NonNull LinearLayout layoutBottomButtons, @NonNull MySwipeMenuListView layoutListView,
      @NonNull ScrollView layoutScrollView, @NonNull RelativeLayout layoutTitle,
      @NonNull RoundTextView layoutTvSave, @NonNull TextView layoutTvSaveAdd,
      @NonNull EditText layoutTvTitle) {
    this.rootView = rootView;
    this.itemImgRight = itemImgRight;
    this.layoutAddDrug = layoutAddDrug;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutListView = layoutListView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitle = layoutTitle;
    this.layoutTvSave = layoutTvSave;
    this.layoutTvSaveAdd = layoutTvSaveAdd;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineTempleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineTempleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_medicine_templete_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineTempleteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // missing, so the code after the block can report it. Reaching the return means all nine views
    // exist.
    missingId: {
      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.layout_add_drug;
      LinearLayout layoutAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDrug == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      MySwipeMenuListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_save;
      RoundTextView layoutTvSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSave == null) {
        break missingId;
      }

      id = R.id.layout_tv_save_add;
      TextView layoutTvSaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSaveAdd == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      EditText layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      return new ActivityMedicineTempleteDetailBinding((RelativeLayout) rootView, itemImgRight,
          layoutAddDrug, layoutBottomButtons, layoutListView, layoutScrollView, layoutTitle,
          layoutTvSave, layoutTvSaveAdd, layoutTvTitle);
    }
    // Turns the numeric id into its resource name. For example, if item_img_right is found but
    // layout_add_drug is not, the message ends with the name of layout_add_drug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
