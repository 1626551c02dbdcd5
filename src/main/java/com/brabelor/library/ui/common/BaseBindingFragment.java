package com.brabelor.library.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

/**
 * 用 ViewBinding 的 Fragment 基类：布局由类型参数 VB 决定（不用 initPageLayoutId()），
 * 通过 {@link #getBinding()} 取视图。
 *
 * @param <VB> 布局的 ViewBinding
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {
    private VB binding;

    @Override
    protected View initLayoutRootView(LayoutInflater inflater, ViewGroup container) {
        // With a container the root gets its layout params, but is not attached: the fragment
        // manager adds it.
        binding = container != null
                ? ViewBindingUtil.inflateWithGeneric(this, container)
                : ViewBindingUtil.inflateWithGeneric(this, inflater);
        return binding.getRoot();
    }

    public VB getBinding() {
        return binding;
    }
}
