/*
 * Creates a new schedule entry or edits an existing one. initPageView looks for a ScheduleInfo
 * under "Key_Object" (written by setBundle): if there is none the screen is in add mode with a
 * save action in the title bar, and otherwise it fills the fields and shows the delete and save
 * buttons. Typing, toggling the reminder or picking a time sets the inherited hasUpdate flag,
 * which onBackListener checks to ask before discarding changes. save checks the subject and times,
 * copies the form into mScheduleInfo and sends it with setSchedule. delete sends the entry's ID
 * and returns it under "Key_Params" for the list screen.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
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
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程添加及更新
 */
public class ScheduleAddActivity extends BaseActivity {

    //region Field

    /**
     * 主题内容
     */
    private RelativeLayout mLayoutScheduleSubject;
    private EditText mLayoutEtScheduleSubject;

    /**
     * 备注
     */
    private RelativeLayout mLayoutRemark;
    private EditText mLayoutEtRemark;
    /**
     * 开始时间
     */
    private RelativeLayout mLayoutStartDate;
    private TextView mLayoutTvStartDateLeft;
    private TextView mLayoutTvStartDate;
    private ImageView mLayoutImgStartDate;
    /**
     * 结束时间
     */
    private RelativeLayout mLayoutEndDate;
    private TextView mLayoutTvEndDateLeft;
    private TextView mLayoutTvEndDate;
    private ImageView mLayoutImgEndDate;

    /**
     * 提醒
     */
    private RelativeLayout mLayoutRemind10;
    private TextView mLayoutTvSwitchRemind;
    private SwitchButton mLayoutSwitchRemind;

    /**
     * 底部删除、保存按钮
     */
    private AutoLinearLayout mLayoutButtons;
    private NoShadowButton mLayoutBtnDelete;
    private NoShadowButton mLayoutBtnSave;

    /**
     * 实例
     */
    private ScheduleInfo mScheduleInfo;

    //endregion

    //region Override Method

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_schedule_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Leaves the back action to onBackListener below, which finishes the screen itself after
        // checking hasUpdate.
        setBackFinish(false);
        initView();

