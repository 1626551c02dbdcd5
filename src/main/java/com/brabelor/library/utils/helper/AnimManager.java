/*
 * Flies one or more small images along curved paths from the centre of a start view to the centre
 * of an end view, drawn on top of the activity's decor view. A Builder gathers the settings, the
 * constructor normalises them, and startAnim() computes both points in decor-view coordinates,
 * adds one ImageView per path and hands each to startPath(). Each path runs its own ValueAnimator.
 * The shared counter mRunningCount is set before any animator starts and is counted down as each
 * one ends. The listener gets setAnimBegin first and setAnimEnd once the last path has finished.
 */
package com.brabelor.library.utils.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入购物车（药箱）的抛物线动画：一张小图从起始 View 飞到终点 View，结束时回调监听。
 * 通过 {@link Builder} 构建，{@link #startAnim()} 启动。
 */
public class AnimManager {

    /**
     * 动画开始、结束监听
     */
    public interface AnimListener {
        void setAnimBegin(AnimManager animManager);

        void setAnimEnd(AnimManager animManager);
    }

    /**
     * Null whenever Builder.with() received a non-Activity context, which makes startAnim() skip
     * the animation.
     */
    private final Activity mActivity;
    private final View mStartView;
    private final View mEndView;
    private final int mImageRes;
    private final String mImageUrl;
    private final float mAnimWidth;
    private final float mAnimHeight;
    private final long mTime;
    private final int mAnimPointCount;
    private final AnimListener mListener;

    /**
     * Image views that are currently attached to the decor view; each one is removed when its path
     * ends.
     */
    private final List<View> mAnimViews = new ArrayList<>();
    /**
     * Paths still running; reaching zero fires setAnimEnd.
     */
    private int mRunningCount;

    private AnimManager(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mStartView = builder.mStartView;
        this.mEndView = builder.mEndView;
        this.mImageRes = builder.mImageRes;
        this.mImageUrl = builder.mImageUrl;
        this.mAnimWidth = builder.mAnimWidth;
        // A height of zero or less falls back to the width, so the default image is square (20 x
        // 20 dp).
        this.mAnimHeight = builder.mAnimHeight > 0 ? builder.mAnimHeight : builder.mAnimWidth;
        this.mTime = builder.mTime;
        // Clamped to at least 1, so a count of 0 or less still animates one image and the end
        // callback can fire.
        this.mAnimPointCount = Math.max(1, builder.mAnimPointCount);
        this.mListener = builder.mListener;
    }

    /**
     * 开始动画。起点或终点缺失时直接回调开始与结束。
     */
    public void startAnim() {
        // Begin is reported before the checks, so a caller always gets a begin and end pair, even
        // when nothing is drawn.
        if (mListener != null) {
            mListener.setAnimBegin(this);
        }
        if (mActivity == null || mStartView == null || mEndView == null) {
            animEnd();
            return;
        }
        // All positions are taken relative to the decor view, because that is the parent the
        // images are added to.
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        int[] rootLocation = new int[2];
        rootView.getLocationInWindow(rootLocation);
        int[] startLocation = new int[2];
        mStartView.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        mEndView.getLocationInWindow(endLocation);

        int width = dp2px(mAnimWidth);
        int height = dp2px(mAnimHeight);
        // The window position is shifted into the decor view's space and centred, so the image's
        // centre sits on the view's centre. Example: a start view at window x 100 and 60 px wide,
        // with a 40 px image, gives x = 100 + (60 - 40) / 2 = 110.
        PointF start = new PointF(startLocation[0] - rootLocation[0] + (mStartView.getWidth() - width) / 2f,
                startLocation[1] - rootLocation[1] + (mStartView.getHeight() - height) / 2f);
        PointF end = new PointF(endLocation[0] - rootLocation[0] + (mEndView.getWidth() - width) / 2f,
                endLocation[1] - rootLocation[1] + (mEndView.getHeight() - height) / 2f);

        // Set before any animator starts, so an early end cannot drop the count to zero too soon.
        mRunningCount = mAnimPointCount;
        for (int i = 0; i < mAnimPointCount; i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A non-empty URL takes precedence over the resource; with neither set, the view stays
            // blank but still flies.
            if (!TextUtils.isEmpty(mImageUrl)) {
                ImageHelper.loadImage(mImageUrl, imageView);
            } else if (mImageRes != 0) {
                imageView.setImageResource(mImageRes);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            rootView.addView(imageView, params);
            imageView.setX(start.x);
            imageView.setY(start.y);
            mAnimViews.add(imageView);

            // 每条路径的控制点略有不同，形成抛物线
            PointF control = new PointF((start.x + end.x) / 2f - i * width, Math.min(start.y, end.y) - height * (2 + i));
            // Each path starts 80 ms after the previous one, so the images leave one after
            // another.
            startPath(rootView, imageView, start, control, end, i * 80L);
        }
    }

    private void startPath(final ViewGroup rootView, final View view, final PointF start, final PointF control,
                           final PointF end, long delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A time of zero or less falls back to 500 ms.
        animator.setDuration(mTime > 0 ? mTime : 500);
        animator.setStartDelay(delay);
        // The accelerating interpolator makes t grow slowly at first, so the image lingers near
        // the start and speeds up toward the end.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Quadratic Bézier point at t. Example: at t = 0.5 the position is 0.25 * start + 0.5
            // * control + 0.25 * end.
            view.setX(u * u * start.x + 2 * t * u * control.x + t * t * end.x);
            view.setY(u * u * start.y + 2 * t * u * control.y + t * t * end.y);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so the view is removed
                // and counted down on either path.
                rootView.removeView(view);
                mAnimViews.remove(view);
                mRunningCount--;
                if (mRunningCount <= 0) {
                    animEnd();
                }
            }
        });
        animator.start();
    }

    private void animEnd() {
        if (mListener != null) {
            mListener.setAnimEnd(this);
        }
    }

    private int dp2px(float dp) {
        // Without an activity the dp value is used as pixels unchanged.
        Context context = mActivity;
        if (context == null) {
            return (int) dp;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 构建器
     */
    public static class Builder {
        private Activity mActivity;
        private View mStartView;
        private View mEndView;
        private int mImageRes;
        private String mImageUrl;
        private float mAnimWidth = 20;
        private float mAnimHeight;
        private long mTime = 500;
        private int mAnimPointCount = 1;
        private AnimListener mListener;

        /**
         * Only an Activity is kept, because startAnim() needs its window; any other context leaves
         * mActivity null.
         */
        public Builder with(Context context) {
            this.mActivity = context instanceof Activity ? (Activity) context : null;
            return this;
        }

        public Builder startView(View view) {
            this.mStartView = view;
            return this;
        }

        public Builder endView(View view) {
            this.mEndView = view;
            return this;
        }

        public Builder imageRes(int resId) {
            this.mImageRes = resId;
            return this;
        }

        public Builder imageUrl(String url) {
            this.mImageUrl = url;
            return this;
        }

        public Builder animWidth(float width) {
            this.mAnimWidth = width;
            return this;
        }

        public Builder animHeight(float height) {
            this.mAnimHeight = height;
            return this;
        }

        public Builder time(long time) {
            this.mTime = time;
            return this;
        }

        public Builder animPointCount(int count) {
            this.mAnimPointCount = count;
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.mListener = listener;
            return this;
        }

        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
