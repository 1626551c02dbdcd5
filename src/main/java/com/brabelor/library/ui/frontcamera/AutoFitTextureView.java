/*
 * A TextureView that shrinks one side of its measured size to match a width:height ratio. It takes
 * the full spec size until setAspectRatio receives two non-zero values.
 */
package com.brabelor.library.ui.frontcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 按预览画面的宽高比调整自身大小的 TextureView（setAspectRatio 之前按布局大小）
 */
public class AutoFitTextureView extends TextureView {

    private int mRatioWidth;
    private int mRatioHeight;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 预览画面的宽高比，如 3:4
     */
    public void setAspectRatio(int width, int height) {
        // Zero is accepted and switches the ratio off in onMeasure.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // Re-runs onMeasure with the new ratio.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass result is always overwritten below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * mRatioWidth / mRatioHeight) {
            setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
        } else {
            setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
        }
    }
}
