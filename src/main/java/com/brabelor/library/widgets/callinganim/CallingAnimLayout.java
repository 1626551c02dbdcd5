/*
 * Groups the calling-screen animation parts from layout_callinganim: two round avatars, one
 * CircularZoom row of dots and two DirectionLine views. Avatars are set by URL through
 * ImageHelper. startAnim and stopAnim each pass the call to all three animated children in turn.
 */
package com.brabelor.library.widgets.callinganim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ag.controls.customview.CircleImageView;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 电话呼叫中的动画：双方头像和它们之间的方向线、圆点（布局 layout_callinganim）
 */
public class CallingAnimLayout extends RelativeLayout {

    /**
     * Holds the CircularZoom dot row found under the id dashLine.
     */
    private CircularZoom mDashLine;
    private DirectionLine mDirectionLine1;
    private DirectionLine mDirectionLine2;
    private CircleImageView mLayoutImgHead1;
    private CircleImageView mLayoutImgHead2;

    public CallingAnimLayout(Context context) {
        this(context, null);
    }

    public CallingAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallingAnimLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_callinganim, this, true);
        mDashLine = findViewById(R.id.dashLine);
        mDirectionLine1 = findViewById(R.id.directionLine1);
        mDirectionLine2 = findViewById(R.id.directionLine2);
        mLayoutImgHead1 = findViewById(R.id.layout_img_head_1);
        mLayoutImgHead2 = findViewById(R.id.layout_img_head_2);
    }

    /**
     * 左边（自己）的头像
     */
    public void setLeftHeadImage(String url) {
        ImageHelper.setHeadImage(url, mLayoutImgHead1);
    }

    /**
     * 右边（对方）的头像
     */
    public void setRightHeadImage(String url) {
        ImageHelper.setHeadImage(url, mLayoutImgHead2);
    }

    public void startAnim() {
        // Each child's startAnim first stops its own running animator, so calling this twice does
        // not stack animations.
        mDashLine.startAnim();
        mDirectionLine1.startAnim();
        mDirectionLine2.startAnim();
    }

    public void stopAnim() {
        // Each child cancels its animator, resets its offset or phase to the resting value and
        // redraws.
        mDashLine.stopAnim();
        mDirectionLine1.stopAnim();
        mDirectionLine2.stopAnim();
    }
}
