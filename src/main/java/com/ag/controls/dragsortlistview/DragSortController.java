/*
 * Turns touch events on a DragSortListView into drag and remove actions. onTouch feeds every event
 * to a GestureDetector. Its callbacks start a drag according to the drag init mode, or report a
 * removal on a sideways fling. Once the list is dragging, onTouch sends moves to dragTo, ends the
 * drag on up or cancel, and consumes the event. Both modes start at 0, so by default a drag begins
 * on touch down and a fling removes nothing.
 */
package com.ag.controls.dragsortlistview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Gestures of a {@link DragSortListView}: when a drag starts (setDragInitMode: 0 on touch down,
 * 1 on the first vertical move, 2 on long press) and whether a row flung sideways is removed
 * (setRemoveMode: 1 = fling to remove, other values = no removal).
 * Set it as the list's OnTouchListener and with setFloatViewManager.
 */
public class DragSortController implements View.OnTouchListener {

    private final DragSortListView mListView;
    private final GestureDetector mDetector;
    private final int mMinFlingVelocity;
    private int mDragInitMode;
    private int mRemoveMode;

    public DragSortController(DragSortListView listView) {
        this.mListView = listView;
        // A removing fling must be four times the platform's minimum fling velocity, so ordinary
        // sideways swipes are not taken as removals.
        this.mMinFlingVelocity = ViewConfiguration.get(listView.getContext()).getScaledMinimumFlingVelocity() * 4;
        this.mDetector = new GestureDetector(listView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mDragInitMode == 0) {
                    startDrag(e);
                }
                // The detector callbacks' return values do not affect what onTouch returns; only
                // isDragging decides that.
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e1 may be null from GestureDetector. The isDragging check keeps later scroll
                // events from restarting an active drag. Vertical distance must exceed horizontal
                // distance.
                if (mDragInitMode == 1 && e1 != null && !mListView.isDragging()
                        && Math.abs(distanceY) > Math.abs(distanceX)) {
                    // The drag starts from e1, the down event, so the row that is lifted is the
                    // one first touched, not the one under the moved finger.
                    startDrag(e1);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mDragInitMode == 2) {
                    startDrag(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // If the minimum fling velocity were 50, the threshold would be 200. Then
                // velocityX 300 with velocityY 100 passes, because 300 > 200 and 300 > 2*100.
                if (mRemoveMode == 1 && e1 != null && !mListView.isDragging()
                        && Math.abs(velocityX) > mMinFlingVelocity && Math.abs(velocityX) > Math.abs(velocityY) * 2) {
                    // The row under the down point is used; removeItem ignores INVALID_POSITION
                    // and header or footer rows.
                    mListView.removeItem(mListView.pointToPosition((int) e1.getX(), (int) e1.getY()));
                    return true;
                }
                return false;
            }
        });
    }

    public void setDragInitMode(int mode) {
        this.mDragInitMode = mode;
    }

    public void setRemoveMode(int mode) {
        this.mRemoveMode = mode;
    }

    private void startDrag(MotionEvent e) {
        // No position check is needed here, because the list's startDrag rejects invalid, header
        // and footer positions.
        int position = mListView.pointToPosition((int) e.getX(), (int) e.getY());
        mListView.startDrag(position, (int) e.getY());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees each event first, so a drag started in onDown by this same down event
        // is already active for the check below.
        mDetector.onTouchEvent(event);
        // When not dragging, returning false lets the ListView handle the event itself (scrolling,
        // clicks).
        if (!mListView.isDragging()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mListView.dragTo((int) event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mListView.stopDrag((int) event.getY());
                break;
            default:
                break;
        }
        // During a drag every event is consumed, so the list does not scroll or fire clicks
        // underneath.
        return true;
    }
}
