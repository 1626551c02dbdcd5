/*
 * Binds layout_case_audios: a LinearLayout root with an ImageView, a MyListView and a
 * NormalTextImageRightView. Both inflate overloads parse the resource and finish in bind. bind
 * resolves the three children by id, in that order, and returns a holder whose fields are all
 * non-null. getRoot returns the LinearLayout so callers can place the whole block.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

public final class LayoutCaseAudiosBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutImgPlayer;

  @NonNull
  public final MyListView layoutListViewLearning;

  @NonNull
  public final NormalTextImageRightView layoutPopupLearning;

  private LayoutCaseAudiosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutImgPlayer, @NonNull MyListView layoutListViewLearning,
      @NonNull NormalTextImageRightView layoutPopupLearning) {
    this.rootView = rootView;
    this.layoutImgPlayer = layoutImgPlayer;
    this.layoutListViewLearning = layoutListViewLearning;
    this.layoutPopupLearning = layoutPopupLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the root's XML layout
    // params are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added below, before
    // bind runs.
    View root = inflater.inflate(R.layout.layout_case_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseAudiosBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id.
    int id;
// With the player image found but layout_listView_learning missing, id holds that list id at the
// break and layout_popup_learning is never looked up.
missingId: {
      id = R.id.layout_img_player;
      ImageView layoutImgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPlayer == null) {
        break missingId;
      }

      id = R.id.layout_listView_learning;
      MyListView layoutListViewLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewLearning == null) {
        break missingId;
      }

      id = R.id.layout_popup_learning;
      NormalTextImageRightView layoutPopupLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupLearning == null) {
        break missingId;
      }

      return new LayoutCaseAudiosBinding((LinearLayout) rootView, layoutImgPlayer,
          layoutListViewLearning, layoutPopupLearning);
    }

    // Exits with a NullPointerException rather than returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
