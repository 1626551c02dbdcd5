/*
 * Flies an image from a start view to an end view through AnimManager and reports the end to an
 * optional listener. The setters return this so calls can chain. startAnim reads the fields only
 * when it runs, so every setter must be called before it. Each startAnim call builds a new
 * animation with a fixed 40 by 40 size and a time of 500.
 */
package com.brabelor.library.utils.anim;

import android.content.Context;
import android.view.View;

import com.brabelor.library.utils.helper.AnimManager;

/**
 * 检验项目加入购物车的动画：项目图片从点击处飞到购物车图标，结束后回调。
 */
public class CartAnimUtils {

    /**
     * 动画结束监听
     */
    public interface OnAnimCartListener {
        void onAnimEnd();
    }

    private final Context mContext;
    private String mImageUrl;
    private View mStartView;
    private View mEndView;
    /**
     * May stay null, in which case the end callback is skipped.
     */
    private OnAnimCartListener mListener;

    public CartAnimUtils(Context context) {
        this.mContext = context;
    }

    public CartAnimUtils setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    public CartAnimUtils startView(View view) {
        this.mStartView = view;
        return this;
    }

    public CartAnimUtils endView(View view) {
        this.mEndView = view;
        return this;
    }

    public CartAnimUtils setOnAnimCartListener(OnAnimCartListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 开始动画，结束时回调 {@link OnAnimCartListener#onAnimEnd()}
     */
    public void startAnim() {
        // Settings are read from the fields at this moment, so later setter calls affect only the
        // next startAnim.
        new AnimManager.Builder()
                .with(mContext)
                .startView(mStartView)
                .endView(mEndView)
                .imageUrl(mImageUrl)
                .animWidth(40f)
                .animHeight(40f)
                .time(500)
                .animPointCount(1)
                .listener(new AnimManager.AnimListener() {
                    @Override
                    public void setAnimBegin(AnimManager animManager) {
                    }

                    @Override
                    public void setAnimEnd(AnimManager animManager) {
                        if (mListener != null) {
                            mListener.onAnimEnd();
                        }
                    }
                }).build().startAnim();
    }
}
