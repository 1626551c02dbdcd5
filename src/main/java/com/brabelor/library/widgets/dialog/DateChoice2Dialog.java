/*
 * Bottom-sheet dialog that asks for a date range in two steps: a start wheel, then an end wheel,
 * both showing year, month and day. setStartTimeClick and setEndTimeClick swap the title, the
 * button texts and the button listeners between the steps. The wheels are only hidden or shown, so
 * their selections survive going back. Next stores the start wheel's values in mStartTime. Confirm
 * stores mEndTime and rejects an end earlier than the start with a toast; otherwise it dismisses
 * and passes both values to IDateChoice2Listener.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.Calendar;

/**
 * Description: 日期时间开始和结束设置dialog
 */
public class DateChoice2Dialog extends Dialog {
    private Context mContext;
    private TextView layout_tv_title;
    private DateTimeWheelView layout_wheelview;
    private DateTimeWheelView layout_wheelview2;
    private NoShadowButton layout_btn_cancel;
    private NoShadowButton layout_btn_ok;

    private IDateChoice2Listener iDateChoice2Listener;
    /**
     * These are set only when Next or Confirm is pressed; mStartTime is replaced each time Next is
     * pressed again.
     */
    private ChoiceTimeInfo mStartTime;
    private ChoiceTimeInfo mEndTime;

    public DateChoice2Dialog(Context context, IDateChoice2Listener iDateChoice2Listener) {
        this(context, false, iDateChoice2Listener);
    }

    public DateChoice2Dialog(Context context, boolean fullDateTime, IDateChoice2Listener iDateChoice2Listener) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        this.iDateChoice2Listener = iDateChoice2Listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_choice2);
        // The transparent background, bottom gravity, zero decor padding and full-width params
        // make the window sit flush along the bottom edge.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(winParams);
        // Tapping outside or pressing back closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initDialog();
    }

    private void initDialog() {
        layout_tv_title = findViewById(R.id.layout_tv_title);
        layout_tv_title.setText("设置开始时间");
        layout_wheelview = findViewById(R.id.layout_wheelview);
        layout_wheelview2 = findViewById(R.id.layout_wheelview2);
        layout_btn_cancel = findViewById(R.id.layout_btn_cancel);
        layout_btn_ok = findViewById(R.id.layout_btn_ok);

        layout_wheelview.setDateShowStyle(DateTimeWheelView.DateShowStyle.YMD);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to get the 1-based month passed to
        // initWheelView.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mCheckMonth;
        int mCheckYear;
        // start wheel defaults to one month before today
        if (currentMonth == 1) {
            // Worked example: in month 1 of year Y the start wheel opens at month 12 of Y-1, and
            // in month 7 it opens at month 6 of Y, with today's day number in both cases.
            mCheckYear = --currentYear;
            mCheckMonth = 12;
        } else {
            mCheckYear = currentYear;
            mCheckMonth = currentMonth - 1;
        }
        layout_wheelview.initWheelView(mCheckYear, mCheckMonth, currentDay, 0, 0);

        layout_wheelview2.setDateShowStyle(DateTimeWheelView.DateShowStyle.YMD);
        // With no arguments, the end wheel's starting selection is left to DateTimeWheelView.
        layout_wheelview2.initWheelView();

        // Enters the first step; the buttons have no click handlers until this runs.
        setStartTimeClick();
    }

    private void setStartTimeClick() {
        layout_tv_title.setText("设置开始时间");
        layout_btn_cancel.setText("取消");
        layout_btn_ok.setText("下一步");
        // In the first step Cancel closes the dialog and no result is delivered.
        layout_btn_cancel.setOnClickListener(v -> dismiss());
        layout_btn_ok.setOnClickListener(v -> {
            mStartTime = new ChoiceTimeInfo();
            mStartTime.mYear = layout_wheelview.getCheckYear();
            mStartTime.mMonth = layout_wheelview.getCheckMonth();
            mStartTime.mDay = layout_wheelview.getCheckDay();

            setEndTimeClick();
        });
    }

    private void setEndTimeClick() {
        // Each step replaces both button listeners, so a button never carries handlers from both
        // steps.
        layout_wheelview.setVisibility(View.GONE);
        layout_wheelview2.setVisibility(View.VISIBLE);
        layout_tv_title.setText("设置结束时间");
        layout_btn_cancel.setText("上一步");
        layout_btn_ok.setText("确定");
        // Previous brings back the start wheel and the first-step handlers. mStartTime keeps its
        // value until Next overwrites it.
        layout_btn_cancel.setOnClickListener(v -> {
            layout_wheelview.setVisibility(View.VISIBLE);
            layout_wheelview2.setVisibility(View.GONE);
            setStartTimeClick();
        });
        layout_btn_ok.setOnClickListener(v -> {
            mEndTime = new ChoiceTimeInfo();
            mEndTime.mYear = layout_wheelview2.getCheckYear();
            mEndTime.mMonth = layout_wheelview2.getCheckMonth();
            mEndTime.mDay = layout_wheelview2.getCheckDay();

            // Compares year, then month, then day, and equal dates pass. In one year, start 5/10
            // with end 5/9 fails, while end 6/1 passes whatever the day.
            boolean ret = mEndTime.mYear > mStartTime.mYear || (mEndTime.mYear == mStartTime.mYear
                    && (mEndTime.mMonth > mStartTime.mMonth
                    || (mEndTime.mMonth == mStartTime.mMonth && mEndTime.mDay >= mStartTime.mDay)));
            if (!ret) {
                BaseApplication.getInstance().toast("结束时间不能小于开始时间");
                return;
            }

            // dismiss runs before the listener, so the callback runs with the dialog already
            // closed.
            dismiss();
            if (iDateChoice2Listener != null) {
                iDateChoice2Listener.onResult(mStartTime, mEndTime);
            }
        });
    }

    /**
     * Holds the year, month and day read from a wheel's getCheckYear, getCheckMonth and
     * getCheckDay.
     */
    public static class ChoiceTimeInfo {
        public int mYear;
        public int mMonth;
        public int mDay;
    }

    public interface IDateChoice2Listener {
        void onResult(ChoiceTimeInfo start, ChoiceTimeInfo end);
    }

}