        // A null result means add mode. The same field later tells save whether a new ScheduleInfo
        // must be created.
        mScheduleInfo = (ScheduleInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mScheduleInfo == null) {
            mNormalTitleView.setTitleName(getString(R.string.str_schedule_add));
            mNormalTitleView.setRightText(getString(R.string.str_save), v -> save());
        } else {
            mNormalTitleView.setTitleName(getString(R.string.str_schedule_edit));
            // The delete and save buttons are made visible only here, in edit mode, so delete
            // always has a non-null mScheduleInfo.
            findViewById(R.id.layout_buttons).setVisibility(View.VISIBLE);

            // Uses the same "yyyy-MM-dd HH:mm" pattern that save later compares the two times
            // with.
            mLayoutTvStartDate.setText(DateUtil.formatDateString(mScheduleInfo.getBeginTime(), "yyyy-MM-dd HH:mm"));
            mLayoutTvEndDate.setText(DateUtil.formatDateString(mScheduleInfo.getEndTime(), "yyyy-MM-dd HH:mm"));
            mLayoutEtScheduleSubject.setText(mScheduleInfo.getTitle());

            if (!TextUtils.isEmpty(mScheduleInfo.getRemarks())) {
                mLayoutEtRemark.setText(mScheduleInfo.getRemarks());
            }
            mLayoutSwitchRemind.setChecked(mScheduleInfo.isAlarm());
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutEtScheduleSubject.addTextChangedListener(mTextWatcher);
        mLayoutEtRemark.addTextChangedListener(mTextWatcher);
        // Only a click marks the reminder as changed; the setChecked call in initPageView does not
        // set hasUpdate.
        mLayoutSwitchRemind.setOnClickListener(v -> hasUpdate = true);

        mLayoutStartDate.setOnClickListener(mDoubleClickListener);
        mLayoutEndDate.setOnClickListener(mDoubleClickListener);
        mLayoutBtnDelete.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSave.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    /**
     * Writes under "Key_Object", the key initPageView reads back, so callers such as
     * ScheduleActivity open this screen in edit mode.
     */
    public static Bundle setBundle(ScheduleInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        return bundle;
    }

    /**
     * Routes the clicks from the four views registered with mDoubleClickListener by their view id.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_start_date) {
            startDate();
        } else if (id == R.id.layout_end_date) {
            endDate();
        } else if (id == R.id.layout_btn_delete) {
            delete();
        } else if (id == R.id.layout_btn_save) {
            save();
        }
    }

    //region Click Method

    /**
     * 开始时间
     */
    void startDate() {
        // The start time is checked against the current time through setCheckDate. The chosen
        // value is shown reformatted and then read back as text by save.
        DateTimeDialog dialog = new DateTimeDialog(this, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String value) {
                hasUpdate = true;
                mLayoutTvStartDate.setText(DateUtil.formatDateString(value, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
        dialog.setTitle(getString(R.string.str_datetime_start));
        dialog.setCheckDate(true, "开始时间必须大于当前时间");
    }

    /**
     * 结束时间
     */
    void endDate() {
        // Unlike startDate there is no check against now here; the order of start and end is
        // checked only in save.
        DateTimeDialog dialog = new DateTimeDialog(this, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String value) {
                hasUpdate = true;
                mLayoutTvEndDate.setText(DateUtil.formatDateString(value, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
        dialog.setTitle(getString(R.string.str_datetime_end));
    }

    /**
     * 删除
     */
    void delete() {
        // The request is sent only after the user confirms in the bottom dialog.
        DialogHelper.getInstance().showBottomDialog(this,
                "您确认要删除该日程吗？",
                "删除日程", new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // deleteSchedule takes a list, here holding just this entry's ID.
                        List<Long> ids = new ArrayList<>();
                        ids.add(mScheduleInfo.getID());

                        ServiceFactory.getInstance().getRxUserHttp()
                                .deleteSchedule(ids, new ProgressSubscriber(new SubscriberOnNextListener<CommonJson>() {
                                    @Override
                                    public void onNext(CommonJson commonJson) {
                                        Intent intent = new Intent();
                                        // ScheduleActivity.onActivityResult reads this ID to
                                        // remove the matching row without fetching the list again.
                                        intent.putExtra("Key_Params", mScheduleInfo.getID());
                                        deleteSuccessAndFinish(intent);
                                    }
                                }, ScheduleAddActivity.this, mDialog));
                    }
                });
    }

    /**
     * 保存
     */
    void save() {
        // In add mode a new object is created before validation, so a later retry after a failed
        // check reuses the same instance.
        if (mScheduleInfo == null) {
            mScheduleInfo = new ScheduleInfo();
        }

        String subject = mLayoutEtScheduleSubject.getText().toString().trim();
        if (TextUtils.isEmpty(subject)) {
            toast("请输入日程主题");
            return;
        }

        String startDate = mLayoutTvStartDate.getText().toString().trim();
        // The start text is rejected when it is empty or still shows the str_setting_not
        // placeholder.
        if (TextUtils.isEmpty(startDate) || startDate.equals(getString(R.string.str_setting_not))) {
            toast("请设置开始时间");
            return;
        }

        String endDate = mLayoutTvEndDate.getText().toString().trim();
        // A placeholder end is saved as "", which the list shows as a start-only entry.
        if (endDate.equals(getString(R.string.str_setting_not))) {
            endDate = "";
        }
        if (!TextUtils.isEmpty(endDate)) {
            // An end time is accepted only if dateCompareByFormat(end, start) passes. For example,
            // start "… 09:00" and end "… 08:30" on the same day is rejected with a toast.
            if (!DateUtil.dateCompareByFormat(endDate, startDate, "yyyy-MM-dd HH:mm")) {
                toast("结束时间必须大于开始时间");
                return;
            }
        }

        mScheduleInfo.setTitle(subject);
        mScheduleInfo.setRemarks(mLayoutEtRemark.getText().toString().trim());
        mScheduleInfo.setBeginTime(startDate);
        mScheduleInfo.setEndTime(endDate);
        mScheduleInfo.setAlarm(mLayoutSwitchRemind.isChecked());

        // The same call handles both add and edit, because mScheduleInfo either came from the
        // bundle or was created above.
        ServiceFactory.getInstance().getRxUserHttp().setSchedule(mScheduleInfo, new ProgressSubscriber(new SubscriberOnNextListener<CommonJson>() {
            @Override
            public void onNext(CommonJson commonJson) {
                updateSuccessAndFinish();
            }
        }, this, mDialog));
    }

    //endregion

    //region EditText TextWatcher

    TextWatcher mTextWatcher = new TextWatcher() {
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
    };

    //endregion

    //region Finish
    @Override
    public void onBackListener() {
        super.onBackListener();
        // With unsaved changes the screen closes only after the user confirms in the bottom
        // dialog; otherwise it finishes at once.
        if (hasUpdate) {
            DialogHelper.getInstance().showBottomDialog(this,
                    getString(R.string.str_content_no_save_confirm_exit_edit),
                    getString(R.string.str_exit),
                    new AGBottomDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            finishActivity();
                        }
                    });
        } else {
            finishActivity();
        }
    }
    //endregion

    //region Init
    private void initView() {
        mLayoutScheduleSubject = (RelativeLayout) findViewById(R.id.layout_schedule_subject);
        mLayoutEtScheduleSubject = (EditText) findViewById(R.id.layout_et_schedule_subject);
        mLayoutRemark = (RelativeLayout) findViewById(R.id.layout_remark);
        mLayoutEtRemark = (EditText) findViewById(R.id.layout_et_remark);
        mLayoutStartDate = (RelativeLayout) findViewById(R.id.layout_start_date);
        mLayoutTvStartDateLeft = (TextView) findViewById(R.id.layout_tv_start_date_left);
        mLayoutTvStartDate = (TextView) findViewById(R.id.layout_tv_start_date);
        mLayoutImgStartDate = (ImageView) findViewById(R.id.layout_img_start_date);
        mLayoutEndDate = (RelativeLayout) findViewById(R.id.layout_end_date);
        mLayoutTvEndDateLeft = (TextView) findViewById(R.id.layout_tv_end_date_left);
        mLayoutTvEndDate = (TextView) findViewById(R.id.layout_tv_end_date);
        mLayoutImgEndDate = (ImageView) findViewById(R.id.layout_img_end_date);
        mLayoutRemind10 = (RelativeLayout) findViewById(R.id.layout_remind_10);
        mLayoutTvSwitchRemind = (TextView) findViewById(R.id.layout_tv_switch_remind);
        mLayoutSwitchRemind = (SwitchButton) findViewById(R.id.layout_switch_remind);
        mLayoutButtons = (AutoLinearLayout) findViewById(R.id.layout_buttons);
        mLayoutBtnDelete = (NoShadowButton) findViewById(R.id.layout_btn_delete);
        mLayoutBtnSave = (NoShadowButton) findViewById(R.id.layout_btn_save);
    }

    //endregion
}
