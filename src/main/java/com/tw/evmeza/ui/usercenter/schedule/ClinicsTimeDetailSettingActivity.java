/*
 * Shows one row per weekday from a ConsultDaySetRes handed in by the caller, and lets the user
 * change the begin and end time of each row's three slots. The morning, afternoon and evening
 * slots are limited to the hour ranges 0–12, 12–18 and 18–24. That single object is the shared
 * state: the adapter binds its day list, and dialog callbacks write new times straight into its
 * DaySetHoursInfo entries. On back, the whole object is returned to the caller with result code
 * 118, but only if something was edited. When isSame() is true, no slot can be edited.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.ConsultDaySetRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.DateHourDialog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Function 医生接 诊管理 时间设置页面
 */
public class ClinicsTimeDetailSettingActivity extends BaseActivity {

    private LinearLayout mLayoutTitleTop;
    private ListView mLayoutListView;

    /**
     * Read from the launching intent in initPageView; initData and every dialog dereference it, so
     * it must be set before process runs.
     */
    private ConsultDaySetRes mConsultDaySetRes;

    private QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo> mAdapter;

    /**
     * 页面跳转
     */
    public static void showActivity(Activity mContext, ConsultDaySetRes res) {

        Bundle bundle = new Bundle();
        // The detail page reads it back under the same "Key_Object" key, so both sides must agree
        // on that key.
        bundle.putParcelable("Key_Object", res);
        // Started for a result with request code 1; the caller only checks for result code 118,
        // which onBackListener sets.
        AGActivity.showActivityForResult(mContext, ClinicsTimeDetailSettingActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_time_detail_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mConsultDaySetRes = (ConsultDaySetRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());
        // Failing here stops the page from opening with nothing to show or edit.
        if (mConsultDaySetRes == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mLayoutListView.setDividerHeight(AutoUtils.getPercentWidthSize(2));
        (mAdapter = new QuickAdapter<ConsultDaySetRes.ConsultDaySetInfo>(mContext, R.layout.item_clinics_time_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ConsultDaySetRes.ConsultDaySetInfo item) {
                helper.setText(R.id.item_tv_weekday, DataHelper.getInstance().getDayOfWeek2(item.getDayOfWeek()));
                // Expects each day to carry at least three hour entries: index 0 is morning, 1
                // afternoon and 2 evening. A shorter list throws when the row is bound.
                final ConsultDaySetRes.DaySetHoursInfo time1 = item.getDaySetHours().get(0);
                helper.setText(R.id.item_tv_time_1, String.format("%s-%s", getShowTime(time1.getBeginTime()), getShowTime(time1.getEndTime())));
                // Passes the row's TextView so the dialog callback can update the text in place
                // without rebinding the list.
                helper.setOnClickListener(R.id.item_tv_time_1, view -> showHourDialog("设置上午接诊时间", 0, 12, time1, (TextView) helper.getView(R.id.item_tv_time_1)));
                // Colour only reflects availability; this page changes times, not availability.
                helper.setTextColor(R.id.item_tv_time_1, getResources().getColor(time1.isAvailable() ? R.color.color_main_theme : R.color.color_font_light_gray));

                final ConsultDaySetRes.DaySetHoursInfo time2 = item.getDaySetHours().get(1);
                helper.setText(R.id.item_tv_time_2, String.format("%s-%s", getShowTime(time2.getBeginTime()), getShowTime(time2.getEndTime())));
                helper.setOnClickListener(R.id.item_tv_time_2, view -> showHourDialog("设置下午接诊时间", 12, 18, time2, (TextView) helper.getView(R.id.item_tv_time_2)));
                helper.setTextColor(R.id.item_tv_time_2, getResources().getColor(time2.isAvailable() ? R.color.color_main_theme : R.color.color_font_light_gray));

                final ConsultDaySetRes.DaySetHoursInfo time3 = item.getDaySetHours().get(2);
                helper.setText(R.id.item_tv_time_3, String.format("%s-%s", getShowTime(time3.getBeginTime()), getShowTime(time3.getEndTime())));
                helper.setOnClickListener(R.id.item_tv_time_3, view -> showHourDialog("设置晚上接诊时间", 18, 24, time3, (TextView) helper.getView(R.id.item_tv_time_3)));
                helper.setTextColor(R.id.item_tv_time_3, getResources().getColor(time3.isAvailable() ? R.color.color_main_theme : R.color.color_font_light_gray));
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * Keeps the first five characters, so "08:30:00" becomes "08:30". Null or empty input gives
     * "", and shorter strings are returned unchanged.
     */
    private String getShowTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() >= 5) {
            return time.substring(0, 5);
        }
        return time;
    }

    private void initData() {
        // Clearing first stops a repeated call from adding every day twice.
        mAdapter.clear();
        mAdapter.addAll(mConsultDaySetRes.getConsultDaySet());
    }

    private void showHourDialog(String title, int onHour, int offHour, ConsultDaySetRes.DaySetHoursInfo item, TextView tvTime) {
        // A schedule set by an administrator (isSame) is read-only, so the dialog is never opened.
        if (mConsultDaySetRes.isSame()) {
            toast("管理员已设置接诊时间无法修改");
            return;
        }
        // The callback expects a "HH:mm-HH:mm" string: "08:00-12:00" is split into begin "08:00"
        // (chars 0–5) and end "12:00" (from char 6). Setting hasUpdate is what makes
        // onBackListener return the edited object.
        DateHourDialog dialog = new DateHourDialog(mContext, onHour, offHour, 0, true, time -> {
            hasUpdate = true;
            item.setBeginTime(time.substring(0, 5));
            item.setEndTime(time.substring(6));
            tvTime.setText(time);
        });
        dialog.show();
        // Parses the current times to preselect the dialog: "08:30" gives hour 8 from chars 0–2
        // and minute 30 from chars 3–5, with 0 used when a part is not a number. Both times must
        // have at least five characters.
        dialog.setDefaultTime(StringUtils.SafeInt(item.getBeginTime().substring(0, 2), 0), StringUtils.SafeInt(item.getBeginTime().substring(3, 5), 0), StringUtils.SafeInt(item.getEndTime().substring(0, 2), 0), StringUtils.SafeInt(item.getEndTime().substring(3, 5), 0));
        dialog.setTitle(title);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no edits, no result is set, so the caller sees no code 118 and keeps its own data.
        if (hasUpdate) {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", mConsultDaySetRes);
            setResult(118, intent);
        }
    }

    private void initView() {
        mLayoutTitleTop = (LinearLayout) findViewById(R.id.layout_title_top);
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
    }

}
