/*
 * Keeps a two-option choice in mCheckRadioPosition and draws it by swapping tick images, with
 * either row's click selecting that option. Text for the title, both options and the tooltip is
 * pushed in by setters. The time value is held separately and is only stored and returned.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelor.library.R;

/**
 * 问诊时段对话框里的二选一：标题、第一项（如“立即开始”）、第二项（如“延后至 某时间”，时间可点开修改）
 * 和底部提示。默认选中第一项；getCheckRadioPosition 返回 0 或 1。
 */
public class ClinicsRadioView extends LinearLayout {

    private TextView mLayoutTvTitle;
    private ImageView mLayoutImgOnceStart;
    private TextView mLayoutTvOnceStart;
    private ImageView mLayoutImgLate;
    private TextView mLayoutTvLateTime;
    private LinearLayout mLayoutLateTime;
    private TextView mLayoutTvTooltip;

    /**
     * Only 0 or 1 is ever written here, because checkRadio is called only with those constants.
     */
    private int mCheckRadioPosition;
    /**
     * This is stored only: nothing here displays it or ties it to the second option's text or
     * selection.
     */
    private String mCheckDateTime;

    public ClinicsRadioView(Context context) {
        this(context, null);
    }

    public ClinicsRadioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClinicsRadioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_clinics_timeout, this, true);
        mLayoutTvTitle = findViewById(R.id.layout_tv_title);
        mLayoutImgOnceStart = findViewById(R.id.layout_img_once_start);
        mLayoutTvOnceStart = findViewById(R.id.layout_tv_once_start);
        mLayoutImgLate = findViewById(R.id.layout_img_late);
        mLayoutTvLateTime = findViewById(R.id.layout_tv_late_time);
        mLayoutLateTime = findViewById(R.id.layout_late_time);
        mLayoutTvTooltip = findViewById(R.id.layout_tv_tooltip);
        // The tooltip starts hidden and shows only once setBottomTooltip is given non-empty text.
        mLayoutTvTooltip.setVisibility(GONE);
        findViewById(R.id.layout_once_start).setOnClickListener(v -> checkRadio(0));
        findViewById(R.id.layout_late_to).setOnClickListener(v -> checkRadio(1));
        // Selecting the first option at the end of construction makes 0 the default and draws both
        // tick images.
        checkRadio(0);
    }

    private void checkRadio(int position) {
        mCheckRadioPosition = position;
        // Both images are set on every call, so exactly one of them shows the ticked state.
        mLayoutImgOnceStart.setImageResource(position == 0 ? R.mipmap.list_photo_tickbox_on : R.mipmap.list_photo_tickbox_off);
        mLayoutImgLate.setImageResource(position == 1 ? R.mipmap.list_photo_tickbox_on : R.mipmap.list_photo_tickbox_off);
    }

    public void setTitleView(String title) {
        mLayoutTvTitle.setText(title);
    }

    public void setFirstRadio(String text) {
        mLayoutTvOnceStart.setText(text);
    }

    public void setSecondRadio(String text) {
        mLayoutTvLateTime.setText(text);
    }

    public void setSecondRadioChecked() {
        checkRadio(1);
    }

    /**
     * 点第二项里的时间（一般弹出时间选择）
     */
    public void setSecondRadioTimeClick(OnClickListener listener) {
        // This listener belongs to the caller and does not call checkRadio, so tapping the time
        // does not by itself change the selection.
        mLayoutLateTime.setOnClickListener(listener);
    }

    public void setBottomTooltip(String tooltip) {
        // Null or empty text hides the tooltip; the text is still set either way.
        mLayoutTvTooltip.setVisibility(TextUtils.isEmpty(tooltip) ? GONE : VISIBLE);
        mLayoutTvTooltip.setText(tooltip);
    }

    public int getCheckRadioPosition() {
        return mCheckRadioPosition;
    }

    /**
     * 第二项对应的时间
     */
    public void setCheckDateTime(String dateTime) {
        this.mCheckDateTime = dateTime;
    }

    public String getCheckDateTime() {
        return mCheckDateTime;
    }
}
