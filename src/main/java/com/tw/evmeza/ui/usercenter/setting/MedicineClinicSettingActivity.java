/*
 * Lets the user choose one of two pay modes for the MobilePrescription module, stored as its
 * PayAllSetting user config value. During process, initData reads the cached value and ticks the
 * matching row. Each row's click listener moves the tick, stores the choice in mPayType and raises
 * hasUpdate. On back, an unchanged page just closes. Otherwise the choice is sent to the server.
 * On success the local cache is updated before closing; on error the message is toasted and the
 * page still closes.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import com.ag.common.http.model.CommonJson;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class MedicineClinicSettingActivity extends BaseActivity {

    private NormalTextImageRightView mLayoutTirvAll;
    private NormalTextImageRightView mLayoutTirvOne;

    /**
     * Holds one of the two literal pay strings used below and is compared with equals, so it must
     * not be null; initData replaces the empty start value with the cached or default value.
     */
    private String mPayType = "";

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_clinic_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTirvAll.setOnClickListener(v -> {
            // Tapping the row that is already ticked returns early, so hasUpdate is not raised and
            // no save request is made for a non-change.
            if (mPayType.equals("同时付款")) {
                return;
            }
            // hasUpdate is inherited from BaseActivity; once raised, onBackListener sends the
            // current choice to the server.
            hasUpdate = true;
            mPayType = "同时付款";
            mLayoutTirvAll.setRightImageIcon(R.mipmap.list_ticked);
            mLayoutTirvOne.hideRightIcon();
        });
        mLayoutTirvOne.setOnClickListener(v -> {
            if (mPayType.equals("单独付款")) {
                return;
            }
            hasUpdate = true;
            mPayType = "单独付款";
            mLayoutTirvAll.hideRightIcon();
            mLayoutTirvOne.setRightImageIcon(R.mipmap.list_ticked);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initData();
    }

    private void initData() {
        UserConfigInfo configInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_PayAllSetting);
        // A missing config defaults to the separate-payment string, so a first-time user sees the
        // second row ticked; any other stored value falls to the else branch and ticks the first
        // row.
        mPayType = configInfo == null ? "单独付款" : configInfo.getValue();
        if (mPayType.equals("单独付款")) {
            mLayoutTirvAll.hideRightIcon();
            mLayoutTirvOne.setRightImageIcon(R.mipmap.list_ticked);
        } else {
            mLayoutTirvAll.setRightImageIcon(R.mipmap.list_ticked);
            mLayoutTirvOne.hideRightIcon();
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    /**
     * 控件初始化
     */
    private void initView() {
        mLayoutTirvAll = findViewById(R.id.layout_tirv_all);
        mLayoutTirvOne = findViewById(R.id.layout_tirv_one);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no change the page closes without any request.
        if (!hasUpdate){
            finishActivity();
            return;
        }

        List<UserConfigInfo> infoList = new ArrayList<>();
        // Only this single module/key pair is sent, carrying mPayType as its value.
        infoList.add(new UserConfigInfo(ModularType.MobilePrescription.getType(), ModularKeyType.MobilePrescription_PayAllSetting.getType(), mPayType));

        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(infoList, new ProgressSubscriber<CommonJson>(commonJson -> {
            // Writing the same value into DataHelper keeps later initData reads in line with what
            // the server accepted.
            DataHelper.getInstance().setUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_PayAllSetting, mPayType);
            finishActivity();
        }, err -> {
            // On failure the cache keeps its old value, but the page still closes, so the unsaved
            // choice is lost.
            toast(err);
            finishActivity();
        }, mContext));
    }
}
