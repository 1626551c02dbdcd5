/*
 * Base MultiType item delegate that builds each row from a ViewBinding. The holder is created by
 * inflating the VB type that the subclass declares. Binding then hands the subclass the binding,
 * the item and its adapter position instead of the raw holder.
 */
package com.brabelor.library.ui.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drakeet.multitype.ItemViewDelegate;
import com.dylanc.viewbinding.base.ViewBindingUtil;

/**
 * 重写MultiTypeAdapter中的ItemViewDelegate类，实现viewBinding数据邦定操作
 *
 * @param <T>  实体泛型
 * @param <VB> ViewBinding邦定布局界面
 */
public abstract class BindingViewDelegate<T, VB extends ViewBinding> extends ItemViewDelegate<T, BindingViewDelegate.BindingViewHolder<VB>> {

    @Override
    public BindingViewHolder<VB> onCreateViewHolder(Context context, ViewGroup parent) {
        // The binding class is found from this delegate's generic VB argument, so a subclass must
        // fix VB to a concrete binding type.
        return new BindingViewHolder<>(ViewBindingUtil.inflateWithGeneric(this, parent));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VB> holder, T item) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not attached
        // to an adapter position at bind time.
        onBindViewHolder(holder.getBinding(), item, holder.getAdapterPosition());
    }

    /**
     * The abstract hook is package-private, so only subclasses in this same package can implement
     * it.
     */
    abstract void onBindViewHolder(VB binding, T item, int adapterPosition);

    /**
     * Holds the binding so that onBindViewHolder can reach the row's views without calling
     * findViewById.
     */
    public static class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        private final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VB getBinding() {
            return binding;
        }
    }
}
