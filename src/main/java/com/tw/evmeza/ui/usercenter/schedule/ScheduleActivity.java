/*
 * Shows the schedule entries for one selected day under a calendar that switches between week and
 * month views. process runs initDatePicker first so that beginTime and endTime already hold
 * today's date when initScheduleViews builds the list adapter and calls loadData. Picking another
 * day resets both fields to that day and reloads the list. Tapping an entry either opens
 * ScheduleAddActivity to edit it or only shows a toast, depending on its source type. When an edit
 * screen returns, the list is either fetched again or the deleted row is dropped locally.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.ag.common.date.DateUtil;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ScheduleNoticeType;
import com.brabelor.library.model.usercenter.ScheduleInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Calendar;

/**
 * 日程管理
 */
public class ScheduleActivity extends BaseActivity {
    //region Field
    private MaterialCalendarView mCalendarView;
    /**
     * Created in initScheduleViews and filled or cleared by each loadData response.
     */
    private QuickAdapter<ScheduleInfo> mAdapter;
    /**
     * openClose toggles on this field rather than reading the widget, so it has to start as WEEKS
     * to match the mode that initDatePicker commits.
     */
    private CalendarMode calendarMode = CalendarMode.WEEKS;
    private ScrollView mLayoutScrollview;

    /**
     * Both bounds always hold the same "yyyy-MM-dd" day, so every getSchedule request covers
     * exactly one calendar day.
     */
    private String beginTime;
    private String endTime;
    private AutoLinearLayout mLayoutOpen;
    private MyListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;

    //endregion

