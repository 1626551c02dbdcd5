package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * 自定义组合控件基类：构造时把 initViewLayoutID 的布局加进来，然后依次调用 initView、initData。
 * Both run inside the constructor, before the subclass's own field initializers: keep those out
 * of initView / initData.
 */
public abstract class BaseYssView extends RelativeLayout {

    public BaseYssView(Context context) {
        this(context, null);
    }

    public BaseYssView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseYssView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(initViewLayoutID(), this, true);
        initView();
        initData();
    }

    /**
     * 布局
     */
    protected abstract int initViewLayoutID();

    /**
     * 找控件、设监听
     */
    protected abstract void initView();

    /**
     * 填数据
     */
    protected abstract void initData();
}
