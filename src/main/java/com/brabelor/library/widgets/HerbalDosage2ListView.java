/*
 * Shows herbal medicine quick-pick entries in a horizontal list, each with its name and price per
 * unit, and reports a tapped entry to an optional listener. addData fills or empties the list;
 * when the input is empty, the list is hidden and a placeholder text shows instead. Layout, view
 * setup and data loading come through the BaseYssView hooks it overrides.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.HorizontalListView;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;

import java.util.ArrayList;
import java.util.List;

public class HerbalDosage2ListView extends BaseYssView {

    HorizontalListView layout_listView_herbal;
    TextView layout_tv_search_null;

    QuickAdapter<MedicineQuickData> mAdapter;
    List<MedicineQuickData> mDataList = new ArrayList<>();
    private OnHerbalQuickDataListener onHerbalQuickDataListener;

    public interface OnHerbalQuickDataListener {
        void onChecked(MedicineQuickData usageInfo);
    }

    public HerbalDosage2ListView(Context context) {
        super(context);
    }

    public HerbalDosage2ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HerbalDosage2ListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int initViewLayoutID() {
        return R.layout.layout_herbal_dosage_view2;
    }

    @Override
    protected void initView() {
        layout_listView_herbal = findViewById(R.id.layout_listView_herbal);
        layout_tv_search_null = findViewById(R.id.layout_tv_search_null);
        layout_listView_herbal.setAdapter(mAdapter = new QuickAdapter<MedicineQuickData>(getContext(), R.layout.item_herbal_dosage_view2) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineQuickData item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // The caption is the price, a slash, then the norm, with a norm of exactly "1克"
                // shortened to "克". For example, price 0.5 with "1克" gives "0.5/克", and with "10克"
                // gives "0.5/10克". getNorms() must be non-null.
                helper.setText(R.id.item_tv_msg, String.format("%s/%s", item.getPrice(), item.getNorms().equals("1克") ? "克" : item.getNorms()));
            }
        });
        layout_listView_herbal.setOnItemClickListener((l, v, position, id) -> {
            // The position indexes the adapter directly; taps are dropped when no listener is set.
            MedicineQuickData usageInfo = mAdapter.getItem(position);
            if (onHerbalQuickDataListener != null)
                onHerbalQuickDataListener.onChecked(usageInfo);
        });
    }

    public void setOnHerbalQuickDataListener(OnHerbalQuickDataListener listener) {
        onHerbalQuickDataListener = listener;
    }

    public void addData(List<MedicineQuickData> dataList) {
        // Null or empty input swaps the list for the placeholder text; the adapter keeps its
        // previous rows while hidden.
        if (dataList == null || dataList.size() == 0) {
            mDataList.clear();
            layout_listView_herbal.setVisibility(View.GONE);
            layout_tv_search_null.setVisibility(View.VISIBLE);
        } else {
            // Non-empty input replaces the adapter's rows rather than appending to them.
            mAdapter.clear();
            mAdapter.addAll(dataList);
            layout_tv_search_null.setVisibility(View.GONE);
            layout_listView_herbal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }


}
