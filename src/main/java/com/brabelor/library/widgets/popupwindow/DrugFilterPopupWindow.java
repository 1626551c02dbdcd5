/*
 * Shows a drop-down panel with a grid of drug properties and, below it, a single-choice tag list
 * of filter values for the chosen property, then reports both when confirmed. mCheckProperty is
 * the shared state. The grid adapter highlights the row with its ID, reset clears it, and the OK
 * button passes it on. Choosing a property, by a tap or through setCheckData, goes through
 * setPropertyChecked. That method rebuilds the tags from the FilterData whose name equals the
 * property's filter name and can preselect one tag.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.FilterData;
import com.brabelor.library.model.clinics.medicine.PropertyData;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DrugFilterPopupWindow extends FixNPopupWindow {

    private IDrugFilterResultListener iDrugFilterResultListner;

    /**
     * Stores the property and redraws the panel for it. filterName is matched case-insensitively
     * against the tag texts to preselect one. With a null property nothing is redrawn, so the
     * filter section keeps whatever state it had.
     */
    public void setCheckData(PropertyData checkData, String filterName) {
        this.mCheckProperty = checkData;
        this.mFilterName = filterName;
        if (mCheckProperty != null) setPropertyChecked(filterName);
    }

    private PropertyData mCheckProperty;
    private String mFilterName;

    public DrugFilterPopupWindow(Context context, List<PropertyData> list, List<FilterData> filterDatas) {
        this(context, LayoutInflater.from(context).inflate(R.layout.dialog_drug_filter, null), list, filterDatas);
    }

    private View mContentView;
    private Context mContext;
    private GridView dialog_gridview_property;
    private QuickAdapter<PropertyData> propertyAdapter;
    private List<PropertyData> propertyDatas;
    private List<FilterData> filterDatas;
    private TextView dialog_tv_title;
    private TagAdapter<String> filterAdapter;
    private TagFlowLayout dialog_flowlayout;
    private View dialog_tv_line;
    private LinearLayout dialog_filter;

    /**
     * The window is focusable, spans the full width and takes its content's height. initViews
     * reads both lists, so they are assigned just before it is called.
     */
    public DrugFilterPopupWindow(Context context, View contentView, List<PropertyData> list, List<FilterData> filterDatas) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mContentView = contentView;
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A touch outside the window dismisses it and consumes the event. Every other touch
        // returns false and goes on to normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    DrugFilterPopupWindow.this.dismiss();
                    return true;
                }
                return false;
            }
        });
        propertyDatas = list;
        this.filterDatas = filterDatas;
        initViews();
    }

    public void initViews() {
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        dialog_gridview_property = (GridView) mContentView.findViewById(R.id.dialog_gridview_property);
        dialog_tv_title = (TextView) mContentView.findViewById(R.id.dialog_tv_title);
        dialog_flowlayout = (TagFlowLayout) mContentView.findViewById(R.id.dialog_flowlayout);
        dialog_tv_line = mContentView.findViewById(R.id.dialog_tv_line);
        dialog_filter = (LinearLayout) mContentView.findViewById(R.id.dialog_filter);
        mContentView.findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        (propertyAdapter = new QuickAdapter<PropertyData>(mContext, R.layout.item_drug_type_textview) {

            @Override
            protected void convert(BaseAdapterHelper helper, PropertyData item) {
                helper.setText(R.id.item_tv_name, item.getName());
                // Rows are matched to the current choice by ID rather than by reference, so a
                // PropertyData passed in from outside still highlights its grid row.
                if (mCheckProperty != null && item.getID() == mCheckProperty.getID()) {
                    helper.setVisible(R.id.item_tv_line, true);
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setVisible(R.id.item_tv_line, false);
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(view -> AutoUtils.auto(view));
        dialog_gridview_property.setAdapter(propertyAdapter);
        dialog_gridview_property.setOnItemClickListener((parent, view, position, id) -> {
            PropertyData propertyData = propertyAdapter.getItem(position);
            // Tapping the property already chosen returns early, which keeps its current tag
            // selection. A different property is stored and its tags are rebuilt with none
            // preselected.
            if (mCheckProperty != null && propertyData.getID() == mCheckProperty.getID()) {
                return;
            }
            mCheckProperty = propertyData;
            setPropertyChecked(null);
        });
        propertyAdapter.addAll(propertyDatas);

        filterAdapter = new TagAdapter<String>(new ArrayList<String>()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) mInflater.inflate(R.layout.item_flow_textview, dialog_flowlayout, false);
                textView.setText(s);
                return textView;
            }
        };
        // At most one tag can be selected, so the OK handler only ever has one value to read.
        dialog_flowlayout.setMaxSelectCount(1);
        dialog_flowlayout.setAdapter(filterAdapter);

        // Reset hides the filter section and clears both the property and the tag choice. It
        // leaves the window open and does not call the listener.
        mContentView.findViewById(R.id.layout_btn_reset).setOnClickListener(v -> {
            dialog_filter.setVisibility(View.GONE);
            dialog_tv_line.setVisibility(View.GONE);
            mCheckProperty=null;
            propertyAdapter.notifyDataSetChanged();
            filterAdapter.reset();
            dialog_flowlayout.clearSelectedList();
        });
        mContentView.findViewById(R.id.layout_btn_ok).setOnClickListener(v -> {
            String filter = null;
            // The loop keeps the text of the last index it visits, which under the one-tag limit
            // is the only one. With no selection, filter stays null; after a reset the property
            // passed on is null too.
            Set<Integer> selected = dialog_flowlayout.getSelectedList();
            if (selected != null && selected.size() > 0) {
                for (Integer i : selected) {
                    filter = filterAdapter.getItem(i);
                }
            }
            // The window is dismissed before the listener runs, so the callback sees it already
            // closed.
            dismiss();
            if (iDrugFilterResultListner != null) {
                iDrugFilterResultListner.onResult(mCheckProperty, filter);
            }
        });
    }

    /**
     * Requires mCheckProperty to be non-null, because its filter name supplies both the title and
     * the lookup key. The grid is refreshed first to move the highlight, then the tags are cleared
     * and refilled. Only after that is an index selected, so the index refers to the new tags.
     */
    private void setPropertyChecked(String filterValue) {
        dialog_filter.setVisibility(View.VISIBLE);
        dialog_tv_line.setVisibility(View.VISIBLE);
        dialog_tv_title.setText(mCheckProperty.getFilterName());
        propertyAdapter.notifyDataSetChanged();
        filterAdapter.clear();
        List<String> filterList = getFilterList(mCheckProperty.getFilterName());
        if (filterList != null && filterList.size() > 0) {
            filterAdapter.addAll(filterList);
        }
        if (!TextUtils.isEmpty(filterValue)) {
            // If several tags equal filterValue ignoring case, setSelectedList is called once for
            // each match in list order.
            for (int i = 0; i < filterAdapter.getCount(); i++) {
                String item = filterAdapter.getItem(i);
                if (item.equalsIgnoreCase(filterValue)) {
                    filterAdapter.setSelectedList(new int[]{i});
                }
            }
        }
    }

    /**
     * Finds the first FilterData whose name equals filterName and splits its value on commas. For
     * example, the value "A,B,,C," gives [A, B, "", C], because String.split drops trailing empty
     * strings but keeps inner ones. A null or empty filterName, or no match, returns an empty list
     * rather than null.
     */
    private List<String> getFilterList(String filterName) {
        List<String> list = new ArrayList<>();
        for (FilterData filterData : filterDatas) {
            if (!TextUtils.isEmpty(filterName) && filterData.getName().equals(filterName)) {
                for (String s : filterData.getValue().split(",")) {
                    list.add(s);
                }
                break;
            }
        }
        return list;
    }

    public void clearData() {
    }


    public void setIDrugFilterResultListener(IDrugFilterResultListener iDrugFilterResultListner) {
        this.iDrugFilterResultListner = iDrugFilterResultListner;
    }

    /**
     * Receives the chosen property, which is null when none is chosen, and the selected tag text,
     * which is null when no tag is selected.
     */
    public interface IDrugFilterResultListener {
        void onResult(PropertyData property, String filter);
    }
}
