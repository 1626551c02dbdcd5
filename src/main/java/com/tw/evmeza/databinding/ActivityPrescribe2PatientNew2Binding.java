/*
 * Generated-style view binding for the layout activity_prescribe2_patient_new2: it inflates that
 * layout or takes an already inflated root, then resolves 36 child views by id into final public
 * fields. Both inflate overloads end in bind, which is the only place a binding is built. bind
 * looks the views up one by one and either passes all of them to the private constructor or
 * throws, naming the first id it could not find. Callers use the fields to reach views and getRoot
 * to reach the outer RelativeLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come only from bind through the private constructor, so every binding that exists
 * holds all of its views; none of them is ever left null.
 */
public final class ActivityPrescribe2PatientNew2Binding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout because bind casts the root to that class; it is exposed
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout layoutBottomButtons;

    @NonNull
    public final RelativeLayout layoutBottomView;

    @NonNull
    public final LinearLayout layoutContactMarryDepartment;

    @NonNull
    public final AutoRelativeLayout layoutContentHide;

    @NonNull
    public final LinearLayout layoutDrugStore;

    @NonNull
    public final MyGridView layoutGridViewHide;

    @NonNull
    public final LinearLayout layoutHideButtons;

    @NonNull
    public final ImageView layoutImgTipRecommend;

    @NonNull
    public final ImageView layoutImgUpDown;

    @NonNull
    public final AutoRelativeLayout layoutMsg;

    @NonNull
    public final LinearLayout layoutMsgUpDown;

    @NonNull
    public final LinearLayout layoutNameAgeSex;

    @NonNull
    public final SwipeRecyclerView layoutRecyclerView;

    @NonNull
    public final RecyclerView layoutRecyclerViewMenu;

    @NonNull
    public final SCardView layoutShadowMenuButtons;

    @NonNull
    public final RelativeLayout layoutTooltipRecommend;

    @NonNull
    public final TextView layoutTvAge;

    @NonNull
    public final TextView layoutTvAllergic;

    /**
     * Declared as a plain View, so whatever widget class carries this id in the layout satisfies
     * the lookup without a cast failure.
     */
    @NonNull
    public final View layoutTvBlank;

    @NonNull
    public final View layoutTvBlankHide;

    @NonNull
    public final TextView layoutTvContact;

    @NonNull
    public final TextView layoutTvDepartment;

    @NonNull
    public final TextView layoutTvMainsuit;

    @NonNull
    public final TextView layoutTvMainsuitContent;

    @NonNull
    public final TextView layoutTvMarry;

    @NonNull
    public final TextView layoutTvMsgTitle;

    @NonNull
    public final TextView layoutTvName;

    /**
     * Two of the confirm and send views are RoundTextView while layoutTvSend is a plain TextView;
     * each declared type must match the class inflated for that id, or the lookup in bind fails.
     */
    @NonNull
    public final RoundTextView layoutTvOk;

    @NonNull
    public final RoundTextView layoutTvOkHide;

    @NonNull
    public final TextView layoutTvSend;

    @NonNull
    public final RoundTextView layoutTvSendHide;

    @NonNull
    public final TextView layoutTvSex;

    @NonNull
    public final TextView layoutTvTooltipRecommend;

    @NonNull
    public final TextView layoutTvUpDown;

    @NonNull
    public final CoordinatorLayout mainContent;

    /**
     * The parameter order matches the field order and the argument order used in bind. Adding or
     * removing a view means editing the field, this signature, the lookup in bind and the call
     * there together, keeping the same positions.
     */
    private ActivityPrescribe2PatientNew2Binding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutBottomButtons,
            @NonNull RelativeLayout layoutBottomView,
            @NonNull LinearLayout layoutContactMarryDepartment,
            @NonNull AutoRelativeLayout layoutContentHide, @NonNull LinearLayout layoutDrugStore,
            @NonNull MyGridView layoutGridViewHide, @NonNull LinearLayout layoutHideButtons,
            @NonNull ImageView layoutImgTipRecommend, @NonNull ImageView layoutImgUpDown,
            @NonNull AutoRelativeLayout layoutMsg, @NonNull LinearLayout layoutMsgUpDown,
            @NonNull LinearLayout layoutNameAgeSex, @NonNull SwipeRecyclerView layoutRecyclerView,
            @NonNull RecyclerView layoutRecyclerViewMenu,
            @NonNull SCardView layoutShadowMenuButtons,
            @NonNull RelativeLayout layoutTooltipRecommend, @NonNull TextView layoutTvAge,
            @NonNull TextView layoutTvAllergic, @NonNull View layoutTvBlank,
            @NonNull View layoutTvBlankHide, @NonNull TextView layoutTvContact,
            @NonNull TextView layoutTvDepartment, @NonNull TextView layoutTvMainsuit,
            @NonNull TextView layoutTvMainsuitContent, @NonNull TextView layoutTvMarry,
            @NonNull TextView layoutTvMsgTitle, @NonNull TextView layoutTvName,
            @NonNull RoundTextView layoutTvOk, @NonNull RoundTextView layoutTvOkHide,
            @NonNull TextView layoutTvSend, @NonNull RoundTextView layoutTvSendHide,
            @NonNull TextView layoutTvSex, @NonNull TextView layoutTvTooltipRecommend,
            @NonNull TextView layoutTvUpDown, @NonNull CoordinatorLayout mainContent) {
        // Only stores the references it receives; the views stay owned by the inflated hierarchy.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.layoutBottomButtons = layoutBottomButtons;
        this.layoutBottomView = layoutBottomView;
        this.layoutContactMarryDepartment = layoutContactMarryDepartment;
        this.layoutContentHide = layoutContentHide;
        this.layoutDrugStore = layoutDrugStore;
        this.layoutGridViewHide = layoutGridViewHide;
        this.layoutHideButtons = layoutHideButtons;
        this.layoutImgTipRecommend = layoutImgTipRecommend;
        this.layoutImgUpDown = layoutImgUpDown;
        this.layoutMsg = layoutMsg;
        this.layoutMsgUpDown = layoutMsgUpDown;
        this.layoutNameAgeSex = layoutNameAgeSex;
        this.layoutRecyclerView = layoutRecyclerView;
        this.layoutRecyclerViewMenu = layoutRecyclerViewMenu;
        this.layoutShadowMenuButtons = layoutShadowMenuButtons;
        this.layoutTooltipRecommend = layoutTooltipRecommend;
        this.layoutTvAge = layoutTvAge;
        this.layoutTvAllergic = layoutTvAllergic;
        this.layoutTvBlank = layoutTvBlank;
        this.layoutTvBlankHide = layoutTvBlankHide;
        this.layoutTvContact = layoutTvContact;
        this.layoutTvDepartment = layoutTvDepartment;
        this.layoutTvMainsuit = layoutTvMainsuit;
        this.layoutTvMainsuitContent = layoutTvMainsuitContent;
        this.layoutTvMarry = layoutTvMarry;
        this.layoutTvMsgTitle = layoutTvMsgTitle;
        this.layoutTvName = layoutTvName;
        this.layoutTvOk = layoutTvOk;
        this.layoutTvOkHide = layoutTvOkHide;
        this.layoutTvSend = layoutTvSend;
        this.layoutTvSendHide = layoutTvSendHide;
        this.layoutTvSex = layoutTvSex;
        this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
        this.layoutTvUpDown = layoutTvUpDown;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrescribe2PatientNew2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrescribe2PatientNew2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because LayoutInflater.inflate returns the parent
        // instead of the new root when attaching. The parent is still used to build the root's
        // layout params, and attaching is done by hand below so bind receives the root itself.
        View root = inflater.inflate(R.layout.activity_prescribe2_patient_new2, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent, because attaching
        // happens first.
        return bind(root);
    }

    @NonNull
    public static ActivityPrescribe2PatientNew2Binding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // Any break out of this labeled block skips the return and lands on the error code below
        // it, with id still holding the id that failed.
        missingId: {
            // id is set before each lookup, so at every break it names the view that was just
            // searched for. For example, if app_bar_layout is found but layout_bottom_buttons is
            // not, id equals R.id.layout_bottom_buttons.
            id = R.id.app_bar_layout;
            // findChildViewById returns null when no view with the id exists beneath rootView. Its
            // generic result is cast to the declared type, so a view of the wrong class throws a
            // ClassCastException here instead of producing null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.layout_bottom_buttons;
            LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomButtons == null) {
                break missingId;
            }

            id = R.id.layout_bottom_view;
            RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomView == null) {
                break missingId;
            }

            id = R.id.layout_contact_marry_department;
            LinearLayout layoutContactMarryDepartment = ViewBindings.findChildViewById(rootView, id);
            if (layoutContactMarryDepartment == null) {
                break missingId;
            }

            id = R.id.layout_content_hide;
            AutoRelativeLayout layoutContentHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentHide == null) {
                break missingId;
            }

            id = R.id.layout_drug_store;
            LinearLayout layoutDrugStore = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrugStore == null) {
                break missingId;
            }

            id = R.id.layout_gridView_hide;
            MyGridView layoutGridViewHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridViewHide == null) {
                break missingId;
            }

            id = R.id.layout_hide_buttons;
            LinearLayout layoutHideButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutHideButtons == null) {
                break missingId;
            }

            id = R.id.layout_img_tip_recommend;
            ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgTipRecommend == null) {
                break missingId;
            }

            id = R.id.layout_img_up_down;
            ImageView layoutImgUpDown = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgUpDown == null) {
                break missingId;
            }

            id = R.id.layout_msg;
            AutoRelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutMsg == null) {
                break missingId;
            }

            id = R.id.layout_msg_up_down;
            LinearLayout layoutMsgUpDown = ViewBindings.findChildViewById(rootView, id);
            if (layoutMsgUpDown == null) {
                break missingId;
            }

            id = R.id.layout_name_age_sex;
            LinearLayout layoutNameAgeSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutNameAgeSex == null) {
                break missingId;
            }

            id = R.id.layout_recyclerView;
            SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecyclerView == null) {
                break missingId;
            }

            id = R.id.layout_recyclerView_menu;
            RecyclerView layoutRecyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecyclerViewMenu == null) {
                break missingId;
            }

            id = R.id.layout_shadow_menu_buttons;
            SCardView layoutShadowMenuButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutShadowMenuButtons == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_recommend;
            RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipRecommend == null) {
                break missingId;
            }

            id = R.id.layout_tv_age;
            TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAge == null) {
                break missingId;
            }

            id = R.id.layout_tv_allergic;
            TextView layoutTvAllergic = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAllergic == null) {
                break missingId;
            }

            id = R.id.layout_tv_blank;
            View layoutTvBlank = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvBlank == null) {
                break missingId;
            }

            id = R.id.layout_tv_blank_hide;
            View layoutTvBlankHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvBlankHide == null) {
                break missingId;
            }

            id = R.id.layout_tv_contact;
            TextView layoutTvContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvContact == null) {
                break missingId;
            }

            id = R.id.layout_tv_department;
            TextView layoutTvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvDepartment == null) {
                break missingId;
            }

            id = R.id.layout_tv_mainsuit;
            TextView layoutTvMainsuit = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMainsuit == null) {
                break missingId;
            }

            id = R.id.layout_tv_mainsuit_content;
            TextView layoutTvMainsuitContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMainsuitContent == null) {
                break missingId;
            }

            id = R.id.layout_tv_marry;
            TextView layoutTvMarry = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMarry == null) {
                break missingId;
            }

            id = R.id.layout_tv_msg_title;
            TextView layoutTvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvMsgTitle == null) {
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

            id = R.id.layout_tv_ok_hide;
            RoundTextView layoutTvOkHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOkHide == null) {
                break missingId;
            }

            id = R.id.layout_tv_send;
            TextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSend == null) {
                break missingId;
            }

            id = R.id.layout_tv_send_hide;
            RoundTextView layoutTvSendHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSendHide == null) {
                break missingId;
            }

            id = R.id.layout_tv_sex;
            TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSex == null) {
                break missingId;
            }

            id = R.id.layout_tv_tooltip_recommend;
            TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTooltipRecommend == null) {
                break missingId;
            }

            id = R.id.layout_tv_up_down;
            TextView layoutTvUpDown = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvUpDown == null) {
                break missingId;
            }

            // This is the last of the 36 lookups; reaching the return means every one succeeded.
            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose top element is another class
            // throws a ClassCastException. The call passes 37 arguments: the root followed by the
            // 36 children in field order.
            return new ActivityPrescribe2PatientNew2Binding((RelativeLayout) rootView, appBarLayout,
                    layoutBottomButtons, layoutBottomView, layoutContactMarryDepartment,
                    layoutContentHide, layoutDrugStore, layoutGridViewHide, layoutHideButtons,
                    layoutImgTipRecommend, layoutImgUpDown, layoutMsg, layoutMsgUpDown,
                    layoutNameAgeSex, layoutRecyclerView, layoutRecyclerViewMenu,
                    layoutShadowMenuButtons, layoutTooltipRecommend, layoutTvAge, layoutTvAllergic,
                    layoutTvBlank, layoutTvBlankHide, layoutTvContact, layoutTvDepartment,
                    layoutTvMainsuit, layoutTvMainsuitContent, layoutTvMarry, layoutTvMsgTitle,
                    layoutTvName, layoutTvOk, layoutTvOkHide, layoutTvSend, layoutTvSendHide,
                    layoutTvSex, layoutTvTooltipRecommend, layoutTvUpDown, mainContent);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message names
        // the missing view by its layout id rather than by a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller can ever receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
