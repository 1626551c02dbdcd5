/*
 * Centered two-choice dialog. Tapping the quick-reply row or the diagnosis-info row closes it and
 * passes QuickInputType.Common or DiagnoseInfo to a listener set through a setter.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;

import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogQuickInputBinding;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.ui.common.BaseBindingDialog;

/**
 * 选择把内容加到“快捷回复”还是“诊断信息”，点中后关闭并回调对应的 QuickInputType
 */
public class QuickInputDialog extends BaseBindingDialog<DialogQuickInputBinding> {

    /**
     * Not final and set after construction. It is read at click time, so it may be set before or
     * after show; if it is null, taps only close the dialog.
     */
    private OnQuickInputItemClick mQuickInputItemClick;

    public interface OnQuickInputItemClick {
        void onItemClick(QuickInputType type);
    }

    public QuickInputDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_quick_input;
    }

    @Override
    protected void initPageView() {
        getBinding().layoutQuickInput.setOnClickListener(v -> onChoice(QuickInputType.Common));
        getBinding().layoutDiagnose.setOnClickListener(v -> onChoice(QuickInputType.DiagnoseInfo));
    }

    private void onChoice(QuickInputType type) {
        dismiss();
        if (mQuickInputItemClick != null) {
            mQuickInputItemClick.onItemClick(type);
        }
    }

    public void setQuickInputItemClick(OnQuickInputItemClick click) {
        this.mQuickInputItemClick = click;
    }
}
