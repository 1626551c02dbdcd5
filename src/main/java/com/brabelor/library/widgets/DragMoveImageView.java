/*
 * Lets the user drag an image with a finger by changing its translation, so its layout position
 * stays fixed while it appears to move. onTouchEvent tracks raw screen coordinates and passes each
 * move's delta to moveBy, which clamps the result so the image stays within the parent.
 */
package com.brabelor.library.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可用手指拖动的图片（如在处方上摆放印章），拖动范围限制在父布局内
 */
public class DragMoveImageView extends AppCompatImageView {

    /**
     * Raw screen coordinates are used because coordinates relative to the view would shift as the
     * view itself moves.
     */
    private float mLastX;
    private float mLastY;

    public DragMoveImageView(Context context) {
        super(context);
    }

    public DragMoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragMoveImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                // Stops a scrolling parent from taking over the gesture mid-drag; the block is
                // released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getRawX() - mLastX, event.getRawY() - mLastY);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        float translationX = getTranslationX() + dx;
        float translationY = getTranslationY() + dy;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Keep the whole image inside the parent.
            translationX = Math.max(-getLeft(), Math.min(translationX, parent.getWidth() - getRight()));
            translationY = Math.max(-getTop(), Math.min(translationY, parent.getHeight() - getBottom()));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
