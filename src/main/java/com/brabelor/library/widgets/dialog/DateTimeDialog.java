/*
 * Bottom-sheet date-time picker built on BaseBindingDialog: initPageLayoutID names the layout, and
 * initPageView places the dialog at the bottom and sets up the wheel. The wheel shows full date
 * and time unless fullDateTime is false. It starts either at a given date string or at the wheel's
 * own default. On OK the wheel's string is validated against the limits from setCheckDate and
 * setCheckMaxDate and then passed to IDialogDateResult. A rejected pick shows a toast and leaves
 * the dialog open.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogDatetimeBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.Calendar;
import java.util.Date;

/**
 * Description: 日期时间选择DIalog
 */

public class DateTimeDialog extends BaseBindingDialog<DialogDatetimeBinding> {
    /**
     * Passed to setPaddingYear; when a start date string parses, the year gap computed in
     * initDialog is used in its place.
     */
    private int mPaddingYear = 0;
    private IDialogDateResult iDialogDateResult;
    private boolean fullDateTime;
    private String mDateString;
    private boolean mCheckDate;
    private String mCheckDateNowTooltip;
    private String mCheckMaxDate;
    private String mCheckMaxDateTooltip;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_img_close) {
                dismiss();
            } else if (id == R.id.layout_tv_cancel) {
                dismiss();
            } else if (id == R.id.layout_tv_ok) {
                String item = getBinding().layoutWheelview.getCheckDateTime();
                // Both checks parse with "yyyy-MM-dd HH:mm", so seconds play no part in the
                // comparison.
                if(mCheckDate && !DateUtil.dateAfterNow(item, "yyyy-MM-dd HH:mm")){
                    BaseApplication.getInstance().toast(TextUtils.isEmpty(mCheckDateNowTooltip) ? "选择时间必须大于当前时间" : mCheckDateNowTooltip);
                    return;
                }

                // The max date is checked only when mCheckDate is on and a max date is set. The
                // pick is rejected when dateCompareByFormat returns true for it against
                // mCheckMaxDate.
                if (mCheckDate && !TextUtils.isEmpty(mCheckMaxDate) && DateUtil.dateCompareByFormat(item, mCheckMaxDate, "yyyy-MM-dd HH:mm")) {
                    // When no tooltip is given, the built-in message names the limit, formatted by
                    // DateUtil.formatDateString.
                    BaseApplication.getInstance().toast(TextUtils.isEmpty(mCheckMaxDateTooltip)? "选择时间必须小于" + DateUtil.formatDateString(mCheckMaxDate, "yyyy-MM-dd HH:mm") : mCheckMaxDateTooltip);
                    return;
                }

                if(iDialogDateResult != null){
                    iDialogDateResult.onResult(item);
                }

                // After setCanDismiss(false), a valid pick still reaches the callback but the
                // dialog stays open, so the caller must close it.
                if(mCanDismiss) dismiss();
            }
        }
    };
    private boolean mCanDismiss = true;

    /**
     * Defaults to full date and time and a padding year of 0.
     */
    public DateTimeDialog(Context context, IDialogDateResult iDialogDateResult) {
        this(context, true, iDialogDateResult);
    }

    public DateTimeDialog(Context context, int paddingYear, IDialogDateResult iDialogDateResult){
        this(context, true, paddingYear, iDialogDateResult);
    }

    public DateTimeDialog(Context context, boolean fullDateTime, IDialogDateResult iDialogDateResult) {
        this(context, fullDateTime, 0, iDialogDateResult);
    }

    public DateTimeDialog(Context context, boolean fullDateTime, int paddingYear, IDialogDateResult iDialogDateResult) {
        super(context, R.style.DialogBottomStyle);
        this.fullDateTime = fullDateTime;
        this.mPaddingYear = paddingYear;
        this.iDialogDateResult = iDialogDateResult;
    }

    /**
     * Delegates with a padding year of 0; the date string is only applied later, in initDialog.
     */
    public DateTimeDialog(Context context, boolean fullDateTime, String dateString, IDialogDateResult iDialogDateResult) {
        this(context, fullDateTime, iDialogDateResult);
        this.mDateString = dateString;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_datetime;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        initDialog();
    }

    private void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getBinding().layoutImgClose.setOnClickListener(clickListener);
        getBinding().layoutTvOk.setOnClickListener(clickListener);
        getBinding().layoutTvTitle.setText("选择时间");
        getBinding().layoutWheelview.setDateShowStyle(fullDateTime?DateTimeWheelView.DateShowStyle.ALL:DateTimeWheelView.DateShowStyle.YMD);
        getBinding().layoutWheelview.setPaddingYear(mPaddingYear);
        if(!TextUtils.isEmpty(mDateString)){
            // Strings of 10 characters or fewer are treated as date-only and given a midnight time
            // before parsing.
            if(mDateString.length() <= 10){
                mDateString += " 00:00:00";
            }
            // If the string cannot be parsed, the wheel falls back to its no-argument default.
            Date date = DateUtil.stringToDate(mDateString);
            if(date != null){
                Calendar calendar = Calendar.getInstance();
                // The current year is read before setTime replaces the calendar's time. The
                // padding then becomes the gap: a parsed year 3 years back gives 3, and a future
                // year gives a negative value.
                int sysYear = calendar.get(Calendar.YEAR);
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                getBinding().layoutWheelview.setPaddingYear(sysYear - year);
                // Calendar months are 0-based, so 1 is added for the wheel.
                getBinding().layoutWheelview.initWheelView(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }else {
                getBinding().layoutWheelview.initWheelView();
            }
        }else {
            getBinding().layoutWheelview.initWheelView();
        }
    }

    public void setTitle(String title){
        if(TextUtils.isEmpty(title)){
            return;
        }
        // Empty or null titles are ignored, which keeps "选择时间".
        getBinding().layoutTvTitle.setText(title);
    }

    /**
     * 设置时间限制
     * @param checkDate true-选择时间必须大于当前时间
     */
    public void setCheckDate(boolean checkDate, String tooltip){
        // An empty tooltip falls back to the built-in "must be after now" message.
        this.mCheckDate = checkDate;
        mCheckDateNowTooltip = tooltip;
    }

    /**
     * 选择时间的最大值
     * @param date yyyy-MM-dd HH:mm
     */
    public void setCheckMaxDate(String date, String tooltip){
        // Has an effect only while setCheckDate is on, because the OK handler checks the maximum
        // only in that case.
        this.mCheckMaxDate = date;
        this.mCheckMaxDateTooltip = tooltip;
    }

    public void setCanDismiss(boolean canDismiss){
        mCanDismiss = canDismiss;
    }

    public interface IDialogDateResult {
        void onResult(String date);
    }

}
