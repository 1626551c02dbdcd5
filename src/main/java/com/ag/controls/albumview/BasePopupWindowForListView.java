/*
 * Serves as a base for popup windows that show a list, running a fixed set-up sequence during
 * construction. The full constructor stores the content view and data, hands any extra arguments
 * to beforeInitWeNeedSomeParams, sets up dismissal on outside touches and records the activity's
 * decor view. It then calls initViews, initEvents and init in that order. Subclass hooks therefore
 * run before the subclass's own constructor body, and they can rely only on state set by the base
 * class or by earlier hooks.
 */
package com.ag.controls.albumview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 列表弹出框基类
 *
 * @param <T> 数据源
 */
public abstract class BasePopupWindowForListView<T> extends PopupWindow {
    protected View mContentView;
    protected List<T> mDatas;
    protected View mAnchorView;
    protected View mWindowRootView;


    abstract protected void beforeInitWeNeedSomeParams(Object... pParams);

    /**
     * 初始化数据
     */
    public abstract void init();

    @SuppressWarnings("deprecation")
    public BasePopupWindowForListView(View contentView, int width, int height,
                                      boolean focusable) {
        // Chains with null data and then, through the next constructor, an empty argument array,
        // so neither shorter constructor calls beforeInitWeNeedSomeParams.
        this(contentView, width, height, focusable, null);
    }

    public BasePopupWindowForListView(View contentView, int width, int height,
                                      boolean focusable, List<T> mDatas) {
        this(contentView, width, height, focusable, mDatas, new Object[0]);
    }

    @SuppressWarnings("deprecation")
    public BasePopupWindowForListView(View contentView, int width, int height, boolean focusable, List<T> mDatas, Object... pParams) {
        super(contentView, width, height, focusable);


        this.mContentView = contentView;
        if (mDatas != null) {
            this.mDatas = mDatas;
        }

        // Extra arguments arrive before the init hooks, so a subclass can keep one, such as a
        // Context, for use in initViews.
        if (pParams != null && pParams.length > 0) {
            beforeInitWeNeedSomeParams(pParams);
        }

        setBackgroundDrawable(new ColorDrawable(0));

        setTouchable(true);
        setOutsideTouchable(true);
        // A touch outside the window arrives as ACTION_OUTSIDE and is consumed after calling
        // dismiss(), so any subclass override of dismiss also applies here.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        // 获取外部布局
        mWindowRootView = ((Activity) mContentView.getContext()).getWindow().peekDecorView();

        // init view
        initViews();
        // Events are wired after the views, so initEvents can use views found in initViews.
        initEvents();
        init();
    }


    public abstract void show();

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 exactly, the popup is placed by hand at the anchor's bottom edge in
        // window coordinates on the decor view; other levels use the platform drop-down.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(((Activity) anchor.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void showFullScreen(View anchor) {
        // Makes the opposite choice: API 24 uses the three-argument drop-down with zero offsets,
        // which the override above does not intercept, and other levels place the window by hand.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            showAsDropDown(anchor, 0, 0);
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);

            showAtLocation(((Activity) anchor.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        }
    }

    /**
     * 初始化弹出框内的控件
     */
    public abstract void initViews();

    /**
     * 初始化弹出框的事件
     */
    public abstract void initEvents();


    /**
     * 通过id获取对应的控件
     */
    public View findViewById(int res) {
        // Searches only inside the popup's content view, not the activity.
        return mContentView.findViewById(res);
    }

}
