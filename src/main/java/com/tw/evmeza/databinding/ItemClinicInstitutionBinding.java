/*
 * Binds the clinic-institution list item: a RelativeLayout root with two LinearLayouts, an
 * ImageView, two TextViews and a RoundTextView from the flyco roundview library. Both inflate
 * overloads inflate the layout without attaching it, attach it only when asked, and pass the root
 * to bind. bind resolves all six children by id before calling the private constructor, so a
 * returned binding has only non-null fields. If any child is missing, bind throws and no binding
 * is produced.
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

/**
 * A view binding class for the layout {@link R.layout#item_clinic_institution}. This class contains widget fields and the root view
 * as well as static methods for inflating the layout, as well as binding it to the view
 * hierarchy.
 */
public final class ItemClinicInstitutionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type is imposed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemCut;

  @NonNull
  public final ImageView itemImgOk;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvAddress;

  /**
   * Typed as RoundTextView, so the lookup in bind also requires the view under item_tv_current to
   * be that class or a subclass of it.
   */
  @NonNull
  public final RoundTextView itemTvCurrent;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemClinicInstitutionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemCut, @NonNull ImageView itemImgOk,
      @NonNull LinearLayout itemTitle, @NonNull TextView itemTvAddress,
      @NonNull RoundTextView itemTvCurrent, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemCut = itemCut;
    this.itemImgOk = itemImgOk;
    this.itemTitle = itemTitle;
    this.itemTvAddress = itemTvAddress;
    this.itemTvCurrent = itemTvCurrent;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied against a
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the item's own root, where true would yield parent and break the
    // bind call below. Manual addView keeps the attach option, but a null parent with
    // attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.item_clinic_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicInstitutionBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. The first one that returns null breaks to the error
    // path with id holding its id. For example, a layout lacking both item_title and
    // item_tv_address reports item_title.
    missingId: {
      id = R.id.item_cut;
      LinearLayout itemCut = ViewBindings.findChildViewById(rootView, id);
      if (itemCut == null) {
        break missingId;
      }

      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_address;
      TextView itemTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_current;
      // A view under this id that is not a RoundTextView fails the assignment with
      // ClassCastException instead of reaching the missing-view path.
      RoundTextView itemTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCurrent == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The two LinearLayouts and the two TextViews
      // must stay in constructor order, since swapping same-typed arguments still compiles.
      return new ItemClinicInstitutionBinding((RelativeLayout) rootView, itemCut, itemImgOk,
          itemTitle, itemTvAddress, itemTvCurrent, itemTvTitle);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
