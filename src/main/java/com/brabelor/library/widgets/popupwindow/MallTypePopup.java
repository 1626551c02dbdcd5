/*
 * Shows product categories in a grid and highlights the one whose ID equals mColumnID. Tapping a
 * category stores its ID, dismisses the popup and passes the item to the listener. Tapping the
 * blank area only dismisses.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

/**
 * 商城商品分类选择：网格显示分类，已选分类高亮；点一个分类关闭并回调它，点空白处关闭
 */
public class MallTypePopup extends FixNPopupWindow {

    private final Context mContext;
    private final QuickAdapter<UnitData> mAdapter;
    /**
     * ID of the highlighted category. It starts at 0, so an item with ID 0 is marked before any
     * choice is made.
     */
    private long mColumnID;
    private ITypeSelectListener mTypeSelectListener;

    public interface ITypeSelectListener {
        void onSelect(UnitData data);
    }

    public MallTypePopup(Context context, List<UnitData> data) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_mall_type, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        // A transparent background together with outside-touchable lets a touch outside the window
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.layout_blank).setOnClickListener(v -> dismiss());
        GridView gridView = getContentView().findViewById(R.id.layout_gridView);
        mAdapter = new QuickAdapter<UnitData>(context, R.layout.item_mall_type, data) {
            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                // Checked on every redraw of a cell, so a change to mColumnID shows up after
                // notifyDataSetChanged.
                boolean checked = item.getID() == mColumnID;
                helper.setText(R.id.item_tv_name, item.getName());
                helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(checked ?
                        R.color.color_main_theme : R.color.color_font_dark_gray));
                helper.setVisible(R.id.item_img_ok, checked);
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            UnitData item = mAdapter.getItem(position);
            // Stored before dismissing, so the next time the popup is shown it highlights this
            // category.
            mColumnID = item.getID();
            dismiss();
            if (mTypeSelectListener != null) {
                mTypeSelectListener.onSelect(item);
            }
        });
    }

    /**
     * 已选分类的 ID
     */
    public void setColumnID(long columnID) {
        this.mColumnID = columnID;
        // Redraws the grid so the highlight moves to the new ID.
        mAdapter.notifyDataSetChanged();
    }

    public void setITypeSelectListener(ITypeSelectListener listener) {
        this.mTypeSelectListener = listener;
    }
}
