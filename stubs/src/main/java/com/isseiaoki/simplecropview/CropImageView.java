/*
 * Fits the picture into the view, lets the user drag or corner-resize a crop frame over it, and
 * cuts that frame out of the bitmap. Unlike the library's view, it has no image rotation and no
 * frame animation.
 */
package com.isseiaoki.simplecropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView, which no registry here
 * serves): shows a picture fitted in the view with a crop frame over it. The frame keeps the
 * ratio of the {@link CropMode}, is moved by dragging inside it and resized by dragging a corner;
 * {@link #getCroppedBitmap()} returns the part of the picture inside the frame (a circle for
 * {@link CropMode#CIRCLE}).
 */
public class CropImageView extends ImageView {

    /**
     * The shape of the crop frame.
     */
    public enum CropMode {
        RATIO_FIT_IMAGE, RATIO_4_3, RATIO_3_4, RATIO_1_1, RATIO_16_9, RATIO_9_16, RATIO_FREE,
        RATIO_CUSTOM, CIRCLE
    }

    private enum TouchArea {
        OUT, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }

    private static final int OVERLAY_COLOR = 0xAA000000;

    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    private final RectF mFrame = new RectF();
    private final float mHandleSize;
    private final float mMinFrameSize;
    private CropMode mCropMode = CropMode.RATIO_1_1;
    private int mCustomRatioX = 1;
    private int mCustomRatioY = 1;
    private float mScale = 1;
    private TouchArea mTouchArea = TouchArea.OUT;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        mHandleSize = dp(24);
        mMinFrameSize = dp(48);
        mOverlayPaint.setColor(OVERLAY_COLOR);
        mOverlayPaint.setStyle(Paint.Style.FILL);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(dp(1));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- settings

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        layoutImage();
    }

    /**
     * Sets the ratio of {@link CropMode#RATIO_CUSTOM} and switches to it.
     */
    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            return;
        }
        mCustomRatioX = ratioX;
        mCustomRatioY = ratioY;
        setCropMode(CropMode.RATIO_CUSTOM);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        layoutImage();
    }

    public Bitmap getImageBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    // ---------------------------------------------------------------- geometry

    /**
     * @return width / height of the frame, or 0 for no fixed ratio
     */
    private float ratio() {
        switch (mCropMode) {
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_3_4:
                return 3f / 4f;
            case RATIO_1_1:
            case CIRCLE:
                return 1f;
            case RATIO_16_9:
                return 16f / 9f;
            case RATIO_9_16:
                return 9f / 16f;
            case RATIO_CUSTOM:
                return (float) mCustomRatioX / mCustomRatioY;
            case RATIO_FIT_IMAGE:
                return mImageRect.height() == 0 ? 1f : mImageRect.width() / mImageRect.height();
            default:
                return 0;
        }
    }

    /**
     * Fits the picture in the view and puts the largest frame of the mode's ratio in its middle.
     */
    private void layoutImage() {
        Bitmap bitmap = getImageBitmap();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            mImageRect.setEmpty();
            mFrame.setEmpty();
            invalidate();
            return;
        }
        mScale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * mScale;
        float height = bitmap.getHeight() * mScale;
        float left = getPaddingLeft() + (viewWidth - width) / 2;
        float top = getPaddingTop() + (viewHeight - height) / 2;
        mImageRect.set(left, top, left + width, top + height);
        mMatrix.setScale(mScale, mScale);
        mMatrix.postTranslate(left, top);
        setImageMatrix(mMatrix);

        float ratio = ratio();
        float frameWidth = width;
        float frameHeight = height;
        if (ratio > 0) {
            if (width / height > ratio) {
                frameWidth = height * ratio;
            } else {
                frameHeight = width / ratio;
            }
        }
        mFrame.set(mImageRect.centerX() - frameWidth / 2, mImageRect.centerY() - frameHeight / 2,
                mImageRect.centerX() + frameWidth / 2, mImageRect.centerY() + frameHeight / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        Path overlay = new Path();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(mImageRect, Path.Direction.CW);
        if (mCropMode == CropMode.CIRCLE) {
            overlay.addOval(mFrame, Path.Direction.CCW);
        } else {
            overlay.addRect(mFrame, Path.Direction.CCW);
        }
        canvas.drawPath(overlay, mOverlayPaint);
        if (mCropMode == CropMode.CIRCLE) {
            canvas.drawOval(mFrame, mFramePaint);
        }
        // Only the overlay and this outline are drawn. The library's view also paints corner
        // handles and guide lines, so here nothing shows where the resize areas found by
        // findTouchArea lie.
        canvas.drawRect(mFrame, mFramePaint);
    }

    // ---------------------------------------------------------------- touch

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mFrame.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchArea = findTouchArea(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(mTouchArea != TouchArea.OUT);
                return mTouchArea != TouchArea.OUT;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                if (mTouchArea == TouchArea.CENTER) {
                    moveFrame(dx, dy);
                } else if (mTouchArea != TouchArea.OUT) {
                    resizeFrame(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchArea = TouchArea.OUT;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }

    private TouchArea findTouchArea(float x, float y) {
        boolean left = Math.abs(x - mFrame.left) <= mHandleSize;
        boolean right = Math.abs(x - mFrame.right) <= mHandleSize;
        boolean top = Math.abs(y - mFrame.top) <= mHandleSize;
        boolean bottom = Math.abs(y - mFrame.bottom) <= mHandleSize;
        if (left && top) {
            return TouchArea.LEFT_TOP;
        } else if (right && top) {
            return TouchArea.RIGHT_TOP;
        } else if (left && bottom) {
            return TouchArea.LEFT_BOTTOM;
        } else if (right && bottom) {
            return TouchArea.RIGHT_BOTTOM;
        } else if (mFrame.contains(x, y)) {
            return TouchArea.CENTER;
        }
        return TouchArea.OUT;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(mImageRect.left - mFrame.left, Math.min(dx, mImageRect.right - mFrame.right));
        dy = Math.max(mImageRect.top - mFrame.top, Math.min(dy, mImageRect.bottom - mFrame.bottom));
        mFrame.offset(dx, dy);
    }

    /**
     * Moves the touched corner; the opposite corner stays, and a fixed ratio is kept by following
     * the larger of the two movements.
     */
    private void resizeFrame(float dx, float dy) {
        boolean leftEdge = mTouchArea == TouchArea.LEFT_TOP || mTouchArea == TouchArea.LEFT_BOTTOM;
        boolean topEdge = mTouchArea == TouchArea.LEFT_TOP || mTouchArea == TouchArea.RIGHT_TOP;
        float width = mFrame.width() + (leftEdge ? -dx : dx);
        float height = mFrame.height() + (topEdge ? -dy : dy);
        float ratio = ratio();
        if (ratio > 0) {
            if (Math.abs(dx) >= Math.abs(dy) * ratio) {
                height = width / ratio;
            } else {
                width = height * ratio;
            }
        }
        float maxWidth = leftEdge ? mFrame.right - mImageRect.left : mImageRect.right - mFrame.left;
        float maxHeight = topEdge ? mFrame.bottom - mImageRect.top : mImageRect.bottom - mFrame.top;
        if (ratio > 0) {
            float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
            width *= scale;
            height *= scale;
            float minScale = Math.max(1f, Math.max(mMinFrameSize / width, mMinFrameSize / height));
            width *= minScale;
            height *= minScale;
        } else {
            width = Math.max(mMinFrameSize, Math.min(width, maxWidth));
            height = Math.max(mMinFrameSize, Math.min(height, maxHeight));
        }
        if (width > maxWidth || height > maxHeight) {
            return;
        }
        if (leftEdge) {
            mFrame.left = mFrame.right - width;
        } else {
            mFrame.right = mFrame.left + width;
        }
        if (topEdge) {
            mFrame.top = mFrame.bottom - height;
        } else {
            mFrame.bottom = mFrame.top + height;
        }
    }

    // ---------------------------------------------------------------- result

    /**
     * @return the part of the picture inside the frame (outside a circle transparent for
     * {@link CropMode#CIRCLE}), or null when there is no picture
     */
    public Bitmap getCroppedBitmap() {
        Bitmap source = getImageBitmap();
        if (source == null || mFrame.isEmpty()) {
            return null;
        }
        int x = Math.max(0, Math.round((mFrame.left - mImageRect.left) / mScale));
        int y = Math.max(0, Math.round((mFrame.top - mImageRect.top) / mScale));
        int width = Math.min(source.getWidth() - x, Math.round(mFrame.width() / mScale));
        int height = Math.min(source.getHeight() - y, Math.round(mFrame.height() / mScale));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(source, x, y, width, height);
        if (mCropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawOval(new RectF(0, 0, width, height), paint);
        return circle;
    }
}
