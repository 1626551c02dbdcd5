/*
 * Wraps the activity_upload_hand_prescription layout and its seven required views in a binding
 * object. inflate builds the view tree and passes its root to bind. bind checks each ID in order
 * and either throws for the first missing view or constructs the binding with all seven fields
 * set. Callers then use the fields to reach views and getRoot to attach or show the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityUploadHandPrescriptionBinding implements ViewBinding {
    /**
     * RelativeLayout root of the layout, returned by getRoot and cast to this type in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBottomView;

    /**
     * A MyGridView, not a plain GridView. The layout must declare this class under
     * layout_gridView, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final MyGridView layoutGridView;

    @NonNull
    public final ImageView layoutImgTips;

    @NonNull
    public final LinearLayout layoutPrescTip;

    /**
     * NestedScrollView from androidx.core. A platform ScrollView with this ID would not satisfy
     * the typed lookup in bind.
     */
    @NonNull
    public final NestedScrollView layoutScrollView;

    @NonNull
    public final TextView layoutTvPrescTip;

    @NonNull
    public final RoundTextView layoutTvSave;

    /**
     * Private constructor. Its parameters are guaranteed non-null because bind breaks out before
     * calling it whenever a lookup returns null.
     */
    private ActivityUploadHandPrescriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutBottomView, @NonNull MyGridView layoutGridView,
            @NonNull ImageView layoutImgTips, @NonNull LinearLayout layoutPrescTip,
            @NonNull NestedScrollView layoutScrollView, @NonNull TextView layoutTvPrescTip,
            @NonNull RoundTextView layoutTvSave) {
        this.rootView = rootView;
        this.layoutBottomView = layoutBottomView;
        this.layoutGridView = layoutGridView;
        this.layoutImgTips = layoutImgTips;
        this.layoutPrescTip = layoutPrescTip;
        this.layoutScrollView = layoutScrollView;
        this.layoutTvPrescTip = layoutTvPrescTip;
        this.layoutTvSave = layoutTvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadHandPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no parent-derived layout params until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadHandPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root rather than the parent.
        // Attachment, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_upload_hand_prescription, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadHandPrescriptionBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it identifies the first view not found.
        int id;
        // The error path after this block runs only when a lookup inside it breaks.
        missingId: {
            // Checks run in declaration order. If both layout_bottom_view and layout_tv_save are
            // missing, only layout_bottom_view is reported.
            id = R.id.layout_bottom_view;
            LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomView == null) {
                break missingId;
            }

            id = R.id.layout_gridView;
            MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridView == null) {
                break missingId;
            }

            id = R.id.layout_img_tips;
            ImageView layoutImgTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgTips == null) {
                break missingId;
            }

            id = R.id.layout_presc_tip;
            LinearLayout layoutPrescTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrescTip == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_tv_presc_tip;
            TextView layoutTvPrescTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPrescTip == null) {
                break missingId;
            }

            id = R.id.layout_tv_save;
            RoundTextView layoutTvSave = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSave == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root passed to bind is a
            // RelativeLayout.
            return new ActivityUploadHandPrescriptionBinding((RelativeLayout) rootView,
                    layoutBottomView, layoutGridView, layoutImgTips, layoutPrescTip,
                    layoutScrollView, layoutTvPrescTip, layoutTvSave);
        }
        // Converts the numeric ID into a readable name such as "<package>:id/layout_tv_save" for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
