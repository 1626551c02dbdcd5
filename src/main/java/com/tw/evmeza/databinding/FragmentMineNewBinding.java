/*
 * Holds typed references to the views of the fragment_mine_new layout, so callers reach them
 * through fields instead of repeated id lookups. Instances come only from bind, which callers use
 * directly on an existing view tree or reach through one of the two inflate methods; those inflate
 * the layout first and then call bind. bind looks up every required id beneath the root, and the
 * first absent one aborts with a NullPointerException naming that id. Otherwise all views go to
 * the private constructor, which stores each in a final field, and getRoot hands back the
 * RelativeLayout the tree hangs from.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.normalview.NormalStatusView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.YssImageView;

/**
 * Each public field refers to a view inside the root's subtree and never changes after
 * construction. The binding keeps no other state, so every inflate call produces a fully separate
 * set of views and a separate binding.
 */
public final class FragmentMineNewBinding implements ViewBinding {
    /**
     * Top of the bound tree; it is kept private and exposed through getRoot, typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutAccount;

    @NonNull
    public final LinearLayout layoutClinicsMallManage;

    @NonNull
    public final LinearLayout layoutClinicsMoneyContent;

    @NonNull
    public final MyGridView layoutGridView;

    @NonNull
    public final MyGridView layoutGridViewMall;

    @NonNull
    public final ImageView layoutImgCode;

    /**
     * Typed as YssImageView rather than a plain ImageView, so the view under layout_img_head has
     * to be that class or a subclass, or bind fails on the cast.
     */
    @NonNull
    public final YssImageView layoutImgHead;

    @NonNull
    public final ImageView layoutImgMsg;

    @NonNull
    public final ImageView layoutImgRight;

    @NonNull
    public final ImageView layoutImgRightWait;

    @NonNull
    public final ImageView layoutImgRightWaitYs;

    @NonNull
    public final ImageView layoutImgScan;

    @NonNull
    public final ImageView layoutImgSetting;

    @NonNull
    public final ImageView layoutImgSex;

    @NonNull
    public final RelativeLayout layoutMedicineWaitDo;

    @NonNull
    public final RelativeLayout layoutMedicineWaitDoYs;

    @NonNull
    public final LinearLayout layoutMenuView;

    @NonNull
    public final RecyclerView layoutRecyclerViewMenu;

    @NonNull
    public final NestedScrollView layoutScrollView;

    @NonNull
    public final NormalStatusView layoutStatusView;

    @NonNull
    public final RelativeLayout layoutTopView;

    @NonNull
    public final RelativeLayout layoutTopView2;

    @NonNull
    public final TextView layoutTvAccount;

    @NonNull
    public final TextView layoutTvName;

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
    public final RelativeLayout layoutUserInfo;

    /**
     * Refers to the stub itself, not to the content it inflates. Once ViewStub.inflate runs, the
     * stub leaves the hierarchy and this field still points at the detached stub, so the inflated
     * view has to be taken from inflate's return value.
     */
    @NonNull
    public final ViewStub layoutViewStubInspection;

