/*
 * Draws a dimmed mask with an oval hole plus a white outline around the hole, as a face guide. The
 * oval is recomputed from the current size in every onDraw, while the Path and RectF objects are
 * reused across draws to avoid allocations.
 */
package com.brabelor.library.ui.frontcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍脸时盖在预览上的取景框：中间一个椭圆（脸放在里面），椭圆外变暗
 */
public class FaceView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mPath = new Path();

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Alpha 0x99 is 153/255, about 60% black.
        mMaskPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        // 2dp stroke converted to pixels.
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Width is 70% of the view and height is 1.3 times that. For example, a 1000x2000 view
        // gives a 700x910 oval with left 150 and top (2000-910)/2 - 100 = 445.
        float ovalWidth = width * 0.7f;
        float ovalHeight = ovalWidth * 1.3f;
        float left = (width - ovalWidth) / 2;
        // Lifted by 5% of the height, and clamped at 0 when the oval would start above the view.
        float top = Math.max(0, (height - ovalHeight) / 2 - height * 0.05f);
        mOval.set(left, top, left + ovalWidth, top + ovalHeight);
        mPath.reset();
        // EVEN_ODD leaves the area inside both the rectangle and the oval unfilled, which cuts the
        // hole.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, width, height, Path.Direction.CW);
        mPath.addOval(mOval, Path.Direction.CW);
        canvas.drawPath(mPath, mMaskPaint);
        // The outline is drawn after the mask so it sits on top of it.
        canvas.drawOval(mOval, mFramePaint);
    }
}
