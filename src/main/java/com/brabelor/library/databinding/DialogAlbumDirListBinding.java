/*
 * Binds the dialog_album_dir_list layout, a RelativeLayout root holding a ListView, a blank view
 * and a content container, to typed fields. Both inflate overloads inflate without attaching and
 * hand the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogAlbumDirListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idListDir;

  /**
   * Typed as a plain View, so the lookup succeeds whatever view class carries this id, and callers
   * get only View methods.
   */
  @NonNull
  public final View layoutBlank;

  @NonNull
  public final LinearLayout layoutContent;

  private DialogAlbumDirListBinding(@NonNull RelativeLayout rootView, @NonNull ListView idListDir,
      @NonNull View layoutBlank, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.idListDir = idListDir;
    this.layoutBlank = layoutBlank;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumDirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumDirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching is done below only
    // on request.
    View root = inflater.inflate(R.layout.dialog_album_dir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumDirListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id holding that view's id, skipping the return.
    missingId: {
      id = R.id.id_list_dir;
      ListView idListDir = ViewBindings.findChildViewById(rootView, id);
      if (idListDir == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new DialogAlbumDirListBinding((RelativeLayout) rootView, idListDir, layoutBlank,
          layoutContent);
    }
    // For example, if layout_blank is missing, the id_list_dir lookup passes first and the message
    // names R.id.layout_blank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
