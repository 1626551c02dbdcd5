/*
 * Holds one list row's view and caches its children by id, so repeated binds skip findViewById.
 * QuickAdapter.getView calls get() for each position. A recycled row returns the helper stored in
 * its tag. Otherwise a new row is inflated, tagged with its helper and passed once to the
 * IAutoView hook. The position is then updated, and the adapter's convert fills the row through
 * the chained setters, each of which finds its view through getView(int).
 */
package com.ag.controls.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.customview.NetImageParam;
import com.ag.controls.customview.NetImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 列表行的控件助手：缓存这一行里按 id 找到的控件，并提供常用的赋值方法。
 * 一行的视图第一次生成时创建，之后随视图复用（保存在视图的 tag 里）。
 */
public class BaseAdapterHelper {

    /**
     * Keyed by view id; each row view has its own helper, so this cache lives as long as that row.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the row gets layout params from the parent, but the adapter
        // returns it and the list adds it.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get() recognises a recycled row and reuses this helper with its cache.
        this.mConvertView.setTag(this);
    }

    /**
     * Returns the helper of a recycled row, or inflates a new row (running the auto-view hook on
     * it once), and records the row's position.
     */
    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId,
                                 int position, QuickAdapter.IAutoView iAutoView) {
        BaseAdapterHelper helper;
        // A convert view carrying some other tag is not reused; a fresh row is inflated in its
        // place.
        if (convertView != null && convertView.getTag() instanceof BaseAdapterHelper) {
            helper = (BaseAdapterHelper) convertView.getTag();
        } else {
            helper = new BaseAdapterHelper(context, parent, layoutId);
            if (iAutoView != null) {
                iAutoView.onAutoView(helper.mConvertView);
            }
        }
        // Set on every bind because a recycled row may now show a different position.
        helper.mPosition = position;
        return helper;
    }

    /**
     * 这一行的根视图
     */
    public View getView() {
        return mConvertView;
    }

    /**
     * 按 id 取这一行里的控件（有缓存）
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // An id not found in the row caches null, so later calls search again; the unchecked
            // cast to T throws ClassCastException at the call site if the view is of another type.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 这一行在列表中的位置
     */
    public int getPosition() {
        return mPosition;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Loads the image at {@code imageUrl} into the ImageView; an empty url clears it.
     */
    public BaseAdapterHelper setImageUrl(int viewId, String imageUrl) {
        ImageView view = getView(viewId);
        if (TextUtils.isEmpty(imageUrl)) {
            // Clearing the drawable keeps a recycled row from showing the previous item's picture.
            view.setImageDrawable(null);
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, view);
        }
        return this;
    }

    /**
     * Loads the image the param describes (url and placeholders) into a NetImageView, or into a
     * plain ImageView by its url.
     */
    public BaseAdapterHelper setImageUrl(int viewId, NetImageParam param) {
        View view = getView(viewId);
        if (view instanceof NetImageView) {
            ((NetImageView) view).setImageUrl(param);
        } else {
            // A null param takes the empty-url path and clears the image.
            setImageUrl(viewId, param == null ? null : param.getUrl());
        }
        return this;
    }

    /**
     * Tints the image with {@code color} (SRC_ATOP); a transparent colour shows it unchanged.
     */
    public BaseAdapterHelper setImageColorFilter(int viewId, int color) {
        ImageView view = getView(viewId);
        view.setColorFilter(color);
        return this;
    }

    public BaseAdapterHelper setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseAdapterHelper setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseAdapterHelper setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    /**
     * VISIBLE when {@code visible}, otherwise GONE.
     */
    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        // GONE also frees the view's space in the layout, where INVISIBLE would keep it.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setTag(int viewId, int key, Object tag) {
        getView(viewId).setTag(key, tag);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseAdapterHelper setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    public BaseAdapterHelper setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }
}
