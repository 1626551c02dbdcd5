/*
 * Draws a scrolling voice waveform of vertical bars, or a centred line of text instead. Samples go
 * into a list that is trimmed to the number of bars that fit the width. One lock guards both the
 * list and the text, and redraws are posted, so recording code can feed samples from another
 * thread while onDraw reads them on the UI thread. Adding a sample clears the text, setContent
 * switches to text, and quit empties both.
 */
package com.brabelor.library.widgets.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * 录音时的声波：每次 addVoiceSize 加一根竖线（高度随音量 0-200），从右往左滚动；
 * setContent 后改为显示这段文字（如倒计时）。录音线程里调用也可以（重绘通过 postInvalidate）。
 */
public class SoundLineView extends View {

    /**
     * Upper bound of a sample: inputs are clamped to 0..200, and bar height scales against this
     * value.
     */
    private static final int MAX_VOICE_SIZE = 200;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinkedList<Integer> mVoiceSizes = new LinkedList<>();
    private final float mLineWidth;
    private final float mLineGap;
    private String mContent;

    public SoundLineView(Context context) {
        this(context, null);
    }

    public SoundLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLineWidth = dip2px(context, 2);
        mLineGap = dip2px(context, 3);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dip2px(context, 14));
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 2 dp at density 1.5 gives 3.0 + 0.5, which truncates to 3.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 加一个音量（0-200），声波向左移动一格
     */
    public void addVoiceSize(int size) {
        synchronized (mVoiceSizes) {
            // A new sample ends text mode, so the view goes back to drawing the wave.
            mContent = null;
            // Clamps the sample: 250 becomes 200 and -5 becomes 0.
            mVoiceSizes.addLast(Math.max(0, Math.min(MAX_VOICE_SIZE, size)));
            int max = getMaxLineCount();
            // Drops the oldest samples so the list never holds more than the bars that fit.
            while (mVoiceSizes.size() > max) {
                mVoiceSizes.removeFirst();
            }
        }
        postInvalidate();
    }

    /**
     * 显示文字代替声波
     */
    public void setContent(String content) {
        synchronized (mVoiceSizes) {
            mContent = content;
        }
        postInvalidate();
    }

    /**
     * 录音结束：清空声波和文字
     */
    public void quit() {
        synchronized (mVoiceSizes) {
            mVoiceSizes.clear();
            mContent = null;
        }
        postInvalidate();
    }

    /**
     * Counts the bars that fit across the width, each taking one bar plus one gap; 400 px with
     * bars of 4 and gaps of 6 gives 40. Before layout the width is 0 and 40 is used, and the
     * result is never below 1.
     */
    private int getMaxLineCount() {
        int width = getWidth();
        if (width <= 0) {
            return 40;
        }
        return Math.max(1, (int) (width / (mLineWidth + mLineGap)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        synchronized (mVoiceSizes) {
            if (mContent != null) {
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                // Moves the baseline by half of ascent plus descent so the text sits vertically
                // centred.
                canvas.drawText(mContent, getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, mTextPaint);
                return;
            }
            // Leaves room for the round caps, which stick out half a stroke at each end, so they
            // stay inside the view.
            float maxHalf = getHeight() / 2f - mLineWidth;
            // The newest sample is drawn at the right edge.
            float x = getWidth() - mLineWidth;
            // Walks from the newest sample leftwards and stops once x passes the left edge.
            for (int i = mVoiceSizes.size() - 1; i >= 0 && x > 0; i--) {
                // The half-height is at least half the stroke width, so a silent sample still
                // shows a dot. With height 100 and bar width 4, maxHalf is 46, and a sample of 100
                // draws a half-height of 23.
                float half = Math.max(mLineWidth / 2, maxHalf * mVoiceSizes.get(i) / MAX_VOICE_SIZE);
                canvas.drawLine(x, centerY - half, x, centerY + half, mLinePaint);
                x -= mLineWidth + mLineGap;
            }
        }
    }
}