    /**
     * Private so that only bind creates instances, after every argument has been checked non-null.
     * Many parameters share a type, so the argument order at the call in bind must match this
     * parameter order exactly; a swap would still compile and would wire the wrong view to a
     * field.
     */
    private FragmentMineNewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutAccount, @NonNull LinearLayout layoutClinicsMallManage,
            @NonNull LinearLayout layoutClinicsMoneyContent, @NonNull MyGridView layoutGridView,
            @NonNull MyGridView layoutGridViewMall, @NonNull ImageView layoutImgCode,
            @NonNull YssImageView layoutImgHead, @NonNull ImageView layoutImgMsg,
            @NonNull ImageView layoutImgRight, @NonNull ImageView layoutImgRightWait,
            @NonNull ImageView layoutImgRightWaitYs, @NonNull ImageView layoutImgScan,
            @NonNull ImageView layoutImgSetting, @NonNull ImageView layoutImgSex,
            @NonNull RelativeLayout layoutMedicineWaitDo,
            @NonNull RelativeLayout layoutMedicineWaitDoYs, @NonNull LinearLayout layoutMenuView,
            @NonNull RecyclerView layoutRecyclerViewMenu, @NonNull NestedScrollView layoutScrollView,
            @NonNull NormalStatusView layoutStatusView, @NonNull RelativeLayout layoutTopView,
            @NonNull RelativeLayout layoutTopView2, @NonNull TextView layoutTvAccount,
            @NonNull TextView layoutTvName, @NonNull TextView layoutTvWaitDoCount,
            @NonNull TextView layoutTvWaitDoCountYs, @NonNull TextView layoutTvWaitDoMsg,
            @NonNull TextView layoutTvWaitDoMsgYs, @NonNull TextView layoutTvWaitDoTitle,
            @NonNull TextView layoutTvWaitDoTitleYs, @NonNull RelativeLayout layoutUserInfo,
            @NonNull ViewStub layoutViewStubInspection) {
        // Plain assignment of every argument; no view is modified or configured here.
        this.rootView = rootView;
        this.layoutAccount = layoutAccount;
        this.layoutClinicsMallManage = layoutClinicsMallManage;
        this.layoutClinicsMoneyContent = layoutClinicsMoneyContent;
        this.layoutGridView = layoutGridView;
        this.layoutGridViewMall = layoutGridViewMall;
        this.layoutImgCode = layoutImgCode;
        this.layoutImgHead = layoutImgHead;
        this.layoutImgMsg = layoutImgMsg;
        this.layoutImgRight = layoutImgRight;
        this.layoutImgRightWait = layoutImgRightWait;
        this.layoutImgRightWaitYs = layoutImgRightWaitYs;
        this.layoutImgScan = layoutImgScan;
        this.layoutImgSetting = layoutImgSetting;
        this.layoutImgSex = layoutImgSex;
        this.layoutMedicineWaitDo = layoutMedicineWaitDo;
        this.layoutMedicineWaitDoYs = layoutMedicineWaitDoYs;
        this.layoutMenuView = layoutMenuView;
        this.layoutRecyclerViewMenu = layoutRecyclerViewMenu;
        this.layoutScrollView = layoutScrollView;
        this.layoutStatusView = layoutStatusView;
        this.layoutTopView = layoutTopView;
        this.layoutTopView2 = layoutTopView2;
        this.layoutTvAccount = layoutTvAccount;
        this.layoutTvName = layoutTvName;
        this.layoutTvWaitDoCount = layoutTvWaitDoCount;
        this.layoutTvWaitDoCountYs = layoutTvWaitDoCountYs;
        this.layoutTvWaitDoMsg = layoutTvWaitDoMsg;
        this.layoutTvWaitDoMsgYs = layoutTvWaitDoMsgYs;
        this.layoutTvWaitDoTitle = layoutTvWaitDoTitle;
        this.layoutTvWaitDoTitleYs = layoutTvWaitDoTitleYs;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutViewStubInspection = layoutViewStubInspection;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout. This holds because bind
     * cast the root to that type before construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's XML layout params are dropped and the view is not
     * attached anywhere. The caller has to add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed, with attachToRoot false, so the inflater can build layout
        // params for the root from the parent's type, while attaching is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; with a null parent this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the root is already added to parent
        // when the exception escapes.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one inflated here, such as a fragment's existing view. The
     * root must be a RelativeLayout and every listed id must be present below it.
     */
    @NonNull
    public static FragmentMineNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared outside the labeled block and updated before each lookup, so after a
        // break it still holds the id that failed. The lookups run in a fixed order, so when
        // several ids are absent, the first one in this order is the one reported.
        missingId: {
            id = R.id.layout_account;
            // findChildViewById searches below the root and returns null when no descendant
            // carries the id. The generic result is cast to the declared local type, so a view of
            // another class raises ClassCastException at this assignment instead of reaching the
            // null check.
            RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = R.id.layout_clinics_mall_manage;
            // The lookups do not depend on one another, so their order only decides which id is
            // named when several are missing. For example, if both layout_clinics_mall_manage and
            // layout_user_info are absent, the exception names layout_clinics_mall_manage.
            LinearLayout layoutClinicsMallManage = ViewBindings.findChildViewById(rootView, id);
            if (layoutClinicsMallManage == null) {
                break missingId;
            }

            id = R.id.layout_clinics_money_content;
            LinearLayout layoutClinicsMoneyContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutClinicsMoneyContent == null) {
                break missingId;
            }

            id = R.id.layout_gridView;
            MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridView == null) {
                break missingId;
            }

            id = R.id.layout_gridView_mall;
            MyGridView layoutGridViewMall = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridViewMall == null) {
                break missingId;
            }

            id = R.id.layout_img_code;
            ImageView layoutImgCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgCode == null) {
                break missingId;
            }

            id = R.id.layout_img_head;
            YssImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgHead == null) {
                break missingId;
            }

            id = R.id.layout_img_msg;
            ImageView layoutImgMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgMsg == null) {
                break missingId;
            }

            id = R.id.layout_img_right;
            ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgRight == null) {
                break missingId;
            }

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

            id = R.id.layout_img_scan;
            ImageView layoutImgScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgScan == null) {
                break missingId;
            }

            id = R.id.layout_img_setting;
            ImageView layoutImgSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgSetting == null) {
                break missingId;
            }

            id = R.id.layout_img_sex;
            ImageView layoutImgSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgSex == null) {
                break missingId;
            }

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

            id = R.id.layout_menu_view;
            LinearLayout layoutMenuView = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenuView == null) {
                break missingId;
            }

            id = R.id.layout_recyclerView_menu;
            RecyclerView layoutRecyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecyclerViewMenu == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_status_view;
            NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusView == null) {
                break missingId;
            }

            id = R.id.layout_top_view;
            RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopView == null) {
                break missingId;
            }

            id = R.id.layout_top_view2;
            RelativeLayout layoutTopView2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopView2 == null) {
                break missingId;
            }

            id = R.id.layout_tv_account;
            TextView layoutTvAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAccount == null) {
                break missingId;
            }

            id = R.id.layout_tv_name;
            TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvName == null) {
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

            id = R.id.layout_user_info;
            RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            // The stub is found only while it has not yet been inflated, since inflating removes
            // it from the tree. Calling bind on the tree after that point breaks out with this id.
            id = R.id.layout_viewStub_inspection;
            ViewStub layoutViewStubInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewStubInspection == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView is checked only here,
            // after all child lookups, and throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentMineNewBinding((RelativeLayout) rootView, layoutAccount,
                    layoutClinicsMallManage, layoutClinicsMoneyContent, layoutGridView,
                    layoutGridViewMall, layoutImgCode, layoutImgHead, layoutImgMsg, layoutImgRight,
                    layoutImgRightWait, layoutImgRightWaitYs, layoutImgScan, layoutImgSetting,
                    layoutImgSex, layoutMedicineWaitDo, layoutMedicineWaitDoYs, layoutMenuView,
                    layoutRecyclerViewMenu, layoutScrollView, layoutStatusView, layoutTopView,
                    layoutTopView2, layoutTvAccount, layoutTvName, layoutTvWaitDoCount,
                    layoutTvWaitDoCountYs, layoutTvWaitDoMsg, layoutTvWaitDoMsgYs,
                    layoutTvWaitDoTitle, layoutTvWaitDoTitleYs, layoutUserInfo,
                    layoutViewStubInspection);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name (package, type and entry), so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
