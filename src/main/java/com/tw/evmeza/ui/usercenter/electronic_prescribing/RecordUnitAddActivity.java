/*
 * Collects an area, a unit name and a phone number, sends them as an AddOrganUnitReq through the
 * doctor HTTP service, and returns the response to the calling screen. Clicks on the area row and
 * the submit button both go through mDoubleClickListener into setOnDoubleClickListener. The area
 * row opens an area picker anchored to mLayoutPopwindow, and its callback stores the selection
 * that submit later checks. submit validates the area, then the name, then the phone. On a
 * non-null response it sets result code 118 and closes the screen.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.KeyboardUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.AddOrganUnitReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

/**
 * @function 添加记录单位
 */

public class RecordUnitAddActivity extends BaseActivity {
    private NormalTitleView mLayoutTitleView;
    private TextView mLayoutTvTooltip;
    private LinearLayout mLayoutContentView;
    private NormalTextImageRightView mLayoutArea;
    private EditText mLayoutEtName;
    private EditText mLayoutEtTel;
    private TextView mLayoutBtnSubmit;
    private View mLayoutPopwindow;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_unit_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // These listeners use fields that initView fills, so the views must be bound before this
        // runs.
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_area) {
            // The keyboard is hidden first so it does not cover the picker.
            KeyboardUtils.hideKeyboard(mContext);
            AreaHelper.getInstance()
                    .setAnchorView(mLayoutPopwindow)
                    .setiAreaListener(checkAreaRes -> {
                        // The full result is kept so that the next open of the picker starts from
                        // this choice through setCheckAreaRes. The ids are what submit sends, and
                        // the text is shown on the row.
                        this.mCheckAreaRes = checkAreaRes;
                        checkAddressIds = checkAreaRes.mAddressIds;
                        mLayoutArea.setRightValue(checkAreaRes.mAddressStr);
                    })
                    .setShowResetButton(false)
                    .setCheckAreaRes(mCheckAreaRes)
                    .showDialog(mContext);
        } else if (id == R.id.layout_btn_submit) {
            submit();
        }
    }

    private void submit() {
        // checkAddressIds is set only by the picker callback, so until an area is picked it stays
        // null and submission stops here.
        if (TextUtils.isEmpty(checkAddressIds)) {
            toast("请选择所在地区");
            return;
        }
        // Because of trim, input of only spaces counts as empty. The field's own hint is reused as
        // the toast text.
        String etName = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(etName)) {
            mLayoutEtName.requestFocus();
            toast(mLayoutEtName.getHint().toString());
            return;
        }
        String etTel = mLayoutEtTel.getText().toString().trim();
        if (TextUtils.isEmpty(etTel)) {
            mLayoutEtTel.requestFocus();
            toast(mLayoutEtTel.getHint().toString());
            return;
        }
        // This is reached only when the area, name and phone are all non-empty.
        AddOrganUnitReq req = new AddOrganUnitReq();
        req.setName(etName);
        req.setMobileNumber(etTel);
        req.setAreas(checkAddressIds);
        ServiceFactory.getInstance()
                .getRxDoctorHttp()
                .addOrganUnit(req, new ProgressSubscriber<>(res -> {
                    // On a null response the screen stays open and returns nothing.
                    if (res == null) {
                        return;
                    }

                    Intent intent = new Intent();
                    // The caller must read the same "Key_Object" extra and check result code 118
                    // to get the created unit.
                    intent.putExtra("Key_Object", res);
                    setResult(118, intent);
                    finishActivity();

                }, mContext, mDialog));
    }


    /**
     * Stays null until the first pick.
     */
    private AreaPopupWindow.CheckAreaRes mCheckAreaRes;//已选中的地区
    private String checkAddressIds;//选中地区

    private void initView() {
        mLayoutTitleView = findViewById(R.id.layout_title_view);
        mLayoutTvTooltip = findViewById(R.id.layout_tv_tooltip);
        mLayoutContentView = findViewById(R.id.layout_content_view);
        mLayoutArea = findViewById(R.id.layout_area);
        mLayoutEtName = findViewById(R.id.layout_et_name);
        mLayoutEtTel = findViewById(R.id.layout_et_tel);
        mLayoutBtnSubmit = findViewById(R.id.layout_btn_submit);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);
    }
}
