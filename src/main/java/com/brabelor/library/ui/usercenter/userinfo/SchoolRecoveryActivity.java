/*
 * Collects a correction for a school or a work unit: the user picks an area, types the full name
 * and submits from the title bar. The name passed in sets both the wording and which server call
 * is made, and it defaults to "学校". The area row and the in-page submit button are both hidden, so
 * the title's right text is the only way to submit.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivitySchoolRecoveryBinding;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

/**
 * @description 纠错回收
 */
public class SchoolRecoveryActivity extends BaseBindingActivity<ActivitySchoolRecoveryBinding> {
    /**
     * Also chooses the request in submit: any value other than exactly "学校" sends a work-unit
     * correction.
     */
    private String mName;//学校或者工作单位

    /**
     * Starts this screen for a result with request code 1, passing the name as "Key_Params" inside
     * "Key_Bundle".
     */
    public static void showActivity(Activity mContext, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", name);
        AGActivity.showActivityForResult(mContext, SchoolRecoveryActivity.class, 1, "Key_Bundle", bundle);

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_recovery;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mName = BundleHelper.getBundleString(getIntent(), "Key_Params");
        if (TextUtils.isEmpty(mName)) {
            mName = "学校";
        }
        getBinding().layoutTitleView.setTitleName(String.format("%s纠错", mName));
        getBinding().laoutArea.setLeftTitle("所在地区");
        findViewById(R.id.layout_area).setVisibility(View.GONE);
        findViewById(R.id.layout_btn_submit).setVisibility(View.GONE);
        getBinding().layoutEtContent.setHint(String.format("请填写%s全称", mName));


    }

    @Override
    protected void initTitleView() {
        // The title names mName, which is read only in initPageView, so initPageView sets it.
        getBinding().layoutTitleView.setRightText(getString(R.string.str_submit), view -> submit());
        setTitleViewBackClick(getBinding().layoutTitleView);

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Tapping the area row opens the area popup. Unlike the unit list, no check level is set
        // here.
        getBinding().laoutArea.setOnClickListener(view -> showAreaDialog());

    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    AreaPopupWindow.CheckAreaRes mCheckAreaRes;
    /**
     * Set only by the area popup callback; submit will not send while it is empty.
     */
    private String mAreaIds;//地区值

    private void showAreaDialog() {

        AreaHelper.getInstance().setAnchorView(getBinding().layoutPopwindow).setiAreaListener(new AreaPopupWindow.IAreaListener() {
            @Override
            public void onCheckArea(AreaPopupWindow.CheckAreaRes checkAreaRes) {
                mCheckAreaRes = checkAreaRes;
                mAreaIds = mCheckAreaRes.mAddressIds;
                // Shows the readable area text in the row, while the ids are kept for the request.
                getBinding().laoutArea.setRightValue(mCheckAreaRes.mAddressStr);
            }
        }).setShowResetButton(false).showDialog(mContext);


    }

    /**
     * Checks run in order: area first, then the trimmed name. With neither filled in, only the
     * area toast appears. Both requests send the same arguments, with an empty string in the third
     * position, and both call updateSuccessAndFinish on success.
     */
    private void submit() {
        if (!TextUtils.isEmpty(mAreaIds)) {
            String content = getBinding().layoutEtContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                if (mName.equals("学校")) {
                    ServiceFactory.getInstance().getRxCommonHttp().schoolRecovery(mAreaIds, content, "",
                            new ProgressSubscriber<CommonJson>(json -> {
                                updateSuccessAndFinish();
                            }, this, mDialog));
                } else {
                    ServiceFactory.getInstance().getRxCommonHttp().workRecovery(mAreaIds, content, "",
                            new ProgressSubscriber<CommonJson>(json -> {
                                updateSuccessAndFinish();
                            }, this, mDialog));
                }


            } else {
                toast(String.format("请填写%s全称", mName));
            }


        } else {
            toast("请选择所在地区");

        }
    }


}
