/*
 * Holds the count as a double. The two buttons step it by one through changeCount, which checks
 * the lower bound, redraws through showCount and then notifies the listener.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;

import java.math.BigDecimal;

/**
 * 加减数量：“-”减 1，“+”加 1，每次变化回调新的数量；点中间的数量可由调用方弹框修改。
 * 整数类型（默认）最少为 1；小数类型（setNumberType(2)）可显示小数，减到不大于 0 时不再减。
 * setCount 只改显示，不回调。
 */
public class AddSubCountView extends RelativeLayout {

    public static final int NUMBER_TYPE_INT = 1;
    public static final int NUMBER_TYPE_DECIMAL = 2;

    private TextView mLayoutTvScvSub;
    private TextView mLayoutTvScvCount;
    private TextView mLayoutTvScvAdd;

    /**
     * Starts at 1. For the integer type, the buttons never take it below 1, but setCount can,
     * because it applies no bound.
     */
    private double mCount = 1;
    private int mNumberType = NUMBER_TYPE_INT;
    private OnSubAddCountListener mOnSubAddCountListener;

    public interface OnSubAddCountListener {
        void onCountChanged(double count);
    }

    public AddSubCountView(Context context) {
        this(context, null);
    }

    public AddSubCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_add_sub_count_view, this, true);
        mLayoutTvScvSub = findViewById(R.id.layout_tv_scv_sub);
        mLayoutTvScvCount = findViewById(R.id.layout_tv_scv_count);
        mLayoutTvScvAdd = findViewById(R.id.layout_tv_scv_add);
        mLayoutTvScvSub.setText("-");
        mLayoutTvScvAdd.setText("+");
        mLayoutTvScvSub.setOnClickListener(v -> changeCount(-1));
        mLayoutTvScvAdd.setOnClickListener(v -> changeCount(1));
        showCount();
    }

    private void changeCount(int step) {
        // The sum is done in BigDecimal on the value's decimal text, so it stays equal to what is
        // displayed: 2.3 plus 1 gives 3.3.
        double newCount = new BigDecimal(String.valueOf(mCount)).add(BigDecimal.valueOf(step)).doubleValue();
        // The integer type refuses anything below 1, while the decimal type refuses only results
        // at or below 0: 1.5 minus 1 gives 0.5, but 0.5 minus 1 is refused.
        if (newCount < 1 && (mNumberType == NUMBER_TYPE_INT || newCount <= 0)) {
            return;
        }
        mCount = newCount;
        showCount();
        if (mOnSubAddCountListener != null) {
            mOnSubAddCountListener.onCountChanged(mCount);
        }
    }

    private void showCount() {
        // Whole values show with no decimal point, and the integer type shows the value cut down
        // toward zero by the long cast.
        if (mNumberType == NUMBER_TYPE_INT || mCount == Math.rint(mCount)) {
            mLayoutTvScvCount.setText(String.valueOf((long) mCount));
        } else {
            // stripTrailingZeros with toPlainString shows 2.50 as "2.5" and never uses exponent
            // notation.
            mLayoutTvScvCount.setText(new BigDecimal(String.valueOf(mCount)).stripTrailingZeros().toPlainString());
        }
        // Minus is disabled at 1 or below for both types, so in decimal mode 1.5 can step down to
        // 0.5, after which minus is disabled.
        mLayoutTvScvSub.setEnabled(mCount > 1);
    }

    public void setNumberType(int numberType) {
        this.mNumberType = numberType;
        // Switching the type only redraws: an existing 2.5 shows as "2" under the integer type but
        // is still stored as 2.5.
        showCount();
    }

    public void setCount(double count) {
        // The integer type rounds to the nearest whole number, with halves going to even, so 2.5
        // becomes 2 and 3.5 becomes 4.
        this.mCount = mNumberType == NUMBER_TYPE_INT ? Math.rint(count) : count;
        showCount();
    }

    public double getCount() {
        return mCount;
    }

    public void setOnSubAddCountListener(OnSubAddCountListener listener) {
        this.mOnSubAddCountListener = listener;
    }

    /**
     * 点中间的数量
     */
    public void setCountClickListener(View.OnClickListener listener) {
        mLayoutTvScvCount.setOnClickListener(listener);
    }
}
