/*
 * Draws a span of text filled with a two-color gradient that runs either across its width or down
 * its line height. getSize measures the text and stores the width in mSize, and draw uses that as
 * the end of the horizontal gradient, so draw depends on getSize having run for the same text
 * first. A new shader is built on each draw, so the setters take effect at the next draw.
 */
package com.brabelor.library.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class LinearGradientFontSpan extends ReplacementSpan {

    /**
     * Defaults used by the no-argument constructor: blue to red, horizontal.
     */
    private int startColor = Color.BLUE;
    private int endColor = Color.RED;
    private int mSize;
    private boolean isLeftToRight = true;

    public LinearGradientFontSpan(){
        super();
    }

    public LinearGradientFontSpan(int startColor, int endColor, boolean isLeftToRight){
        this.startColor = startColor;
        this.endColor = endColor;
        this.isLeftToRight = isLeftToRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Width in pixels of the span's text with the given paint; fontMetricsInt is left
        // unchanged, so line height follows the paint.
        mSize = (int) paint.measureText(charSequence, start, end);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Shader shader;
        if(isLeftToRight){
            // The horizontal gradient runs from x to x + mSize and clamps beyond that. The vertical
            // one spans the font's ascent-to-descent height and repeats.
            shader = new LinearGradient(x, 0.0f, x + mSize, 0.0f, startColor, endColor, Shader.TileMode.CLAMP);
        }else{
            // ascent is negative, so descent minus ascent is the full glyph height.
            float ys = paint.descent()-paint.ascent();
            shader = new LinearGradient(0.0f, 0, 0, ys, startColor, endColor, Shader.TileMode.REPEAT);
        }
        // The shader is set on the paint passed in, which then draws the text at baseline y.
        paint.setShader(shader);
        canvas.drawText(charSequence, start, end, x, y, paint);
    }

    public void setLeftToRight(boolean leftToRight) {
        this.isLeftToRight = leftToRight;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
