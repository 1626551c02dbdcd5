/*
 * Bottom-sheet dialog that shows the given units or types in a grid, each labeled with its name
 * and medicine count. Tapping a cell closes the dialog and passes that entry to the listener, if
 * one is set. The close icon only dismisses.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.BaseDialog;
import com.brabelor.library.widgets.popupwindow.DrugTypePopupWindow;

import java.util.List;
import java.util.Locale;

public class MedicineType2Dialog extends BaseDialog
{
    /**
     * Entries shown in the grid; a null or empty list leaves the grid empty.
     */
    private List<UnitData> mData;
    /**
     * Optional; without it, a tap only closes the dialog.
     */
    private DrugTypePopupWindow.ITypeSelectListener iTypeSelectListener;

    public MedicineType2Dialog(Context context, List<UnitData> data)
    {
        super(context, R.style.DialogBottomStyle);
        mData = data;
    }

    @Override
    protected int initPageLayoutID()
    {
        return R.layout.dialog_medicine_type2;
    }

    @Override
    protected void initPageView()
    {
        // Anchors the dialog to the bottom before the views are built.
        this.setDialogBottom();
        initView();
    }

    private TextView mLayoutTvTitle;
    private ImageView mLayoutImgClose;
    private GridView mLayoutGridView;
    QuickAdapter<UnitData> mAdapter;

    private void initView()
    {
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);

        mAdapter = new QuickAdapter<UnitData>(mContext, R.layout.item_medicine_type_2)
        {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item)
            {
                // Label is name then count in parentheses, for example "Tablet(12)".
                helper.setText(R.id.item_tv_title, String.format(Locale.CHINA, "%s(%d)", item.getName(), item.getMedicineCount()));
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridView.setAdapter(mAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            // The item is read before dismiss, and the listener then receives it after the dialog
            // has closed.
            UnitData data = mAdapter.getItem(position);
            dismiss();
            if (iTypeSelectListener != null)
            {
                iTypeSelectListener.selected(data);
            }
        });
        mLayoutImgClose.setOnClickListener(v -> dismiss());

        // Clears the adapter first so it holds exactly the passed list each time the views are set
        // up.
        mAdapter.clear();
        if (mData != null && mData.size() > 0)
            mAdapter.addAll(mData);
    }

    /**
     * Must be set before the user taps a cell, since the click handler reads the field at tap
     * time.
     */
    public void setITypeSelectListener(DrugTypePopupWindow.ITypeSelectListener iTypeSelectListener)
    {
        this.iTypeSelectListener = iTypeSelectListener;
    }

}
