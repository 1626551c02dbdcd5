/*
 * Bottom action sheet with four prescription actions plus cancel. Each action button shares
 * mClickListener, which turns the tapped view's ID into a fixed label, closes the sheet and hands
 * the label to the OnMedicineControlListener. Cancel closes the sheet without calling the
 * listener.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.ui.AGViewUtil;
import com.tw.evmeza.R;

@Deprecated
public class MedicineControlDialog extends Dialog {
    private Context mContext;

    private TextView mLayoutTvAppendPrescribe;
    private TextView mLayoutTvAddMedicine;
    private TextView mLayoutTvEditMedicine;
    private TextView mLayoutTvDelPrescribe;
    private TextView mLayoutTvCancel;

    private OnMedicineControlListener mOnMedicineControlListener;

    public MedicineControlDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medicine_control);
        // Sets bottom gravity and then the window setup in AGViewUtil. Both need the window, so
        // they run after setContentView.
        getWindow().setGravity(Gravity.BOTTOM);
        AGViewUtil.setDialogWindow(getWindow());
        // A tap outside the sheet closes it like cancel does, and the listener is not called.
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        mLayoutTvAppendPrescribe = findViewById(R.id.layout_tv_append_prescribe);
        mLayoutTvEditMedicine = findViewById(R.id.layout_tv_edit_medicine);
        mLayoutTvAddMedicine = findViewById(R.id.layout_tv_add_medicine);
        mLayoutTvDelPrescribe = findViewById(R.id.layout_tv_del_prescribe);
        mLayoutTvCancel = findViewById(R.id.layout_tv_cancel);
        mLayoutTvCancel.setOnClickListener(v -> {
           dismiss();
        });

        mLayoutTvAppendPrescribe.setOnClickListener(mClickListener);
        mLayoutTvAddMedicine.setOnClickListener(mClickListener);
        mLayoutTvEditMedicine.setOnClickListener(mClickListener);
        mLayoutTvDelPrescribe.setOnClickListener(mClickListener);
    }

    /**
     * Shared by the four action buttons. NoDoubleClickListener filters out rapid repeated taps, so
     * one press gives one callback.
     */
    NoDoubleClickListener mClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            String choice = "";
            int id = v.getId();
            if(id == R.id.layout_tv_append_prescribe){
                choice = "追加处方";
            }else if(id == R.id.layout_tv_add_medicine){
                choice = "添加药品";
            }else if(id == R.id.layout_tv_edit_medicine){
                choice = "编辑药品";
            }else if(id == R.id.layout_tv_del_prescribe){
                choice = "删除处方";
            }
            
            // The sheet closes before the listener runs, so the listener can open other UI without
            // this sheet in the way.
            dismiss();
            if(mOnMedicineControlListener != null){
                mOnMedicineControlListener.onChoiceResult(choice);
            }
        }
    };

    public void setOnMedicineControlListener(OnMedicineControlListener onMedicineControlListener) {
        this.mOnMedicineControlListener = onMedicineControlListener;
    }

    public interface OnMedicineControlListener {
        void onChoiceResult(String choice);
    }
}
