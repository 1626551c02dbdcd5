/*
 * Inflates or wraps the inquiry form layout and keeps typed, non-null references to its
 * RelativeLayout root and twelve child views, so callers never repeat findViewById. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds an instance
 * only once every lookup has succeeded. If the layout lacks any of these ids, bind throws
 * NullPointerException naming the first absent one, so the layout and these fields must change
 * together.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * Every reference is final and set once in the private constructor, so instances come only from
 * bind and never switch to other views.
 */
public final class ActivityInquiryFormBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot, which returns it typed as RelativeLayout rather than
     * as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final NormalTextImageRightView layoutIrvImages;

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
    public final RoundTextView layoutTvReply;

    @NonNull
    public final TextView layoutTvSex;

    @NonNull
    public final TextView layouttTvMsg;

    /**
     * Private so that only bind, after checking each view for null, can create an instance; it
     * stores references and does no checks of its own.
     */
    private ActivityInquiryFormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutButtons,
            @NonNull NormalTextImageRightView layoutIrvImages, @NonNull ScrollView layoutScrollView,
            @NonNull TextView layoutTvAddress, @NonNull TextView layoutTvAge, @NonNull TextView layoutTvAllergy,
            @NonNull TextView layoutTvMarry, @NonNull TextView layoutTvName,
            @NonNull RoundTextView layoutTvOk, @NonNull RoundTextView layoutTvReply,
            @NonNull TextView layoutTvSex, @NonNull TextView layouttTvMsg) {
        this.rootView = rootView;
        this.layoutButtons = layoutButtons;
        this.layoutIrvImages = layoutIrvImages;
        this.layoutScrollView = layoutScrollView;
        this.layoutTvAddress = layoutTvAddress;
        this.layoutTvAge = layoutTvAge;
        this.layoutTvAllergy = layoutTvAllergy;
        this.layoutTvMarry = layoutTvMarry;
        this.layoutTvName = layoutTvName;
        this.layoutTvOk = layoutTvOk;
        this.layoutTvReply = layoutTvReply;
        this.layoutTvSex = layoutTvSex;
        this.layouttTvMsg = layouttTvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the result is detached and the inflater has no parent to
     * build layout parameters for the root from.
     */
    @NonNull
    public static ActivityInquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: with true the inflater would return parent instead of the
        // inflated view, and bind would then search and cast the wrong root; passing parent still
        // lets the inflater make layout parameters suited to it.
        View root = inflater.inflate(R.layout.activity_inquiry_form, parent, false);
        // Precondition: parent may be null only when attachToParent is false, because addView is
        // called on it otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing id throws with root already added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root, or the cast at the end throws
     * ClassCastException even when every child is found.
     */
    @NonNull
    public static ActivityInquiryFormBinding bind(@NonNull View rootView) {
        // Assigned before each search, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Labeled block: the first failed lookup breaks out to the error path below and skips the
        // rest; only a complete run reaches the return inside.
        missingId: {
            id = R.id.layout_buttons;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id; a view with this id but an unrelated class fails with ClassCastException at
            // this assignment instead.
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layout_irv_images;
            NormalTextImageRightView layoutIrvImages = ViewBindings.findChildViewById(rootView, id);
            if (layoutIrvImages == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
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

            id = R.id.layout_tv_reply;
            RoundTextView layoutTvReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvReply == null) {
                break missingId;
            }

            id = R.id.layout_tv_sex;
            TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSex == null) {
                break missingId;
            }

            id = R.id.layoutt_tv_msg;
            TextView layouttTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (layouttTvMsg == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new ActivityInquiryFormBinding((RelativeLayout) rootView, layoutButtons, layoutIrvImages,
                    layoutScrollView, layoutTvAddress, layoutTvAge, layoutTvAllergy, layoutTvMarry,
                    layoutTvName, layoutTvOk, layoutTvReply, layoutTvSex, layouttTvMsg);
        }
        // Example: if layout_tv_age is absent, id still holds R.id.layout_tv_age, getResourceName
        // gives its full package:type/name form, and layout_tv_allergy and every later id are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, so fixing it can expose the next
        // missing one on the following bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
