/*
 * Floating button that can be dragged around its parent and, on release, slides to the nearer left
 * or right edge. A tap without movement calls the drag click listener instead. onTouchEvent tells
 * taps from drags using the system touch slop. moveBy clamps the translation inside the parent,
 * and stickToSide animates the horizontal snap. Movement is done through translation, so the
 * layout position never changes.
 */
package com.brabelor.library.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.brabelor.library.R;

/**
 * 页面上悬浮的按钮：可拖动，松手后贴到较近的左边或右边（露出部分可用 setHideSize 藏到边外）；
 * 没有拖动的轻点回调 setDragClickListener 的监听
 */
public class PageDragView extends AppCompatImageView {

    /**
     * Distance in pixels a finger must travel from the down point before the gesture counts as a
     * drag.
     */
    private final int mTouchSlop;
    /**
     * Pixels pushed past the edge after snapping; 0 keeps the whole button visible.
     */
    private int mHideSize;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;
    private View.OnClickListener mDragClickListener;

    public PageDragView(Context context) {
        this(context, null);
    }

    public PageDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageDragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getDrawable() == null) {
            // Falls back to a default icon only when no image came from XML.
            setImageResource(R.mipmap.more_add);
        }
    }

    /**
     * 贴边后藏到边外的像素
     */
    public void setHideSize(int hideSize) {
        this.mHideSize = hideSize;
    }

    public void setDragClickListener(View.OnClickListener listener) {
        this.mDragClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                mDragging = false;
                // Stops any snap animation still running, so the new touch starts from the current
                // position.
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the down point, not from the last event, so slow drift
                // still becomes a drag once it adds up; e.g. with a slop of 16, a finger 17 px
                // away starts dragging.
                if (!mDragging && (Math.abs(event.getRawX() - mDownX) > mTouchSlop
                        || Math.abs(event.getRawY() - mDownY) > mTouchSlop)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    moveBy(event.getRawX() - mLastX, event.getRawY() - mLastY);
                }
                // The last point is updated even before dragging starts, so the first drag step
                // moves only by the motion after the slop was crossed.
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mDragging) {
                    stickToSide();
                } else if (mDragClickListener != null) {
                    mDragClickListener.onClick(this);
                }
                return true;
            // A cancel never counts as a tap; it only snaps when a drag was in progress.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mDragging) {
                    stickToSide();
                }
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
            translationX = Math.max(-getLeft(), Math.min(translationX, parent.getWidth() - getRight()));
            translationY = Math.max(-getTop(), Math.min(translationY, parent.getHeight() - getBottom()));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private void stickToSide() {
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        float left = getLeft() + getTranslationX();
        float centerX = left + getWidth() / 2f;
        // Example: in a parent 1000 wide with a button 100 wide and hide size 20, a center at 400
        // snaps left to -20 and a center at 600 snaps right to 920.
        float targetLeft = centerX < parent.getWidth() / 2f ? -mHideSize : parent.getWidth() - getWidth() + mHideSize;
        // Only X is animated, so the vertical position from the drag is kept. The target is turned
        // back into a translation by subtracting the layout left.
        animate().translationX(targetLeft - getLeft()).setDuration(200).start();
    }
}
