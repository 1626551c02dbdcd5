/*
 * Builds a settings row in code: a horizontal layout with a title that takes the free width and a
 * SwitchButton at the right end. The switch's change listener forwards each change to the
 * registered OnSwitchValueListener unless mSettingChecked is raised. setChecked raises that flag
 * around its own call, so value changes made from code are filtered out. The title text is read
 * from the agLeftTitle attribute when the view is inflated from XML.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.switchbutton.SwitchButton;

/**
 * 设置项一行：左边标题，右边一个开关。用户拨动开关时回调 {@link OnSwitchValueListener}；
 * 代码里调用 {@link #setChecked(boolean)} 不回调。
 * Layout attribute: {@code agLeftTitle}.
 */
public class NormalTextSwitchView extends LinearLayout {

    public interface OnSwitchValueListener {
        void onSwitchValue(boolean value);
    }

    private final TextView mTvTitle;
    private final SwitchButton mSwitchButton;
    private OnSwitchValueListener mOnSwitchValueListener;
    /**
     * True only while setChecked runs, so it suppresses only listener calls made during that call.
     */
    private boolean mSettingChecked;

    public NormalTextSwitchView(Context context) {
        this(context, null);
    }

    public NormalTextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // The 15dp side padding applies only when neither side padding was given, so one padding
        // set in XML keeps both sides as given; at density 2 this is 30px per side.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = (int) (15 * density);
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setMinimumHeight((int) (50 * density));

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setTextSize(15);
        // Zero width with weight 1 gives the title all space the switch leaves, so a long title
        // cannot push the switch out of the row.
        addView(mTvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mSwitchButton = new SwitchButton(context);
        addView(mSwitchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mSettingChecked && mOnSwitchValueListener != null) {
                mOnSwitchValueListener.onSwitchValue(isChecked);
            }
        });

        // Built from code, attrs is null and the title stays empty.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTextSwitchView);
            mTvTitle.setText(a.getString(R.styleable.NormalTextSwitchView_agLeftTitle));
            a.recycle();
        }
    }

    public void setOnSwitchValueListener(OnSwitchValueListener listener) {
        this.mOnSwitchValueListener = listener;
    }

    public void setChecked(boolean checked) {
        // The flag must be raised before the switch changes and cleared after it, or the change
        // listener would report this code change as a user toggle.
        mSettingChecked = true;
        mSwitchButton.setChecked(checked);
        mSettingChecked = false;
    }

    public boolean getChecked() {
        return mSwitchButton.isChecked();
    }

    /**
     * 开关是否可拨动
     */
    public void setCheckEnable(boolean enable) {
        mSwitchButton.setEnabled(enable);
    }

    /**
     * Changes made directly on the returned switch do not raise mSettingChecked, so the value
     * listener is not suppressed for them.
     */
    public SwitchButton getSwitchButton() {
        return mSwitchButton;
    }
}
