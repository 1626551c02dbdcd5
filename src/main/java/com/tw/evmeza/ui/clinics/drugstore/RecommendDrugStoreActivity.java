/*
 * Shows a form for recommending a drug store: an area picked from a popup, a store name and a
 * contact. Submitting checks area, then name, then contact, and stops at the first one missing
 * with a toast. A complete form sends the request; on success it posts a recommend event on
 * EventBus and closes the screen.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.KeyboardUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.drugstore.AddRecommendDrugStoreReq;
import com.brabelor.library.model.eventbus.DrugStoreEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：推荐药房
 */
public class RecommendDrugStoreActivity extends BaseActivity {
    private TextView mLayoutTvTooltip;
    private LinearLayout mLayoutContent;
    private NormalTextImageRightView mLayoutArea;
    private EditText mLayoutEtName;
    private EditText mLayoutEtTel;
    private TextView mLayoutBtnSubmit;
    /**
     * Last area result, passed back to the popup so reopening it preselects the earlier pick.
     */
    AreaPopupWindow.CheckAreaRes mCheckAreaRes;
    /**
     * Area ids that submit checks first and sends as the store's area.
     */
    private String checkAddressIds;
    private View mLayoutPopwindow;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_recommend_drug_store;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_area:
                KeyboardUtils.hideKeyboard(mContext);
                // Unlike the list screen, no reset button is offered, so the callback just stores
                // the pick and shows its text on the area row.
                AreaHelper.getInstance().setAnchorView(mLayoutPopwindow).setiAreaListener(checkAreaRes -> {
                    mCheckAreaRes = checkAreaRes;
                    checkAddressIds = checkAreaRes.mAddressIds;
                    mLayoutArea.setRightValue(checkAreaRes.mAddressStr);
                }).setShowResetButton(false).setCheckAreaRes(mCheckAreaRes).showDialog(mContext);
                break;
            case R.id.layout_btn_submit:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in form order and each stops at the first gap. Name and contact are trimmed,
        // so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(checkAddressIds)) {
            toast("请选择所在地区");
            return;
        }
        String name = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入药房的名称");
            return;
        }
        String tel = mLayoutEtTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            toast("请输入药房负责人的联系方式");
            return;
        }
        AddRecommendDrugStoreReq addRecommendDrugStoreReq = new AddRecommendDrugStoreReq();
        addRecommendDrugStoreReq.setAreas(checkAddressIds);
        // The contact text goes into the contacts field of the request.
        addRecommendDrugStoreReq.setContacts(tel);
        addRecommendDrugStoreReq.setDrugStoreName(name);
        ServiceFactory.getInstance().getRxCommonHttp().addRecommendDrugStore(addRecommendDrugStoreReq, new ProgressSubscriber<>(objectCommonJson -> {
            // The event is posted only from the success callback, before the screen closes.
            EventBus.getDefault().post(new DrugStoreEvent.DrugStoreRecommendJoinEvent());
            finishActivity();
        }, mContext));
    }

    private void initView() {
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutContent = (LinearLayout) findViewById(R.id.layout_content_view);
        mLayoutArea = (NormalTextImageRightView) findViewById(R.id.layout_area);
        mLayoutEtName = (EditText) findViewById(R.id.layout_et_name);
        mLayoutEtTel = (EditText) findViewById(R.id.layout_et_tel);
        mLayoutBtnSubmit = (TextView) findViewById(R.id.layout_btn_submit);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);
    }

}
