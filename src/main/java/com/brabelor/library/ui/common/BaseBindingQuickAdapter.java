/*
 * Binds BaseQuickAdapter rows with view bindings. onCreateDefViewHolder inflates the adapter's VB
 * type argument into the parent and wraps it in a BaseBindingHolder. The default constructor
 * passes -1 as the layout id, because rows are built from the binding.
 */
package com.brabelor.library.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {

    public BaseBindingQuickAdapter() {
        super(-1);
    }

    public BaseBindingQuickAdapter(int layoutResId) { super(layoutResId); }

    @Override
    protected BaseBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = ViewBindingUtil.inflateWithGeneric(this, parent);
        return new BaseBindingHolder(binding);
    }

    public static class BaseBindingHolder extends BaseViewHolder {
        private final ViewBinding binding;

        /**
         * Wraps a plain view in a ViewBinding whose root is that view.
         */
        public BaseBindingHolder(View view) { this(() -> view); }

        public BaseBindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Unchecked cast: the caller chooses VB, and a mismatched type fails with
         * ClassCastException where the result is used.
         */
        public <VB extends ViewBinding> VB getViewBinding() { return (VB) binding; }
    }
}
