/*
 * Lets the user create or edit one follow-up visit for a patient. The caller packs either an
 * existing VisitAgain or a user number through setBundle, and initView reads them back to choose
 * add or edit mode and fill the fields. A picked time must be in the future and then pass a server
 * check against visiting hours before it is stored in dateTime. Save writes the time, the trimmed
 * message and the reminder switch into the record and posts it, and delete posts its ID. Every
 * edit sets the inherited hasUpdate flag, which onBackListener reads to ask before unsaved changes
 * are dropped.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.CheckVisitTimeReq;
import com.brabelor.library.model.clinics.CheckVisitTimeRes;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 复诊设置
 */

public class FurtherPlanAddActivity extends BaseActivity {

    private RelativeLayout mLayoutFurtherDate;
    private TextView mLayoutTvFurtherDateLeft;
    private TextView mLayoutTvFurtherDate;
    private ImageView mLayoutImgFurtherDate;
    private RelativeLayout mLayoutFurtherMessage;
    private EditText mLayoutEtFurtherMessage;
    private RelativeLayout mLayoutRemind10;
    private TextView mLayoutTvSwitchRemind;
    private SwitchButton mLayoutSwitchRemind;
    private NoShadowButton mLayoutBtnSave;

    /**
     * Raw visit time string that is sent on save, while the label shows a reformatted copy. It is
     * null in add mode until a time is accepted, and saveData refuses to post while it is empty.
     */
    private String dateTime;
    /**
     * Record being edited. Null means add mode until saveData creates one.
     */
    private VisitAgain info;
    /**
     * Patient user number read from "Key_1", defaulting to 0. It is only copied into a newly
     * created record.
     */
    private long mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_further_plan_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        initView();
        setBackFinish(false);
        mLayoutFurtherDate.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSave.setOnClickListener(mDoubleClickListener);
        // Any tap on the reminder switch counts as an unsaved change, even if the switch is
        // toggled back.
        mLayoutSwitchRemind.setOnClickListener(view -> hasUpdate = true);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initView();
        // Cleared after initView because filling the message field with setText fires any
        // TextWatcher attached by an earlier initView call. Without this, an untouched record
        // would be marked as changed.
        hasUpdate = false;
    }

    /**
     * Builds the launch extras. Pass a record to edit it, or null plus a positive user number to
     * add one; initView reads the same two keys back.
     */
    public static Bundle setBundle(VisitAgain info,long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        bundle.putLong("Key_1",userNumber);
        return bundle;
    }

    public void initView() {
        mLayoutFurtherDate = (RelativeLayout) findViewById(R.id.layout_further_date);
        mLayoutTvFurtherDateLeft = (TextView) findViewById(R.id.layout_tv_further_date_left);
        mLayoutTvFurtherDate = (TextView) findViewById(R.id.layout_tv_further_date);
        mLayoutImgFurtherDate = (ImageView) findViewById(R.id.layout_img_further_date);
        mLayoutFurtherMessage = (RelativeLayout) findViewById(R.id.layout_further_message);
        mLayoutEtFurtherMessage = (EditText) findViewById(R.id.layout_et_further_message);
        mLayoutRemind10 = (RelativeLayout) findViewById(R.id.layout_remind_10);
        mLayoutTvSwitchRemind = (TextView) findViewById(R.id.layout_tv_switch_remind);
        mLayoutSwitchRemind = (SwitchButton) findViewById(R.id.layout_switch_remind);
        mLayoutBtnSave = (NoShadowButton) findViewById(R.id.layout_btn_save);


        info = (VisitAgain) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        // With neither a record nor a valid user number there is nothing to edit and no patient to
        // attach a new visit to, so the screen closes. The return skips all field setup.
        if (info == null && mUserNumber <= 0) {
            finishActivity();
            return;
        }
        if (info == null) {
            mNormalTitleView.setTitleName(getString(R.string.str_further_add));
        } else {
            mNormalTitleView.setTitleName(getString(R.string.str_further_edit));
            // The delete button only exists in edit mode, so deleteVisitAgain can rely on info
            // being non-null.
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_del, "删除", view -> {
                DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_further_confirm_delete),
                        getString(R.string.str_further_delete_notify), new AGBottomDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                deleteVisitAgain();
                            }
                        });
            });
            dateTime = info.getVisitTime();
            mLayoutTvFurtherDate.setText(DateUtil.formatDateString(info.getVisitTime(),"yyyy年MM月dd日 HH:mm"));
            mLayoutEtFurtherMessage.setText(info.getExplain());
            // The switch is on when the stored reminder is 10 or more. Because saving writes back
            // only 10 or 0, a stored 15 reloads as on and is saved as 10.
            mLayoutSwitchRemind.setChecked(info.getRemindTime()>=10?true:false);
        }

        mLayoutEtFurtherMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hasUpdate = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Both clickable views share the inherited double-click listener, so the branch is on view
        // ID.
        int i = v.getId();
        if (i == R.id.layout_further_date) {
            furtherDate();

        } else if (i == R.id.layout_btn_save) {
            saveData();

        }
    }

    void furtherDate() {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(FurtherPlanAddActivity.this,
                1, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String time) {
                // Times that are not after now, parsed as "yyyy-MM-dd HH:mm", are rejected with a
                // toast and leave dateTime unchanged. Valid times go on to the server check.
                if (!DateUtil.dateAfterNow(time,"yyyy-MM-dd HH:mm")) {
                    toast("复诊时间无效");
                    return;
                }
                checkDate(time);
            }
        });
        dateTimeDialog.show();
        dateTimeDialog.setTitle("复诊时间");
    }

    /**
     * Asks the server whether date falls inside visiting hours. A null result is treated the same
     * as outside hours, so the user must confirm before the time is taken. Both accept paths set
     * hasUpdate, store the raw string in dateTime and show it in the "yyyy年MM月dd日 HH:mm" layout.
     */
    private void checkDate(String date) {
        CheckVisitTimeReq req = new CheckVisitTimeReq();
        req.setVisitTime(date);
        ServiceFactory.getInstance().getRxPattientHttp().checkVisitTime(req, new ProgressSubscriber<CheckVisitTimeRes>(result -> {
            if (result == null || !result.isWithIn()) {
                // "确定" accepts the time in onOKClick. "重新设置" does nothing, which keeps the
                // previous dateTime so the user can pick again.
                DialogHelper.getInstance().showConfirmDialog(mContext, "此时间段不在接诊时间范围，确定要在此时间段给患者复诊？", "", "确定", "重新设置", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        hasUpdate = true;
                        dateTime = date;
                        mLayoutTvFurtherDate.setText(DateUtil.formatDateString(date, "yyyy年MM月dd日 HH:mm"));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                return;
            }
            hasUpdate = true;
            dateTime = date;
            mLayoutTvFurtherDate.setText(DateUtil.formatDateString(date, "yyyy年MM月dd日 HH:mm"));
        }, mContext, mDialog));
    }

    void saveData() {
        if (TextUtils.isEmpty(dateTime)) {
            toast("请先设置复诊时间");
            return;
        }
        String message = mLayoutEtFurtherMessage.getText().toString().trim();
        // In add mode a fresh record is created carrying the user number. In edit mode the loaded
        // record is updated in place, so its ID and other fields travel with the request.
        if (info == null) {
            info = new VisitAgain();
            info.setUserNumber(mUserNumber);
        }
        info.setVisitTime(dateTime);
        info.setExplain(message);
        // The reminder is stored as 10 when the switch is on and 0 otherwise.
        info.setRemindTime(mLayoutSwitchRemind.isChecked() ? 10 : 0);
        // Only the result callback closes the screen, through updateSuccessAndFinish.
        ServiceFactory.getInstance().getRxPattientHttp().setVisitAgain(info, new ProgressSubscriber<CommonJson>(result -> {
            updateSuccessAndFinish();
        }, this, mDialog));
    }

    /**
     * Reachable only after the delete confirmation in edit mode. The API takes a list of IDs, so
     * the single record's ID is wrapped in a one-item list and sent with the owner's user number.
     */
    private void deleteVisitAgain() {
        List<Long> listId = new ArrayList<>();
        listId.add(info.getID());
        ServiceFactory.getInstance().getRxPattientHttp().deleteVisitAgain(listId, info.getUserNumber(), new ProgressSubscriber<CommonJson>(data -> {
            updateSuccessAndFinish();
        }, this, mDialog));

    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        if (hasUpdate) {
            // onOKClick does nothing and leaves the user on the screen, while onCancelClick
            // finishes it. The labels "取消" and "退出" are passed in the same positions that
            // checkDate uses for its confirm and reset buttons.
            DialogHelper.getInstance().showConfirmDialog(mContext, "复诊信息未保存，是否要退出本次编辑？", "", "取消", "退出", 0, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                }

                @Override
                public void onCancelClick() {
                    finishActivity();
                }
            });
        } else {
            finishActivity();
        }
    }
}
