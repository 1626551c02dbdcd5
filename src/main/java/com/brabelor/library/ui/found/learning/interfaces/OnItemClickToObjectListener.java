package com.brabelor.library.ui.found.learning.interfaces;

/**
 * 列表项点击，回调这一项的数据（而不是位置）
 *
 * @param <T> 列表项的数据
 */
public interface OnItemClickToObjectListener<T> {

    void onItemClick(T item);
}
