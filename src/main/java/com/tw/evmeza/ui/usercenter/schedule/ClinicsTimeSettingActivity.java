/*
 * Loads the doctor's weekly consultation schedule from the server and lets the user switch each
 * weekday's three slots on or off. The page also edits the auto-reply switch and reply text, then
 * saves everything back. mConsultDaySetRes is the shared state. It is replaced by the server
 * response in initData or by the detail page's result in onActivityResult. Toggles, the switch and
 * the reply dialog change it in place, set hasUpdate and enable Save. When isSame() is true,
 * changes are refused with a toast and Save stays grey. Leaving with unsaved changes asks for
 * confirmation first.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ConsultDaySetReq;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Function 医生接 诊管理 时间设置页面
 */
public class ClinicsTimeSettingActivity extends BaseActivity {

    private ScrollView mLayoutScrollView;
    private LinearLayout mLayoutTitleTop;
    private TextView mLayoutTvTooltip;

    private MyListView mLayoutListView;
    private NormalTextSwitchView mLayoutAutoReply;
    private NormalTextImageRightView mLayoutReplyContent;
    private TextView mLayoutTvReplyTooltip;
    private NoShadowButton mLayoutBtnSave;

    /**
     * Stays null until getConsultDaySet answers, so click handlers check for null before using it.
     */
    private ConsultDaySetRes mConsultDaySetRes;

