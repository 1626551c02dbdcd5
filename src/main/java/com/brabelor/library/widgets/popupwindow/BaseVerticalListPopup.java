/*
 * A popup that holds a single ListView; a subclass supplies its adapter, and tapping a row closes
 * the popup and passes that row's item to the registered listener. The constructor sets up touch
 * handling and then calls initViews. initViews calls the abstract initAdapterView and then uses
 * mAdapter right away. initAdapterView therefore runs during this constructor, before any subclass
 * field initializers, and it must assign mAdapter.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Arrays;
import java.util.List;

public abstract class BaseVerticalListPopup<T> extends FixNPopupWindow {

    protected Context mContext;
    protected View mContentView;
    protected ListView mLayoutListView;
    protected QuickAdapter<T> mAdapter;
    private OnVerticalListStringResultListener<T> onVerticalListStringResultListener;

    public BaseVerticalListPopup(Context context, View contentView) {
        super(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        this.mContentView = contentView;
        setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应点击事件
        this.setTouchable(true);
        // 设置PopupWindow是否能响应外部点击事件
        this.setOutsideTouchable(true);
        // 点击外部时关闭
        this.setTouchInterceptor((v, event) -> {
            // ACTION_OUTSIDE arrives because outside touches are enabled above. It is consumed
            // after dismissing, while every other event returns false so the popup handles it
            // normally.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });
        initViews();
    }

    protected void initViews() {
        mLayoutListView = (ListView) mContentView.findViewById(R.id.layout_listView);
        // The subclass must assign mAdapter here, because the next line calls a method on it.
        initAdapterView();
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes even when no listener is set, and the item is then read from the
            // adapter by the clicked position.
            dismiss();
            if (onVerticalListStringResultListener != null) {
                onVerticalListStringResultListener.onCheck(mAdapter.getItem(position));
            }
        });
    }

    protected abstract void initAdapterView();

    /**
     * The varargs array is wrapped as a list and passed to the list overload, so it also replaces
     * the contents rather than appending.
     */
    public void addData(T... data) {
        addData(Arrays.asList(data));
    }

    public void addData(List<T> list) {
        // Clearing first makes each call replace the whole list, so passing an empty list leaves
        // the popup with no rows.
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    public void setListViewMaxWidth(int dpValue) {
        // The dp value becomes pixels and is written into the ListView's existing layout params;
        // it is used on the next layout pass.
        mLayoutListView.getLayoutParams().width = ScreenUtils.dip2px(mContext, dpValue);
    }

    public void setOnVerticalListStringResultListener(OnVerticalListStringResultListener<T> listener) {
        this.onVerticalListStringResultListener = listener;
    }

    public interface OnVerticalListStringResultListener<T> {

        void onCheck(T t);
    }
}
