/*
 * Sets a VB view binding from the second type argument as the content view of a
 * BaseRecyclerViewActivity. initRefreshRecyclerView is overridden with an empty body, so that hook
 * does nothing here.
 */
package com.brabelor.library.ui.common;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseBindingRecyclerViewActivity<T, VB extends ViewBinding> extends BaseRecyclerViewActivity<T> {
    private VB binding;

    @Override
    protected void initLayoutRootView() {
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public VB getBinding() { return binding; }

    @Override
    protected void initRefreshRecyclerView() {}
}
