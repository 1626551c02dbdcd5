/*
 * Bottom-sheet version of the granule producer picker, which reports the pick through a callback
 * instead of an activity result. The constructor takes the current selection. The owner must fill
 * the list through addData and register an OnChoiceGranulesCompanyListener. A tap on a different
 * producer stores it, redraws the rows, notifies the listener and closes the dialog.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.DialogGranulesCompanyBinding;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class ChoiceGranulesCompanyDialog extends BaseBindingDialog<DialogGranulesCompanyBinding> {

    QuickAdapter<MedicineProducerInfo> mAdapter;
    private OnChoiceGranulesCompanyListener mOnChoiceGranulesCompanyListener;

    /**
     * Highlighted producer, which may be null. It is replaced only by a tap on a row with a
     * different ID.
     */
    private MedicineProducerInfo mCheckProducerInfo;

    public ChoiceGranulesCompanyDialog(Context context, MedicineProducerInfo checkProducerInfo) {
        super(context, R.style.DialogBottomStyle);
        mCheckProducerInfo = checkProducerInfo;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_granules_company;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        initView();
    }

    private void initView() {
        getBinding().layoutImgClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        (mAdapter = new QuickAdapter<MedicineProducerInfo>(mContext, R.layout.item_granule__company) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final MedicineProducerInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // Every row is reset to the plain background with all markers hidden. Only the
                // matching row then gets the blue border and the checked label. The right arrow
                // stays hidden in this dialog.
                RelativeLayout itemLayout = helper.getView(R.id.item_layout_root);
                itemLayout.setBackgroundResource(R.drawable.corner_border_f1_layout_white_10);
                helper.setVisible(R.id.item_img_ok, false);
                helper.setVisible(R.id.item_img_right, false);
                helper.setVisible(R.id.item_tv_checked, false);
                if(mCheckProducerInfo != null && mCheckProducerInfo.getID() == item.getID()){
                    itemLayout.setBackgroundResource(R.drawable.corner_border_blue_layout_white_10);
                    helper.setVisible(R.id.item_tv_checked, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        getBinding().layoutListView.setAdapter(mAdapter);
        getBinding().layoutListView.setOnItemClickListener((parent, view, position, id) -> {
            MedicineProducerInfo info = mAdapter.getItem( position);
            // A tap on the producer that is already selected does nothing, and the dialog stays
            // open. The user closes it with the close icon.
            if(mCheckProducerInfo != null && info.getID() == mCheckProducerInfo.getID()){
                return;
            }

            mCheckProducerInfo = info;
            mAdapter.notifyDataSetChanged();
            // The listener is optional. It is called before dismiss, with the newly chosen
            // producer.
            if(mOnChoiceGranulesCompanyListener != null){
                mOnChoiceGranulesCompanyListener.onResult(mCheckProducerInfo);
            }
            ChoiceGranulesCompanyDialog.this.dismiss();
        });
    }

    /**
     * Replaces the whole list, and null just empties it. It uses mAdapter, so it must run after
     * initView has built the adapter.
     */
    public void addData(List<MedicineProducerInfo> list) {
        mAdapter.clear();
        if (list != null) {
            mAdapter.addAll(list);
        }
    }

    public void setOnChoiceGranulesCompanyListener(OnChoiceGranulesCompanyListener onChoiceGranulesCompanyListener) {
        this.mOnChoiceGranulesCompanyListener = onChoiceGranulesCompanyListener;
    }

    public interface OnChoiceGranulesCompanyListener {
        void onResult(MedicineProducerInfo info);
    }
}
