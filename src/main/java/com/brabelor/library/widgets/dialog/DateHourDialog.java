/*
 * Bottom sheet with begin and end hour/minute wheels plus an optional switch. The switch state
 * both greys out the wheels and gates the OK callback. Constructor values are kept in final fields
 * and applied in initPageView. setDefaultTime and setTitle work on the binding afterwards.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogHourViewBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;

/**
 * 时段选择（底部弹出）：开始时:分 至 结束时:分，确定后以 "HH:mm-HH:mm" 回调。
 * 开关关闭时滚轮变灰，确定只关闭不回调。
 */
public class DateHourDialog extends BaseBindingDialog<DialogHourViewBinding> {

    private final int mMinHour;
    private final int mMaxHour;
    private final int mSwitchVisibility;
    private final boolean mSwitchChecked;
    private final IDialogHourResult mResult;

    public interface IDialogHourResult {
        void onResult(String time);
    }

    /**
     * @param minHour          可选的最早小时
     * @param maxHour          可选的最晚小时
     * @param switchVisibility 开关的可见性（View.VISIBLE / GONE）
     * @param switchChecked    开关初始是否打开
     */
    public DateHourDialog(Context context, int minHour, int maxHour, int switchVisibility, boolean switchChecked,
                          IDialogHourResult result) {
        super(context, R.style.DialogBottomStyle);
        this.mMinHour = minHour;
        this.mMaxHour = maxHour;
        this.mSwitchVisibility = switchVisibility;
        this.mSwitchChecked = switchChecked;
        this.mResult = result;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_hour_view;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        setDialogPaddingLR(0);
        DialogHourViewBinding binding = getBinding();
        // The hour range, e.g. 8 to 20, is handed to the wheel view here. The switch visibility is
        // the raw View constant passed to the constructor.
        binding.layoutWheelview.initWheelView(mMinHour, mMaxHour);
        binding.layoutSwitchButton.setVisibility(mSwitchVisibility);
        // The listener is attached before setChecked so that a change to the initial state
        // restyles the wheels. setWheelEnabled is then called directly, because setChecked with
        // the current value fires no listener.
        binding.layoutSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> setWheelEnabled(isChecked));
        binding.layoutSwitchButton.setChecked(mSwitchChecked);
        setWheelEnabled(mSwitchChecked);
        binding.layoutBtnCancel.setOnClickListener(v -> dismiss());
        // OK always closes the dialog, but the result is delivered only while the switch is on.
        // With the switch off, OK acts like cancel.
        binding.layoutBtnOk.setOnClickListener(v -> {
            dismiss();
            if (mResult != null && binding.layoutSwitchButton.isChecked()) {
                mResult.onResult(binding.layoutWheelview.getCheckTime());
            }
        });
    }

    private void setWheelEnabled(boolean enabled) {
        // Enabled wheels use the main theme color; disabled ones use the dark gray font color.
        if (enabled) {
            getBinding().layoutWheelview.enableWheelView(getContext().getResources().getColor(R.color.color_main_theme));
        } else {
            getBinding().layoutWheelview.disableWheelView(getContext().getResources().getColor(R.color.color_font_dark_gray));
        }
    }

    /**
     * 选中给定的时段（show 之后调用）
     */
    public void setDefaultTime(int beginHour, int beginMinute, int endHour, int endMinute) {
        getBinding().layoutWheelview.setDefaultTime(beginHour, beginMinute, endHour, endMinute);
    }

    /**
     * 空标题保持布局里的标题
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            getBinding().layoutTvTitle.setText(title);
        }
    }
}
