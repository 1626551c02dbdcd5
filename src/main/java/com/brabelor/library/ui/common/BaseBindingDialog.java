/*
 * Gives BaseDialog subclasses a view binding inflated from the VB type argument and set as content
 * in initLayoutRootView. getBinding returns null before that method runs.
 */
package com.brabelor.library.ui.common;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.brabelor.library.widgets.dialog.BaseDialog;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends BaseDialog {
    private VB binding;

    public BaseBindingDialog(Context context) {
        // The one-argument constructor passes theme 0 to BaseDialog.
        this(context, 0);
    }

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initLayoutRootView() {
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public VB getBinding() { return binding; }
}
