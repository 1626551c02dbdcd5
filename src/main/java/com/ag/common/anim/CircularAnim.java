/*
 * Plays a circular reveal of a solid-colour cover over the whole window, centred on a trigger
 * view, then runs the caller's callback and later removes the cover. fullActivity only stores the
 * activity and trigger view in a builder. go measures the decor view, adds the cover on top of the
 * page, animates it from radius zero to the farthest corner and runs the listener when the reveal
 * ends. If the window or trigger view is not laid out yet, go skips the animation and runs the
 * listener at once, so the callback still happens.
 */
package com.ag.common.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 圆形扩散动画：从触发的View中心铺满整个页面，结束后执行回调(例如打开新页面)，随后移除遮罩。
 */
public class CircularAnim {

    /**
     * 动画时长(毫秒)
     */
    public static final long FULL_ACTIVITY_DURATION = 300;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    /**
     * 铺满页面的动画
     */
    public static class FullActivityBuilder {
        private final Activity mActivity;
        private final View mTriggerView;
        /**
         * Cover colour that go paints behind the reveal; white unless changed.
         */
        private int mColor = Color.WHITE;

        FullActivityBuilder(Activity activity, View triggerView) {
            mActivity = activity;
            mTriggerView = triggerView;
        }

        public void go(OnAnimationEndListener listener) {
            ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            int width = decorView.getWidth();
            int height = decorView.getHeight();
            // A zero width or height means the decor view has not been measured yet, and a
            // detached trigger view has no usable window position, so the reveal cannot be placed.
            if (mTriggerView == null || width == 0 || height == 0 || !mTriggerView.isAttachedToWindow()) {
                // 还没有布局时直接执行
                listener.onAnimationEnd();
                return;
            }
            int[] location = new int[2];
            mTriggerView.getLocationInWindow(location);
            // Centre of the trigger view in window coordinates, used as the reveal's centre on the
            // full-window cover.
            int cx = location[0] + mTriggerView.getWidth() / 2;
            int cy = location[1] + mTriggerView.getHeight() / 2;
            // Distance from the centre to the farthest corner, so the circle covers the whole
            // window: for width 1080, height 1920, cx 200, cy 300 this is hypot(880, 1620), about
            // 1843.6.
            float radius = (float) Math.hypot(Math.max(cx, width - cx), Math.max(cy, height - cy));

            final ImageView cover = new ImageView(mActivity);
            cover.setBackgroundColor(mColor);
            // Added as the last child of the decor view, so the cover draws above all page
            // content.
            decorView.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Animator animator = ViewAnimationUtils.createCircularReveal(cover, cx, cy, 0, radius);
            animator.setDuration(FULL_ACTIVITY_DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The caller's work, such as starting the next page, runs first; the cover is
                    // removed one second later so the page underneath does not flash through.
                    listener.onAnimationEnd();
                    // 新页面盖住后再移除遮罩
                    decorView.postDelayed(() -> decorView.removeView(cover), 1000);
                }
            });
            animator.start();
        }
    }
}
