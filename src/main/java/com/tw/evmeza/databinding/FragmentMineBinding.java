/*
 * Connects the views of the fragment_mine layout to typed final fields, so callers reach each
 * child without calling findViewById. Both inflate overloads end in bind. bind looks up 26
 * required children by id in a fixed order and builds the binding only when every one is found. If
 * any is missing, it throws a NullPointerException naming the first absent id. The root view must
 * be an AutoRelativeLayout, because bind casts it. Once built, the object only holds references
 * and has no other state.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Each instance holds one inflated tree, and every field is assigned once by the private
 * constructor. Keeping a binding therefore keeps that whole view hierarchy reachable.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Outer view of the layout, returned by getRoot; every other field refers to a view found
     * beneath it.
     */
    @NonNull
    private final AutoRelativeLayout rootView;
    /**
     * Rows of the NormalTextImageRightView type, each looked up in bind under the snake_case id
     * matching its field name.
     */
    @NonNull
    public final NormalTextImageRightView layoutDayPlan;
    @NonNull
    public final NormalTextImageRightView layoutDianosis;
    @NonNull
    public final NormalTextImageRightView layoutDoctor;
    @NonNull
    public final NormalTextImageRightView layoutDownloadManage;
    @NonNull
    public final NormalTextImageRightView layoutDrugRecord;
    /**
     * Each Ys field is a separate view of the same type as its unsuffixed partner, found under its
     * own id, so the two can be changed independently.
     */
    @NonNull
    public final ImageView layoutImgRightWait;
    @NonNull
    public final ImageView layoutImgRightWaitYs;
    @NonNull
    public final NormalTextImageRightView layoutInviteFriends;
    /**
     * Containers for the image and text fields below, used as two parallel groups, one plain and
     * one with the Ys suffix.
     */
    @NonNull
    public final RelativeLayout layoutMedicineWaitDo;
    @NonNull
    public final RelativeLayout layoutMedicineWaitDoYs;
    /**
     * Navigation view found under layout_navigation_menu; bind fails if the layout lacks it, like
     * any other field.
     */
    @NonNull
    public final AGNavigationView layoutNavigationMenu;
    @NonNull
    public final NormalTextImageRightView layoutPrescribingAuthRecord;
    @NonNull
    public final NormalTextImageRightView layoutPrescribingRecord;
    @NonNull
    public final NormalTextImageRightView layoutRecordConfig;
    @NonNull
    public final NormalTextImageRightView layoutScanCode;
    @NonNull
    public final NormalTextImageRightView layoutSettting;
    @NonNull
    public final NormalTextImageRightView layoutStudyRecord;
    @NonNull
    public final NormalTextImageRightView layoutSystemMessage;
    /**
     * Top view found under layout_top; its type comes from the imported widgets library.
     */
    @NonNull
    public final UserTopView layoutTop;
    /**
     * Text views in the same plain and Ys pairs as the containers above, each with its own id.
     */
    @NonNull
    public final TextView layoutTvWaitDoCount;
    @NonNull
    public final TextView layoutTvWaitDoCountYs;
    @NonNull
    public final TextView layoutTvWaitDoMsg;
    @NonNull
    public final TextView layoutTvWaitDoMsgYs;
    @NonNull
    public final TextView layoutTvWaitDoTitle;
    @NonNull
    public final TextView layoutTvWaitDoTitleYs;
    @NonNull
    public final NormalTextImageRightView layoutUserinfo;

    /**
     * Private, so bind is the only way to build an instance; it runs only after all 26 lookups
     * return non-null, which makes every field non-null.
     */
    private FragmentMineBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull NormalTextImageRightView layoutDayPlan,
            @NonNull NormalTextImageRightView layoutDianosis,
            @NonNull NormalTextImageRightView layoutDoctor,
            @NonNull NormalTextImageRightView layoutDownloadManage,
            @NonNull NormalTextImageRightView layoutDrugRecord,
            @NonNull ImageView layoutImgRightWait, @NonNull ImageView layoutImgRightWaitYs,
            @NonNull NormalTextImageRightView layoutInviteFriends,
            @NonNull RelativeLayout layoutMedicineWaitDo,
            @NonNull RelativeLayout layoutMedicineWaitDoYs,
            @NonNull AGNavigationView layoutNavigationMenu,
            @NonNull NormalTextImageRightView layoutPrescribingAuthRecord,
            @NonNull NormalTextImageRightView layoutPrescribingRecord,
            @NonNull NormalTextImageRightView layoutRecordConfig,
            @NonNull NormalTextImageRightView layoutScanCode,
            @NonNull NormalTextImageRightView layoutSettting,
            @NonNull NormalTextImageRightView layoutStudyRecord,
            @NonNull NormalTextImageRightView layoutSystemMessage,
            @NonNull UserTopView layoutTop, @NonNull TextView layoutTvWaitDoCount,
            @NonNull TextView layoutTvWaitDoCountYs, @NonNull TextView layoutTvWaitDoMsg,
            @NonNull TextView layoutTvWaitDoMsgYs, @NonNull TextView layoutTvWaitDoTitle,
            @NonNull TextView layoutTvWaitDoTitleYs,
            @NonNull NormalTextImageRightView layoutUserinfo) {
        // Plain assignments with no checks, which relies on bind having already rejected missing
        // views.
        this.rootView = rootView;
        this.layoutDayPlan = layoutDayPlan;
        this.layoutDianosis = layoutDianosis;
        this.layoutDoctor = layoutDoctor;
        this.layoutDownloadManage = layoutDownloadManage;
        this.layoutDrugRecord = layoutDrugRecord;
        this.layoutImgRightWait = layoutImgRightWait;
        this.layoutImgRightWaitYs = layoutImgRightWaitYs;
        this.layoutInviteFriends = layoutInviteFriends;
        this.layoutMedicineWaitDo = layoutMedicineWaitDo;
        this.layoutMedicineWaitDoYs = layoutMedicineWaitDoYs;
        this.layoutNavigationMenu = layoutNavigationMenu;
        this.layoutPrescribingAuthRecord = layoutPrescribingAuthRecord;
        this.layoutPrescribingRecord = layoutPrescribingRecord;
        this.layoutRecordConfig = layoutRecordConfig;
        this.layoutScanCode = layoutScanCode;
        this.layoutSettting = layoutSettting;
        this.layoutStudyRecord = layoutStudyRecord;
        this.layoutSystemMessage = layoutSystemMessage;
        this.layoutTop = layoutTop;
        this.layoutTvWaitDoCount = layoutTvWaitDoCount;
        this.layoutTvWaitDoCountYs = layoutTvWaitDoCountYs;
        this.layoutTvWaitDoMsg = layoutTvWaitDoMsg;
        this.layoutTvWaitDoMsgYs = layoutTvWaitDoMsgYs;
        this.layoutTvWaitDoTitle = layoutTvWaitDoTitle;
        this.layoutTvWaitDoTitleYs = layoutTvWaitDoTitleYs;
        this.layoutUserinfo = layoutUserinfo;
    }

    /**
     * Narrows the ViewBinding return type to AutoRelativeLayout, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        // Returns the same instance on every call.
        return rootView;
    }

    /**
     * With a null parent the inflater has no ViewGroup to generate layout params from, so the
     * root's layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise the addView call below
     * throws a NullPointerException. A non-null parent with false still lets the root get layout
     * params from it without adding it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the returned View is the layout root itself and
        // not the parent; bind needs the root, and attaching is handled separately below.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // Adds the root with the layout params generated from parent during inflation.
            parent.addView(root);
        }
        // A layout without the expected ids still inflates, but bind then throws before any
        // binding exists.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not just one from inflate, so it can wrap a tree created
     * elsewhere. findChildViewById is generic, and a view whose class does not match a field's
     * type fails with a ClassCastException at the assignment, not with the missing-view error.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        // A labeled block is used so each failed lookup can break out, skipping the constructor
        // and leaving id set to the failed lookup. For example, if layout_day_plan and
        // layout_dianosis are found but layout_doctor is not, id holds R.id.layout_doctor and the
        // error names that entry.
        missingId: {
            // Each step writes id first and then looks it up, so id always names the view
            // currently being searched for.
            id = R.id.layout_day_plan;
            // A null result means no matching view was found, and the first null stops the whole
            // bind; later ids are not checked.
            NormalTextImageRightView layoutDayPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutDayPlan == null) {
                break missingId;
            }

            id = R.id.layout_dianosis;
            NormalTextImageRightView layoutDianosis = ViewBindings.findChildViewById(rootView, id);
            if (layoutDianosis == null) {
                break missingId;
            }

            id = R.id.layout_doctor;
            NormalTextImageRightView layoutDoctor = ViewBindings.findChildViewById(rootView, id);
            if (layoutDoctor == null) {
                break missingId;
            }

            id = R.id.layout_download_manage;
            NormalTextImageRightView layoutDownloadManage = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownloadManage == null) {
                break missingId;
            }

            id = R.id.layout_drug_record;
            NormalTextImageRightView layoutDrugRecord = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrugRecord == null) {
                break missingId;
            }

            // The image views are searched for the same way as the rows; only the declared type
            // changes.
            id = R.id.layout_img_right_wait;
            ImageView layoutImgRightWait = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgRightWait == null) {
                break missingId;
            }

            id = R.id.layout_img_right_wait_ys;
            ImageView layoutImgRightWaitYs = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgRightWaitYs == null) {
                break missingId;
            }

            id = R.id.layout_invite_friends;
            NormalTextImageRightView layoutInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (layoutInviteFriends == null) {
                break missingId;
            }

            // The containers are searched for by their own ids on rootView, not inside one
            // another, so each child is found wherever it sits in the tree.
            id = R.id.layout_medicine_wait_do;
            RelativeLayout layoutMedicineWaitDo = ViewBindings.findChildViewById(rootView, id);
            if (layoutMedicineWaitDo == null) {
                break missingId;
            }

            id = R.id.layout_medicine_wait_do_ys;
            RelativeLayout layoutMedicineWaitDoYs = ViewBindings.findChildViewById(rootView, id);
            if (layoutMedicineWaitDoYs == null) {
                break missingId;
            }

            id = R.id.layout_navigation_menu;
            AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavigationMenu == null) {
                break missingId;
            }

            id = R.id.layout_prescribing_auth_record;
            NormalTextImageRightView layoutPrescribingAuthRecord = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrescribingAuthRecord == null) {
                break missingId;
            }

            id = R.id.layout_prescribing_record;
            NormalTextImageRightView layoutPrescribingRecord = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrescribingRecord == null) {
                break missingId;
            }

            id = R.id.layout_record_config;
            NormalTextImageRightView layoutRecordConfig = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecordConfig == null) {
                break missingId;
            }

            id = R.id.layout_scan_code;
            NormalTextImageRightView layoutScanCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutScanCode == null) {
                break missingId;
            }

            id = R.id.layout_settting;
            NormalTextImageRightView layoutSettting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettting == null) {
                break missingId;
            }

            id = R.id.layout_study_record;
            NormalTextImageRightView layoutStudyRecord = ViewBindings.findChildViewById(rootView, id);
            if (layoutStudyRecord == null) {
                break missingId;
            }

            id = R.id.layout_system_message;
            NormalTextImageRightView layoutSystemMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutSystemMessage == null) {
                break missingId;
            }

            // UserTopView has no special handling; a null result takes the same break.
            id = R.id.layout_top;
            UserTopView layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_tv_wait_do_count;
            TextView layoutTvWaitDoCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvWaitDoCount == null) {
                break missingId;
            }

            id = R.id.layout_tv_wait_do_count_ys;
            TextView layoutTvWaitDoCountYs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvWaitDoCountYs == null) {
                break missingId;
            }

            id = R.id.layout_tv_wait_do_msg;
            TextView layoutTvWaitDoMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvWaitDoMsg == null) {
                break missingId;
            }

            id = R.id.layout_tv_wait_do_msg_ys;
            TextView layoutTvWaitDoMsgYs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvWaitDoMsgYs == null) {
                break missingId;
            }

            id = R.id.layout_tv_wait_do_title;
            TextView layoutTvWaitDoTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvWaitDoTitle == null) {
                break missingId;
            }

            id = R.id.layout_tv_wait_do_title_ys;
            TextView layoutTvWaitDoTitleYs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvWaitDoTitleYs == null) {
                break missingId;
            }

            // Last of the 26 lookups; reaching the return below means every earlier check passed.
            id = R.id.layout_userinfo;
            NormalTextImageRightView layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserinfo == null) {
                break missingId;
            }

            // The cast applies only to the root, and a different root class throws
            // ClassCastException here even though all children were found.
            return new FragmentMineBinding((AutoRelativeLayout) rootView, layoutDayPlan,
                    layoutDianosis, layoutDoctor, layoutDownloadManage, layoutDrugRecord,
                    layoutImgRightWait, layoutImgRightWaitYs, layoutInviteFriends,
                    layoutMedicineWaitDo, layoutMedicineWaitDoYs, layoutNavigationMenu,
                    layoutPrescribingAuthRecord, layoutPrescribingRecord, layoutRecordConfig,
                    layoutScanCode, layoutSettting, layoutStudyRecord, layoutSystemMessage,
                    layoutTop, layoutTvWaitDoCount, layoutTvWaitDoCountYs, layoutTvWaitDoMsg,
                    layoutTvWaitDoMsgYs, layoutTvWaitDoTitle, layoutTvWaitDoTitleYs,
                    layoutUserinfo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, and it throws Resources.NotFoundException if the id is not in
        // the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The error names only the first missing id, so after fixing it, another missing view may
        // show up on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
