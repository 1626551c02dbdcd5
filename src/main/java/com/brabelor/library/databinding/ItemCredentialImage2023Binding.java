/*
 * Holds the item_credential_image_2023 layout's RelativeLayout root and its single item_img child,
 * a YssImageView. inflate creates the layout, optionally adds it to a parent, then delegates to
 * bind, which looks up item_img and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.YssImageView;

public final class ItemCredentialImage2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YssImageView itemImg;

  private ItemCredentialImage2023Binding(@NonNull RelativeLayout rootView,
      @NonNull YssImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialImage2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialImage2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams; with attachToRoot false the call
    // returns the inflated root, not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_credential_image_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialImage2023Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_img;
      YssImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The item_img lookup does not check the root type, so a root that is not a RelativeLayout
      // fails at this cast.
      return new ItemCredentialImage2023Binding((RelativeLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