    //region Override Method

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_schedule;
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_day_plan));
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more, "添加");
        // No bundle is passed, so ScheduleAddActivity finds no "Key_Object" and opens in add mode.
        mNormalTitleView.setRightImageClick((view) -> launchActivity(ScheduleAddActivity.class));
        mLayoutNullDataView.setNullViewData("暂无日程安排", R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutOpen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openClose();
            }
        });
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The order matters: initScheduleViews ends with loadData, which reads the beginTime and
        // endTime set here.
        initDatePicker();
        initScheduleViews();
    }

    //endregion

    //region ListView Adapter

    private void initScheduleViews() {
        (mAdapter = new QuickAdapter<ScheduleInfo>(this, R.layout.item_schedule) {
            @Override
            protected void convert(BaseAdapterHelper helper, ScheduleInfo item) {
                // With no end time the row shows only the start as "HH:mm". Otherwise it shows
                // "start - end", where the end is formatted against the begin time with both
                // "HH:mm" and a month-day pattern passed in.
                if (TextUtils.isEmpty(item.getEndTime())) {
                    helper.setText(R.id.item_tv_date, String.format("%s", DateUtil.formatDateString(item.getBeginTime(), "HH:mm")));
                } else {
                    helper.setText(R.id.item_tv_date, String.format("%s - %s", DateUtil.formatDateString(item.getBeginTime(), "HH:mm")
                            , DateUtil.formatDateStringAsSameDay(item.getBeginTime(), item.getEndTime(),
                                    "HH:mm", "MM月dd日 HH:mm")));
                }
                helper.setText(R.id.item_tv_subject, item.getTitle());
                // Both branches set the visibility, so a reused row never keeps showing the
                // previous item's remark.
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    helper.setVisible(R.id.item_tv_remark, true);
                    helper.setText(R.id.item_tv_remark, item.getRemarks());
                } else {
                    helper.setVisible(R.id.item_tv_remark, false);
                }
            }
        }).setiAutoView(iAutoView);
        mLayoutListview.setAdapter(mAdapter);
        mLayoutListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty source type or the Customer type opens the entry for editing.
                // ReturnVisit and TempClinicsPlan only show a toast, and EveryDayClinicsPlan or
                // any other value does nothing.
                ScheduleInfo scheduleInfo = mAdapter.getItem(position);
                // 客户提醒和自定义日程
                if (TextUtils.isEmpty(scheduleInfo.getSourceType()) || scheduleInfo.getSourceType().equals(ScheduleNoticeType.Customer.getTypeValue())) {
                    launchActivity(ScheduleAddActivity.class, ScheduleAddActivity.setBundle(scheduleInfo));
                } else if (scheduleInfo.getSourceType().equals(ScheduleNoticeType.ReturnVisit.getTypeValue())) {
                    toast("如需修改复诊时间，请进入\n患者资料 - 随访设置 - 复诊提醒");
                }
                // 每日门诊安排：不做提示
                else if (scheduleInfo.getSourceType().equals(ScheduleNoticeType.EveryDayClinicsPlan.getTypeValue())) {
                }
                // 临时门诊安排
                else if (scheduleInfo.getSourceType().equals(ScheduleNoticeType.TempClinicsPlan.getTypeValue())) {
                    toast("该日程为临时调整，不能修改");
                }
            }
        });
        loadData();
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollview);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Both callbacks clear the adapter first, so a failed or empty response never leaves the
        // previous day's rows on screen. A null list is treated the same as an empty one and shows
        // the null-data view.
        ServiceFactory.getInstance().getRxUserHttp().getSchedule(beginTime, endTime, new ProgressSubscriber<>(scheduleInfos -> {
            mAdapter.clear();
            if (scheduleInfos != null && scheduleInfos.size() > 0) {
                mLayoutNullDataView.hideNullDataView();
                mAdapter.addAll(scheduleInfos);
            } else {
                mLayoutNullDataView.showNullDataView();
            }
        }, e -> {
            mAdapter.clear();
            mLayoutNullDataView.showNullDataView();
        }, this, mDialog));
    }
    //endregion

    //region Date DialogPicker

    private void initDatePicker() {
        // Starts in week mode, which is what calendarMode assumes.
        mCalendarView.setDynamicHeightEnabled(true);
        mCalendarView.setTopbarVisible(true);
        mCalendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        Calendar today = Calendar.getInstance();
        mCalendarView.setSelectedDate(today);
        // Seeds the range with today before any date is tapped; the listener below replaces it
        // with the tapped day in the same "yyyy-MM-dd" form.
        beginTime = DateUtil.getStringDateFormat(today.getTimeInMillis(), "yyyy-MM-dd");
        endTime = beginTime;
        mCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                beginTime = DateUtil.getStringDateFormat(date.getDate().getTime(), "yyyy-MM-dd");
                endTime = beginTime;
                loadData();
            }
        });
    }
    //endregion

    //region Click Method

    /**
     * 开关
     */
    void openClose() {
        // Flips between the two modes and keeps calendarMode in step, so each click of layout_open
        // reverses the last one.
        if (calendarMode == CalendarMode.MONTHS) {
            mCalendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            calendarMode = CalendarMode.WEEKS;
        } else {
            mCalendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            calendarMode = CalendarMode.MONTHS;
        }
    }

    //endregion

    //region Select相应回调后更新界面

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 118 fetches the day again. Result code 139 reads the id that
        // ScheduleAddActivity.delete puts under "Key_Params" and removes only the first row with
        // that ID, without a new request. A missing extra yields 0 and removes nothing.
        if (resultCode == 118) {
            loadData();
        } else if (resultCode == 139) {
            long itemId = data.getLongExtra("Key_Params", 0);
            if (itemId > 0) {
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    ScheduleInfo info = mAdapter.getItem(i);
                    if (info.getID() == itemId) {
                        mAdapter.remove(info);
                        return;
                    }
                }
            }
        }
    }
    //endregion

    //region Init
    private void initView() {
        mLayoutScrollview = (ScrollView) findViewById(R.id.layout_scrollview);
        mCalendarView = (MaterialCalendarView) findViewById(R.id.calendarView);
        mLayoutOpen = (AutoLinearLayout) findViewById(R.id.layout_open);
        mLayoutListview = (MyListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }

    //endregion
}
