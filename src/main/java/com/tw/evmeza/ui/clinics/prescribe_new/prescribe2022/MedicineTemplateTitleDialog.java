/*
 * A bottom-style dialog asks for a template title and passes the trimmed, non-empty text to a
 * listener. The close icon dismisses it. The next button is guarded against double taps and calls
 * submit. Blank input shows the field's hint as a toast and keeps the dialog open. When no
 * listener has been set, valid input is neither reported nor does it dismiss the dialog.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.DialogMedicineTemplateTitleBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.config.BaseApplication;

public class MedicineTemplateTitleDialog extends BaseBindingDialog<DialogMedicineTemplateTitleBinding> {

    /**
     * Receives the entered title; stays null until setOnMedicineTemplateTitleListener is called.
     */
    private OnMedicineTemplateTitleListener onMedicineTemplateTitleListener;

    public MedicineTemplateTitleDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_medicine_template_title;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();

        getBinding().layoutImgClose.setOnClickListener(v -> dismiss());
        getBinding().layoutTvNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submit();
            }
        });
    }

    private void submit(){
        // Trimming makes input of only spaces count as empty, so it is rejected like a blank
        // field.
        String text = getBinding().layoutEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // The EditText hint doubles as the prompt text, so the toast and the placeholder
            // always say the same thing.
            BaseApplication.getInstance().toast(getBinding().layoutEtTitle.getHint().toString());
            return;
        }
        // The dialog is dismissed only after a listener has taken the title.
        if (onMedicineTemplateTitleListener != null) {
            onMedicineTemplateTitleListener.onResult(text);
            dismiss();
        }
    }

    public void setOnMedicineTemplateTitleListener(OnMedicineTemplateTitleListener onMedicineTemplateTitleListener) {
        this.onMedicineTemplateTitleListener = onMedicineTemplateTitleListener;
    }

    public interface OnMedicineTemplateTitleListener{
        /**
         * 返回
         * @param title
         */
        void onResult(String title);
    }
}
