package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

/**
 * Stand-in for com.flyco.roundview.RoundViewDelegate (FlycoRoundView, which no registry here
 * serves): gives its view a background of one colour with rounded corners and a stroke, drawn by
 * a GradientDrawable. Corner radius and stroke width are in dp. The layout attributes
 * rv_backgroundColor, rv_cornerRadius, rv_strokeWidth, rv_strokeColor and rv_isRadiusHalfHeight
 * are read when the app's resources declare them.
 */
public class RoundViewDelegate {

    private static final String[] ATTR_NAMES = {
            "rv_backgroundColor", "rv_cornerRadius", "rv_strokeWidth", "rv_strokeColor",
            "rv_isRadiusHalfHeight"
    };

    private final View mView;
    private final Context mContext;
    private int mBackgroundColor;
    private int mCornerRadius;
    private int mStrokeWidth;
    private int mStrokeColor;
    private boolean mRadiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        mView = view;
        mContext = context;
        // Without rv_* attributes the layout's own background stays until a setter is called.
        if (readAttributes(attrs)) {
            setBgSelector();
        }
    }

    /**
     * Reads the rv_* attributes by name, so the stand-in needs no R class of its own.
     *
     * @return whether the layout gave any of them
     */
    private boolean readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return false;
        }
        String packageName = mContext.getPackageName();
        long[] ids = new long[ATTR_NAMES.length];
        int count = 0;
        for (int i = 0; i < ATTR_NAMES.length; i++) {
            int id = mContext.getResources().getIdentifier(ATTR_NAMES[i], "attr", packageName);
            if (id != 0) {
                // The attribute id in the high bits, its name index in the low bits.
                ids[count++] = ((long) id << 8) | i;
            }
        }
        if (count == 0) {
            return false;
        }
        long[] sorted = Arrays.copyOf(ids, count);
        Arrays.sort(sorted);
        int[] attrIds = new int[count];
        for (int i = 0; i < count; i++) {
            attrIds[i] = (int) (sorted[i] >> 8);
        }
        boolean found = false;
        TypedArray array = mContext.obtainStyledAttributes(attrs, attrIds);
        for (int i = 0; i < count; i++) {
            if (!array.hasValue(i)) {
                continue;
            }
            found = true;
            switch ((int) (sorted[i] & 0xFF)) {
                case 0:
                    mBackgroundColor = array.getColor(i, mBackgroundColor);
                    break;
                case 1:
                    mCornerRadius = array.getDimensionPixelSize(i, mCornerRadius);
                    break;
                case 2:
                    mStrokeWidth = array.getDimensionPixelSize(i, mStrokeWidth);
                    break;
                case 3:
                    mStrokeColor = array.getColor(i, mStrokeColor);
                    break;
                default:
                    mRadiusHalfHeight = array.getBoolean(i, mRadiusHalfHeight);
                    break;
            }
        }
        array.recycle();
        return found;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * @param cornerRadius in dp
     */
    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    /**
     * @param strokeWidth in dp
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    boolean isRadiusHalfHeight() {
        return mRadiusHalfHeight;
    }

    /**
     * Sets the view's background from the current colour, corner and stroke.
     */
    public void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mBackgroundColor);
        float radius = mRadiusHalfHeight ? mView.getHeight() / 2f : mCornerRadius;
        drawable.setCornerRadius(radius);
        drawable.setStroke(mStrokeWidth, mStrokeColor);
        mView.setBackground(drawable);
    }
}