    private QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_time_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // onBackListener closes the page itself, either at once or after the user confirms
        // leaving.
        setBackFinish(false);
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
        mLayoutListView.setDividerHeight(AutoUtils.getPercentWidthSize(2));
        (mAdapter = new QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo>(mContext, R.layout.item_clinics_time) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ConsultDaySetRes.ConsultDaySetInfo item) {
                helper.setText(R.id.item_tv_weekday, DataHelper.getInstance().getDayOfWeek2(item.getDayOfWeek()));
                final ConsultDaySetRes.DaySetHoursInfo time1 = item.getDaySetHours().get(0);
                ImageView chk1 = helper.getView(R.id.item_chk_1);
                chk1.setImageResource(time1.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                // The toggled DaySetHoursInfo is the same instance the adapter holds, so save()
                // sends the change without copying it anywhere.
                helper.setOnClickListener(R.id.item_1, v -> {
                    if (mConsultDaySetRes.isSame()) {
                        toast("管理员已设置接诊时间无法修改");
                        return;
                    }
                    hasUpdate = true;
                    enableButton();
                    // Flips the slot before redrawing its icon, so the icon shows the new state.
                    time1.setAvailable(!time1.isAvailable());
                    chk1.setImageResource(time1.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                });

                final ConsultDaySetRes.DaySetHoursInfo time2 = item.getDaySetHours().get(1);
                ImageView chk2 = helper.getView(R.id.item_chk_2);
                chk2.setImageResource(time2.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                helper.setOnClickListener(R.id.item_2, v -> {
                    if (mConsultDaySetRes.isSame()) {
                        toast("管理员已设置接诊时间无法修改");
                        return;
                    }
                    hasUpdate = true;
                    enableButton();
                    time2.setAvailable(!time2.isAvailable());
                    chk2.setImageResource(time2.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                });

                final ConsultDaySetRes.DaySetHoursInfo time3 = item.getDaySetHours().get(2);
                ImageView chk3 = helper.getView(R.id.item_chk_3);
                chk3.setImageResource(time3.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                helper.setOnClickListener(R.id.item_3, v -> {
                    if (mConsultDaySetRes.isSame()) {
                        toast("管理员已设置接诊时间无法修改");
                        return;
                    }
                    hasUpdate = true;
                    enableButton();
                    time3.setAvailable(!time3.isAvailable());
                    chk3.setImageResource(time3.isAvailable() ? R.mipmap.reception_time_on : R.mipmap.reception_time_off);
                });
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        // Save starts disabled and is only enabled by the first change.
        disableButton();
        // Placeholder state until the server response replaces it in initData.
        mLayoutAutoReply.setChecked(true);
        mLayoutReplyContent.setRightValue("您好，您可在接诊时间向我咨询，也可留言。");
    }

    /**
     * 禁用按钮
     */
    private void disableButton() {
        mLayoutBtnSave.setEnabled(false);
        mLayoutBtnSave.setBackgroundResource(R.drawable.button_gray);
    }

    /**
     * 启用按钮
     */
    private void enableButton() {
        mLayoutBtnSave.setEnabled(true);
        mLayoutBtnSave.setBackgroundResource(R.drawable.button_blue_style);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Data loads asynchronously, so the detail page only opens once a schedule exists; its
        // edits come back through onActivityResult.
        mNormalTitleView.setRightImage(R.mipmap.reception_time_set, "时间设置", view -> {
            if (mConsultDaySetRes != null) {
                ClinicsTimeDetailSettingActivity.showActivity(mContext, mConsultDaySetRes);
            }
        });
        // Both views are routed through mDoubleClickListener to setOnDoubleClickListener, which
        // does the per-view work.
        mLayoutReplyContent.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSave.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        // A null response leaves the placeholder values and a null mConsultDaySetRes, so every
        // later click is ignored.
        ServiceFactory.getInstance().getRxCLinicsHttp().getConsultDaySet(new ProgressSubscriber<>(res -> {
            if (res == null) {
                return;
            }
            mConsultDaySetRes = res;
            mAdapter.clear();
            mAdapter.addAll(mConsultDaySetRes.getConsultDaySet());
            mLayoutAutoReply.setChecked(mConsultDaySetRes.isReply());
            // Each switch change writes the reply flag into the object and enables Save.
            mLayoutAutoReply.setOnSwitchValueListener(on -> {
                hasUpdate = true;
                mConsultDaySetRes.setReply(on);
                enableButton();
            });
            mLayoutAutoReply.setOnClickListener(mDoubleClickListener);
            mLayoutReplyContent.setRightValue(mConsultDaySetRes.getReplyContent());

            // Admin-locked schedule: the tooltip is shown, the switch is disabled and Save is
            // greyed. The later enableButton calls in the toggles and handlers stay unreachable
            // because they check isSame first.
            if (mConsultDaySetRes.isSame()) {
                mLayoutTvTooltip.setVisibility(View.VISIBLE);
                mLayoutAutoReply.setCheckEnable(false);
                mLayoutBtnSave.setEnabled(false);
                mLayoutBtnSave.setBackgroundResource(R.drawable.button_gray);
            }
        }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int vId = v.getId();
        // Clicks that arrive before the schedule has loaded do nothing.
        if (mConsultDaySetRes == null) {
            return;
        }
        if (mConsultDaySetRes.isSame()) {
            toast("管理员已设置接诊时间无法修改");
            return;
        }
        if (vId == R.id.layout_btn_save) {
            save();
        } else if (vId == R.id.layout_reply_content) {
            replyContent();
        } else if (vId == R.id.layout_auto_reply) {

        }
    }

    private void replyContent() {
        // The reply text can only be edited while auto-reply is switched on.
        if (!mLayoutAutoReply.getChecked()) {
            return;
        }
        // A confirmed text updates the row, the object and the Save state together, so saving
        // sends what is shown.
        EditDialog dialog = new EditDialog(mContext, content -> {
            mLayoutReplyContent.setRightValue(content);
            hasUpdate = true;
            enableButton();
            mConsultDaySetRes.setReplyContent(content);
        });
        dialog.show();
        dialog.setTitle("请输入自动回复内容");
        dialog.setHintContext("请输入自动回复内容");
        dialog.setMoreLinesEditText(5, 200);
        dialog.setInputErrorTooltip("请输入自动回复内容");
        dialog.setNullTooltipStr("请输入自动回复内容");
        dialog.hideNumber();
        // An empty reply is not accepted, per the tooltips set above.
        dialog.setCanIsNull(false);
        dialog.setCancelTextColor(getResources().getColor(R.color.color_font_dark_gray));
        dialog.setOKText("保存");
        // Prefills the editor with the current reply, and is set only after the dialog is shown.
        dialog.setContent(mConsultDaySetRes.getReplyContent());
    }

    private void save() {
        // Writes the adapter's list back into the object, in case onActivityResult or initData
        // replaced the list the object held.
        mConsultDaySetRes.setConsultDaySet(mAdapter.getData());
        ConsultDaySetReq req = new ConsultDaySetReq();
        req.setSetData(mConsultDaySetRes);
        // Only the success callback closes the page; otherwise the page stays open with its edits.
        ServiceFactory.getInstance().getRxCLinicsHttp().setConsultDaySet(req, new ProgressSubscriber<>(res -> finishActivity(), mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 118 is the code the detail page sets when its times were edited; that page always sends
        // an intent with the code.
        if (resultCode == 118) {
            ConsultDaySetRes res = data.getParcelableExtra("Key_Object");
            if (res == null) {
                return;
            }
            hasUpdate = true;
            // The returned parcel is a separate object, so the adapter is rebuilt from it rather
            // than keeping rows from the old one.
            mConsultDaySetRes = res;
            mAdapter.clear();
            mAdapter.addAll(mConsultDaySetRes.getConsultDaySet());
            enableButton();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no edits the page closes straight away; otherwise a bottom sheet asks whether to
        // leave without saving.
        if (!hasUpdate) {
            finishActivity();
            return;
        }

        DialogHelper.getInstance().showBottomDialog(mContext, getString(R.string.str_content_no_save_confirm_exit_edit), getString(R.string.str_exit), new AGBottomDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                // Any item chosen on the sheet closes the page; position is not checked.
                finishActivity();
            }
        });
    }

    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutTitleTop = (LinearLayout) findViewById(R.id.layout_title_top);
        mLayoutListView = (MyListView) findViewById(R.id.layout_listView);
        mLayoutAutoReply = (NormalTextSwitchView) findViewById(R.id.layout_auto_reply);
        mLayoutReplyContent = (NormalTextImageRightView) findViewById(R.id.layout_reply_content);
        mLayoutTvReplyTooltip = (TextView) findViewById(R.id.layout_tv_reply_tooltip);
        mLayoutBtnSave = (NoShadowButton) findViewById(R.id.layout_btn_save);
    }

}
