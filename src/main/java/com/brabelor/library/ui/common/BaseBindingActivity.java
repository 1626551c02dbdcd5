/*
 * Inflates the VB view binding from the type argument instead of initPageLayoutID, so getBinding
 * works in init and every later onCreate hook.
 */
package com.brabelor.library.ui.common;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity {
    private VB binding;

    @Override
    protected void initLayoutRootView() {
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public VB getBinding() { return binding; }
}
