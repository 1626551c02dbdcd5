/*
 * Holds a private copy of the tag data and a set of pre-selected positions. Each mutating call
 * ends in notifyDataChanged, which forwards to the single listener registered from within this
 * package.
 */
package com.brabelor.library.widgets.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据源：getView 为每个标签生成视图，数据变化后通知布局重新生成标签。
 * setSelectedList 给出初始选中的位置。
 *
 * @param <T> 标签数据
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // Copied, so the caller's list is never changed by add/remove here.
        mTagDatas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
    }

    public TagAdapter(T[] datas) {
        // A null array becomes an empty list. Arrays.asList is fixed-size, and the copy made in
        // the other constructor is what lets add and remove work on it.
        this(datas == null ? null : Arrays.asList(datas));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void add(T item) {
        mTagDatas.add(item);
        notifyDataChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            mTagDatas.addAll(items);
        }
        // A null list still triggers a notification.
        notifyDataChanged();
    }

    /**
     * For a TagAdapter<Integer>, an int argument selects remove(int position) instead of this
     * method.
     */
    public void remove(T item) {
        mTagDatas.remove(item);
        notifyDataChanged();
    }

    public void remove(int position) {
        mTagDatas.remove(position);
        notifyDataChanged();
    }

    public void clear() {
        mTagDatas.clear();
        // clear also drops the pre-selected positions, which the remove methods do not.
        mCheckedPosList.clear();
        notifyDataChanged();
    }

    /**
     * 清空标签和预选位置
     */
    public void reset() {
        clear();
    }

    /**
     * 初始选中的位置（替换之前的预选）
     */
    public void setSelectedList(int... poses) {
        // Duplicate positions collapse in the set, and a null array only clears the selection.
        mCheckedPosList.clear();
        if (poses != null) {
            for (int pos : poses) {
                mCheckedPosList.add(pos);
            }
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        // Read-only view: callers cannot change it, but it reflects later changes to the set.
        return Collections.unmodifiableSet(mCheckedPosList);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }
}
