/*
 * Binds the layout_near_stores_top layout: a LinearLayout root holding three custom views, each
 * exposed as a typed field. Either inflate overload builds the tree and passes its root to bind.
 * bind finds the three children in declaration order and throws naming the first absent id, so a
 * returned binding has every field set.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class LayoutNearStoresTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NormalTextImageRightView layoutIrvRecommend;

    @NonNull
    public final HorizontalListView layoutListView;

    @NonNull
    public final AGNavigationView layoutNavigationMenu;

    /**
     * Private; bind is the only caller, so every field is non-null once an instance exists.
     */
    private LayoutNearStoresTopBinding(@NonNull LinearLayout rootView,
            @NonNull NormalTextImageRightView layoutIrvRecommend,
            @NonNull HorizontalListView layoutListView,
            @NonNull AGNavigationView layoutNavigationMenu) {
        this.rootView = rootView;
        this.layoutIrvRecommend = layoutIrvRecommend;
        this.layoutListView = layoutListView;
        this.layoutNavigationMenu = layoutNavigationMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNearStoresTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNearStoresTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but attachment is deferred so inflate returns the
        // root itself for bind rather than the parent.
        View root = inflater.inflate(R.layout.layout_near_stores_top, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNearStoresTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_irv_recommend;
            NormalTextImageRightView layoutIrvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutIrvRecommend == null) {
                break missingId;
            }

            // The list dialog layout uses the same id, but there it is a ListView and here a
            // HorizontalListView. Lookups search only under the given root, so each binding
            // resolves the view in its own tree.
            id = R.id.layout_listView;
            HorizontalListView layoutListView = ViewBindings.findChildViewById(rootView, id);
            if (layoutListView == null) {
                break missingId;
            }

            id = R.id.layout_navigation_menu;
            AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavigationMenu == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root element.
            return new LayoutNearStoresTopBinding((LinearLayout) rootView, layoutIrvRecommend,
                    layoutListView, layoutNavigationMenu);
        }
        // id holds the last lookup tried, which is the missing one. For instance, a missing
        // navigation menu yields a message ending in layout_navigation_menu's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
