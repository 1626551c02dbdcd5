/*
 * Draws a 1dp straight line in the color_line_f1 color from the top-right to the bottom-left
 * corner, over the text view's content.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ag.common.screen.ScreenUtils;
import com.brabelor.library.R;

public class LineTextView extends AppCompatTextView {
    private Paint mLinePaint;
    private int mLineColor;
    private double mAngle = 9;

    /**
     * Only the constructor used for XML inflation exists.
     */
    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineColor = getResources().getColor(R.color.color_line_f1);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(ScreenUtils.dip2px(getContext(), 1));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the line sits on top of it.
        super.onDraw(canvas);
        int right = getWidth();
        int bottom = getHeight();
        // Going from (width, 0) to (0, height) spans the full diagonal of the view.
        canvas.drawLine(right, 0, 0, bottom, mLinePaint);

    }
}
