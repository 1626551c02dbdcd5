package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 列表弹出框基类：内容布局由子类给出，构造时依次调用 beforeInitWeNeedSomeParams（仅在有额外参数时）、
 * initViews、initEvents、init。点外部关闭。
 *
 * @param <T> 数据源
 */
public abstract class BasePopupWindowForList<T> extends PopupWindow {

    protected View mContentView;
    protected Context context;
    protected List<T> mDatas;

    public BasePopupWindowForList(View contentView, int width, int height, boolean focusable) {
        this(contentView, width, height, focusable, null);
    }

    public BasePopupWindowForList(View contentView, int width, int height, boolean focusable, List<T> datas) {
        this(contentView, width, height, focusable, datas, new Object[0]);
    }

    public BasePopupWindowForList(View contentView, int width, int height, boolean focusable, List<T> datas, Object... params) {
        super(contentView, width, height, focusable);
        this.mContentView = contentView;
        this.context = contentView.getContext();
        // A null list stays null; subclasses check it.
        this.mDatas = datas;

        if (params != null && params.length > 0) {
            beforeInitWeNeedSomeParams(params);
        }

        // A background is what lets a touch outside the window reach the interceptor below.
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        initViews();
        initEvents();
        init();
    }

    /**
     * Receives the extra constructor arguments before the views are set up (only when some were
     * given).
     */
    protected abstract void beforeInitWeNeedSomeParams(Object... params);

    /**
     * 初始化弹出框内的控件
     */
    public abstract void initViews();

    /**
     * 初始化弹出框的事件
     */
    public abstract void initEvents();

    /**
     * 初始化数据
     */
    public abstract void init();

    /**
     * 通过id获取弹出框内的控件
     */
    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }
}
