/*
 * Draws the layout as a one-colour rounded box with a triangular arrow on one side, behind its
 * children. The constructor sets dp defaults, replaces them with any bl_* attributes the app's
 * resources declare (looked up by name), then adds the arrow's size to the padding on that side so
 * content stays off it. onDraw rebuilds a single path from these fields on each draw.
 */
package com.daasuu.bl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Stand-in for com.daasuu.bl.BubbleLayout (daasuu BubbleLayout, which no registry here serves): a
 * FrameLayout drawn as a speech bubble, a rounded box with a small arrow on one side, and padded
 * so its content stays inside the box. The layout attributes bl_arrowDirection (left 0, right 1,
 * top 2, bottom 3), bl_bubbleColor, bl_cornersRadius, bl_arrowWidth, bl_arrowHeight and
 * bl_arrowPosition are read when the app's resources declare them.
 */
public class BubbleLayout extends FrameLayout {

    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 2;
    private static final int BOTTOM = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mArrowDirection = LEFT;
    private int mBubbleColor = 0xFFFFFFFF;
    private float mCornersRadius;
    private float mArrowWidth;
    private float mArrowHeight;
    private float mArrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mCornersRadius = dp(4);
        mArrowWidth = dp(8);
        mArrowHeight = dp(8);
        mArrowPosition = dp(12);
        readAttributes(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        int left = getPaddingLeft() + (mArrowDirection == LEFT ? (int) mArrowWidth : 0);
        int right = getPaddingRight() + (mArrowDirection == RIGHT ? (int) mArrowWidth : 0);
        int top = getPaddingTop() + (mArrowDirection == TOP ? (int) mArrowHeight : 0);
        int bottom = getPaddingBottom() + (mArrowDirection == BOTTOM ? (int) mArrowHeight : 0);
        setPadding(left, top, right, bottom);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Reads the bl_* attributes by name, so the stand-in needs no R class of its own.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Unlike the library, which also reads bl_strokeWidth and bl_strokeColor and outlines the
        // bubble, this stub reads no stroke attributes and draws no outline.
        String[] names = {"bl_arrowDirection", "bl_bubbleColor", "bl_cornersRadius",
                "bl_arrowWidth", "bl_arrowHeight", "bl_arrowPosition"};
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id == 0) {
                continue;
            }
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
            if (array.hasValue(0)) {
                switch (i) {
                    case 0:
                        mArrowDirection = array.getInt(0, mArrowDirection);
                        break;
                    case 1:
                        mBubbleColor = array.getColor(0, mBubbleColor);
                        break;
                    case 2:
                        mCornersRadius = array.getDimension(0, mCornersRadius);
                        break;
                    case 3:
                        mArrowWidth = array.getDimension(0, mArrowWidth);
                        break;
                    case 4:
                        mArrowHeight = array.getDimension(0, mArrowHeight);
                        break;
                    default:
                        mArrowPosition = array.getDimension(0, mArrowPosition);
                        break;
                }
            }
            array.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        RectF box = new RectF(mArrowDirection == LEFT ? mArrowWidth : 0,
                mArrowDirection == TOP ? mArrowHeight : 0,
                width - (mArrowDirection == RIGHT ? mArrowWidth : 0),
                height - (mArrowDirection == BOTTOM ? mArrowHeight : 0));
        mPath.reset();
        mPath.addRoundRect(box, mCornersRadius, mCornersRadius, Path.Direction.CW);
        switch (mArrowDirection) {
            case RIGHT:
                mPath.moveTo(box.right, mArrowPosition);
                mPath.lineTo(width, mArrowPosition + mArrowHeight / 2);
                mPath.lineTo(box.right, mArrowPosition + mArrowHeight);
                break;
            case TOP:
                mPath.moveTo(mArrowPosition, box.top);
                mPath.lineTo(mArrowPosition + mArrowWidth / 2, 0);
                mPath.lineTo(mArrowPosition + mArrowWidth, box.top);
                break;
            case BOTTOM:
                mPath.moveTo(mArrowPosition, box.bottom);
                mPath.lineTo(mArrowPosition + mArrowWidth / 2, height);
                mPath.lineTo(mArrowPosition + mArrowWidth, box.bottom);
                break;
            default:
                mPath.moveTo(box.left, mArrowPosition);
                mPath.lineTo(0, mArrowPosition + mArrowHeight / 2);
                mPath.lineTo(box.left, mArrowPosition + mArrowHeight);
                break;
        }
        mPath.close();
        mPaint.setColor(mBubbleColor);
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
