package com.ag.controls.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：每一行都由 {@code layoutResId} 生成，{@link #convert(BaseAdapterHelper, Object)}
 * 把数据填进这一行。数据的增删改都会刷新列表。
 *
 * @param <T> 每一行的数据类型
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    /**
     * Hook run once on each newly inflated row view (not on recycled ones), e.g. to scale it
     * with AutoUtils or to give it a fixed height.
     */
    public interface IAutoView {
        void onAutoView(View view);
    }

    protected final Context context;
    protected final int mLayoutResId;
    protected final List<T> mData;
    private IAutoView mIAutoView;

    public QuickAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /**
     * 填充一行
     *
     * @param helper 这一行的控件助手
     * @param item   这一行的数据
     */
    protected abstract void convert(BaseAdapterHelper helper, T item);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, mLayoutResId, position, mIAutoView);
        convert(helper, getItem(position));
        return helper.getView();
    }

    /**
     * 设置新行的适配钩子，返回自身以便链式调用
     */
    /**
     * 新行的适配钩子(未设置时为null)
     */
    public IAutoView getiAutoView() {
        return mIAutoView;
    }

    public QuickAdapter<T> setiAutoView(IAutoView iAutoView) {
        this.mIAutoView = iAutoView;
        return this;
    }

    /**
     * The list the adapter shows (the live list, not a copy). Call notifyDataSetChanged after
     * changing it directly.
     */
    public List<T> getData() {
        return mData;
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Inserts the item at {@code index}; an index past the end appends it.
     */
    public void add(T item, int index) {
        mData.add(Math.max(0, Math.min(index, mData.size())), item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts the items at {@code index}, keeping their order; an index past the end appends them.
     */
    public void addAll(List<T> items, int index) {
        if (items != null) {
            mData.addAll(Math.max(0, Math.min(index, mData.size())), items);
        }
        notifyDataSetChanged();
    }

    public void set(int index, T item) {
        if (index >= 0 && index < mData.size()) {
            mData.set(index, item);
            notifyDataSetChanged();
        }
    }

    public void remove(T item) {
        mData.remove(item);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        if (index >= 0 && index < mData.size()) {
            mData.remove(index);
            notifyDataSetChanged();
        }
    }

    public void remove(List<T> items) {
        if (items != null) {
            mData.removeAll(items);
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
