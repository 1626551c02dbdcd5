/*
 * Holds the drag state that the controller drives. startDrag copies the touched row into a bitmap
 * and hides the row. dragTo moves the bitmap and scrolls near the edges. stopDrag finds the target
 * row, shows the source row again and calls the drop listener. dispatchDraw draws the bitmap over
 * the children and keeps the source position's current child hidden while rows are recycled.
 */
package com.ag.controls.dragsortlistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 可拖动排序、可滑动删除的列表。手势由 {@link DragSortController}（设为本列表的 OnTouchListener 和
 * setFloatViewManager）识别：拖动时被拖的行变成跟随手指的浮动图像，松手时回调
 * {@link DropListener#drop(int, int)}（原位置、目标位置）；横向甩出一行时回调 {@link RemoveListener#remove(int)}。
 * 列表本身不改数据，由监听去改适配器。
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    private final Paint mFloatPaint = new Paint();
    private DropListener mDropListener;
    private RemoveListener mRemoveListener;
    private DragSortController mController;

    private boolean mDragging;
    private int mSrcPosition;
    /**
     * This is the child currently hidden for the dragged position; it is null while that position
     * is scrolled off screen.
     */
    private View mSrcView;
    private Bitmap mFloatBitmap;
    private int mFloatTop;
    /**
     * This is the distance from the row's top to the finger, which keeps the image at the same
     * spot under the finger.
     */
    private int mTouchOffsetY;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 200 of 255 makes the floating image slightly see-through, so the rows beneath
        // show.
        mFloatPaint.setAlpha(200);
    }

    public void setDropListener(DropListener listener) {
        this.mDropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        this.mRemoveListener = listener;
    }

    /**
     * 设置拖动手势的控制器（同时要设为本列表的 OnTouchListener）
     */
    public void setFloatViewManager(DragSortController controller) {
        this.mController = controller;
    }

    boolean isDragging() {
        return mDragging;
    }

    /**
     * Lifts the row under {@code touchY} (list position {@code position}) into a floating image.
     */
    boolean startDrag(int position, int touchY) {
        // A drop listener is required because stopDrag calls it without a null check; header and
        // footer rows cannot be dragged.
        if (mDragging || mDropListener == null || position == INVALID_POSITION
                || position < getHeaderViewsCount() || position >= getCount() - getFooterViewsCount()) {
            return false;
        }
        // Only on-screen rows have child views, at index position minus the first visible
        // position. A zero-sized row is rejected because it cannot be turned into a bitmap.
        View row = getChildAt(position - getFirstVisiblePosition());
        if (row == null || row.getWidth() == 0 || row.getHeight() == 0) {
            return false;
        }
        mSrcPosition = position;
        mSrcView = row;
        mFloatBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(mFloatBitmap));
        // If the touch is at 130 and the row top at 100, the offset is 30; a later finger at 300
        // puts the image top at 270.
        mTouchOffsetY = touchY - row.getTop();
        mFloatTop = row.getTop();
        row.setVisibility(INVISIBLE);
        mDragging = true;

        // The list's own press / scroll handling of this gesture ends here.
        long now = SystemClock.uptimeMillis();
        // The cancel goes to super.onTouchEvent, so the ListView drops any pending press or scroll
        // for this gesture.
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        super.onTouchEvent(cancel);
        cancel.recycle();
        invalidate();
        return true;
    }

    /**
     * Moves the floating image with the finger, scrolling the list near its top and bottom.
     */
    void dragTo(int touchY) {
        if (!mDragging) {
            return;
        }
        mFloatTop = touchY - mTouchOffsetY;
        // The edge zone is an eighth of the height. For an 800 px list, touches above 100 or below
        // 700 scroll by half the row height over 50 ms, once per move event.
        int edge = getHeight() / 8;
        if (touchY < edge) {
            smoothScrollBy(-mFloatBitmap.getHeight() / 2, 50);
        } else if (touchY > getHeight() - edge) {
            smoothScrollBy(mFloatBitmap.getHeight() / 2, 50);
        }
        invalidate();
    }

    /**
     * Drops the row where the finger is and reports both positions (without header rows).
     */
    void stopDrag(int touchY) {
        if (!mDragging) {
            return;
        }
        // The hit test uses the horizontal centre, so the finger's x position does not matter.
        int to = pointToPosition(getWidth() / 2, touchY);
        // pointToPosition skips invisible children, so a drop over the hidden source row's own
        // slot is matched here by its bounds.
        if (to == INVALID_POSITION && mSrcView != null
                && touchY >= mSrcView.getTop() && touchY < mSrcView.getBottom()) {
            to = mSrcPosition;
        }
        if (to == INVALID_POSITION) {
            // If still no row is hit (a gap, or above or below the rows), a drop above the top
            // goes to the first visible row and anything else to the last.
            to = touchY < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
        }
        int first = getHeaderViewsCount();
        int last = getCount() - getFooterViewsCount() - 1;
        // The target is clamped to data rows. With 1 header, 10 items and no footer: count 11,
        // first 1, last 10, so a target of 0 becomes 1.
        to = Math.max(first, Math.min(to, last));

        // Drag state is cleared before the listener runs, so the listener sees the list as no
        // longer dragging.
        mDragging = false;
        if (mSrcView != null) {
            mSrcView.setVisibility(VISIBLE);
        }
        mSrcView = null;
        mFloatBitmap = null;
        invalidate();
        // With one header, source 3 and target 5 are reported as drop(2, 4); the list itself does
        // not move data.
        mDropListener.drop(mSrcPosition - first, to - first);
    }

    /**
     * Reports the row at list position {@code position} as removed.
     */
    void removeItem(int position) {
        if (mRemoveListener != null && position != INVALID_POSITION
                && position >= getHeaderViewsCount() && position < getCount() - getFooterViewsCount()) {
            // The position is reported without the header rows, like in drop.
            mRemoveListener.remove(position - getHeaderViewsCount());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mDragging) {
            // Recycling can move the source position to another child, or to none (null). So the
            // old child is shown again and the new one is hidden.
            View src = getChildAt(mSrcPosition - getFirstVisiblePosition());
            if (src != mSrcView) {
                if (mSrcView != null) {
                    mSrcView.setVisibility(VISIBLE);
                }
                mSrcView = src;
                if (src != null) {
                    src.setVisibility(INVISIBLE);
                }
            }
        }
        super.dispatchDraw(canvas);
        if (mDragging && mFloatBitmap != null) {
            // The bitmap is drawn after the children so it floats on top, at x 0 to line up with
            // the rows.
            canvas.drawBitmap(mFloatBitmap, 0, mFloatTop, mFloatPaint);
        }
    }
}
