/*
 * Binds the herbal-spec choice item: a RelativeLayout root holding a RadioButton and two text
 * views. The inflate overloads create the root and pass it to bind, which finds each child by id
 * in a fixed order and builds the object only when all three exist. Any missing child turns into a
 * NullPointerException that names the resource, so the public fields are never null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * A view binding class for the layout {@link R.layout#item_choice_herbal_spec}. This class contains widget fields and the root view
 * as well as static methods for inflating the layout, as well as binding it to the view
 * hierarchy.
 */
public final class ItemChoiceHerbalSpecBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton itemRadioButton;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemChoiceHerbalSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton itemRadioButton, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemRadioButton = itemRadioButton;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceHerbalSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceHerbalSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the item root rather than the parent. Attachment is
    // done afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_herbal_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceHerbalSpecBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step leaves this block with id still set to that step's id. For
    // example, a layout containing item_radioButton but lacking item_tv_msg reports item_tv_msg,
    // and item_tv_title is never looked up.
    missingId: {
      id = R.id.item_radioButton;
      RadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Only reached with all three views found. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemChoiceHerbalSpecBinding((RelativeLayout) rootView, itemRadioButton, itemTvMsg,
          itemTvTitle);
    }
    // getResourceName turns the integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
