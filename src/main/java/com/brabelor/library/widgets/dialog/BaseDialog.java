/*
 * Base for dialogs that name their layout through initPageLayoutID and build their views in
 * initPageView. onCreate runs a fixed order: set the content view, apply AGViewUtil's window
 * setup, reapply the stored cancel flag, then call initPageView. Subclasses therefore find their
 * views only in or after initPageView.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ag.common.ui.AGViewUtil;

/**
 * desc   : 对话框基类
 */

public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    /**
     * Stored so a value set before creation is applied again in onCreate; it defaults to allowing
     * cancel.
     */
    private boolean mBackCancel = true;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayoutRootView();
        AGViewUtil.setDialogWindow(getWindow());
        setBackCancel(mBackCancel);
        initPageView();
    }


    protected void initLayoutRootView() {
        setContentView(initPageLayoutID());
    }

    /**
     * 设置是否点击外部消失以及是否按返回阿时消失
     *
     * @param canceledOnTouchOutside true 点击外部消失
     **/
    public void setBackCancel(boolean canceledOnTouchOutside) {
        mBackCancel = canceledOnTouchOutside;
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
    }

    protected abstract int initPageLayoutID();

    protected abstract void initPageView();

    /**
     * 设置Dialog在屏幕底部
     */
    public void setDialogBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
    }

    public void setDialogPaddingLR(int dialogPaddingLR) {
        Window window = getWindow();
        window.getDecorView().setPadding(dialogPaddingLR, 0, dialogPaddingLR, 0);
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard of a focused text field before the window is removed; EditText
        // is a TextView, so this covers input fields.
        View v = getCurrentFocus();
        if (v != null && v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
