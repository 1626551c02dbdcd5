/*
 * Shows a two-column drug type picker. The left list holds top-level types headed by a built-in
 * all-types entry, and the right list shows the children of the checked left item. mCheckLeftData
 * and mCheckRightData are the shared state the row adapters read to highlight rows by ID. Tapping
 * a left row swaps the right list. Tapping a right row closes the window and sends the listener a
 * new UnitData holding the left item's ID and name with only the tapped child. initViews must run
 * before setCheckData or initEvents, since both use the lists and adapters it creates.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DrugTypePopupWindow extends BasePopupWindowForList<UnitData> {


    /**
     * Also checks the first child of the given item on the right. The right list is filled from
     * the children of the item in the left list with the same ID, not from the argument's own children.
     * Null only clears the left check; the right check and both lists stay as they are.
     */
    public void setCheckData(UnitData checkLeftData) {
        this.mCheckLeftData = checkLeftData;
        if (mCheckLeftData != null && mCheckLeftData.getChildren() != null && mCheckLeftData.getChildren().size() > 0) {
            this.mCheckRightData = checkLeftData.getChildren().get(0);
        }
        List<UnitData> children = null;
        if (mCheckLeftData != null) {
            // The left adapter holds mDatas headed by the "all" entry added in initViews.
            for (int i = 0; i < mAdapterLeft.getCount(); i++) {
                UnitData unitData = mAdapterLeft.getItem(i);
                if (unitData.getID() == mCheckLeftData.getID()) {
                    children = unitData.getChildren();
                    break;
                }
            }
            mAdapterLeft.notifyDataSetChanged();
            mAdapterRight.clear();
            if (children != null && children.size() > 0) {
                mAdapterRight.addAll(children);
            }
        }

    }

    private UnitData mCheckLeftData;
    private UnitData mCheckRightData;
    private Context context;

    /**
     * Inflates dialog_drug_type and passes it to the other constructor as the content view.
     */
    public DrugTypePopupWindow(Context context, List<UnitData> list) {
        this(context, list, LayoutInflater.from(context).inflate(R.layout.dialog_drug_type, null));
    }

    public DrugTypePopupWindow(Context context, List<UnitData> list, View contentView) {
        // The context is handed up as the last argument. This class's own context field is set
        // only in beforeInitWeNeedSomeParams.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true, list, context);
    }


    private ListView mListLeft, mListRight;
    private QuickAdapter<UnitData> mAdapterLeft, mAdapterRight;

    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListLeft = (ListView) findViewById(R.id.layout_listview_left);
        (mAdapterLeft = new QuickAdapter<UnitData>(context, R.layout.item_drug_type) {

            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                helper.setText(R.id.item_tv_name, item.getName());
                // The left row whose ID matches the checked item gets a white background and
                // theme-colored text; all other rows get gray.
                if (mCheckLeftData != null && mCheckLeftData.getID() == item.getID()) {
                    helper.setBackgroundColor(R.id.item_layout, context.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundColor(R.id.item_layout, context.getResources().getColor(R.color.color_bg_thin_gray));
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });

        // Neither this head entry nor its single "all" child has an ID set here; they carry only
        // names taken from string resources.
        UnitData unitData = new UnitData();
        unitData.setName(context.getString(R.string.str_all_type));
        List<UnitData> list = new ArrayList<>();
        UnitData unitDataRight = new UnitData();
        unitDataRight.setName(context.getString(R.string.str_all));
        list.add(unitDataRight);
        unitData.setChildren(list);
        // Clearing first keeps repeated calls from stacking head entries. The head goes in at
        // index 0 and the inherited mDatas follow it.
        mAdapterLeft.clear();
        mAdapterLeft.add(unitData, 0);

        mAdapterLeft.addAll(mDatas);
        mListLeft.setAdapter(mAdapterLeft);

        //初始化右
        mListRight = (ListView) findViewById(R.id.layout_listview_right);
        (mAdapterRight = new QuickAdapter<UnitData>(context, R.layout.item_drug_type) {

            @Override
            protected void convert(BaseAdapterHelper helper, UnitData item) {
                helper.setText(R.id.item_tv_name, item.getName());
                // Only mCheckRightData is compared. setCheckData sets it and a left tap clears it,
                // but a right tap does not change it.
                if (mCheckRightData != null && mCheckRightData.getID() == item.getID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });
        mListRight.setAdapter(mAdapterRight);
    }

    private ITypeSelectListener iTypeSelectListener;

    public void setITypeSelectListener(ITypeSelectListener iTypeSelectListener) {
        this.iTypeSelectListener = iTypeSelectListener;
    }

    public interface ITypeSelectListener {
        void selected(UnitData typeData);
    }


    public void init() {
    }

    /**
     * Requires mCheckLeftData to be set. Redraws the left highlights and refills the right list
     * from that item's children, leaving the list empty when there are none.
     */
    private void setLeftClick() {
        List<UnitData> list = mCheckLeftData.getChildren();
        mAdapterLeft.notifyDataSetChanged();
        mAdapterRight.clear();
        if (list != null && list.size() > 0) {
            mAdapterRight.addAll(list);
        }
    }

    public void initEvents() {
        mListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UnitData unitData = mAdapterLeft.getItem(position);
                // Tapping the left item that is already checked does nothing, so the right list
                // and its check stay as they are.
                if (mCheckLeftData != null && mCheckLeftData.getID() == unitData.getID()) {
                    return;
                }
                mCheckLeftData = unitData;
                // The right check is cleared because it belonged to the previously checked left
                // item.
                mCheckRightData = null;
                setLeftClick();
            }
        });
        mListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes first, then builds the result. The result is a new UnitData, so the
                // listener gets exactly one child, the tapped right row, under the checked left
                // item's ID and name. This relies on a left item being checked, which setCheckData
                // or a left tap provides.
                dismiss();
                if (iTypeSelectListener != null) {
                    UnitData unitData = new UnitData();
                    unitData.setID(mCheckLeftData.getID());
                    unitData.setName(mCheckLeftData.getName());
                    UnitData unitDataRight = mAdapterRight.getItem(position);
                    List<UnitData> list = new ArrayList<>();
                    list.add(unitDataRight);
                    unitData.setChildren(list);
                    iTypeSelectListener.selected(unitData);
                }
            }
        });
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // Takes the first parameter as the Context used by both adapters and by the all-type
        // strings.
        context = (Context) params[0];
    }


    public void clearData() {
    }

}
