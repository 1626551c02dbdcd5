/*
 * A two-column picker: the left list shows the top-level entries in mDatas, and the right list
 * shows the children of the checked left entry. Tapping a left row checks it and refills the right
 * list with that row's children. Tapping a right row closes the popup and reports a new object
 * that carries the parent's ID and name with the tapped child as its only child. setCheckData
 * preselects a parent from outside and works only after initViews has built the adapters. Both
 * adapters build their rows with the context field assigned in beforeInitWeNeedSomeParams.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseFilterPopup extends BasePopupWindowForList<ColumnChildInfo> {

    private Context context;
    private ListView mListLeft, mListRight;
    private QuickAdapter<ColumnChildInfo> mAdapterLeft, mAdapterRight;
    /**
     * The checked parent and the highlighted child. Rows are matched to them by columnID, not by
     * object identity.
     */
    private ColumnChildInfo mCheckLeftData, mCheckRightData;

    /**
     * Checks the given parent and highlights its first child, if it has one. The right list is
     * then refilled from the children of the entry in mDatas that has the same columnID. Passing
     * null only clears the checked parent and leaves both lists and the child highlight as they
     * were.
     */
    public void setCheckData(ColumnChildInfo mCheckLeftData) {
        this.mCheckLeftData = mCheckLeftData;
        List<ColumnChildInfo> list = null;
        if (mCheckLeftData != null) {
            if (mCheckLeftData.getChildren() != null && mCheckLeftData.getChildren().size() > 0) {
                mCheckRightData = mCheckLeftData.getChildren().get(0);
            }
        }
        if (this.mCheckLeftData != null) {
            // Example: if the given parent has ID 5, the right list shows the children of the
            // mDatas entry with ID 5, not the given object's children. If no entry has ID 5, list
            // stays null and the right list is left empty.
            for (ColumnChildInfo columnChildInfo : mDatas) {
                if (columnChildInfo.getColumnID() == this.mCheckLeftData.getColumnID()) {
                    list = columnChildInfo.getChildren();
                    break;
                }
            }
            mAdapterLeft.notifyDataSetChanged();
            mAdapterRight.clear();
            if (list != null && list.size() > 0) {
                mAdapterRight.addAll(list);
            }
        }
    }

    public CaseFilterPopup(Context context,
                           List<ColumnChildInfo> list) {
        // Inflates the default layout with no parent view and passes it to the main constructor.
        this(context, list, LayoutInflater.from(context).inflate(R.layout.dialog_drug_type, null));
    }

    public CaseFilterPopup(Context context,
                           List<ColumnChildInfo> list, View contentView) {
        // The list and context go to the base class as trailing arguments; context is read back as
        // params[0] in beforeInitWeNeedSomeParams.
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true, list, context);
    }

    @Override
    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // Tapping the blank area outside the lists closes the popup.
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListLeft = (ListView) findViewById(R.id.layout_listview_left);
        (mAdapterLeft = new QuickAdapter<ColumnChildInfo>(context, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The checked parent is drawn with a white background and theme-coloured text, and
                // every other row gets the gray background and dark-gray text.
                if (mCheckLeftData != null && mCheckLeftData.getColumnID() == item.getColumnID()) {
                    helper.setBackgroundColor(R.id.item_layout, context.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setBackgroundColor(R.id.item_layout, context.getResources().getColor(R.color.color_bg_thin_gray));
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(view -> AutoUtils.auto(view));
        // The left list is filled from mDatas once here; the right list starts empty until a
        // parent is checked.
        mAdapterLeft.clear();
        mAdapterLeft.addAll(mDatas);
        mListLeft.setAdapter(mAdapterLeft);

        mListRight = (ListView) findViewById(R.id.layout_listview_right);
        (mAdapterRight = new QuickAdapter<ColumnChildInfo>(context, R.layout.item_drug_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // Right-hand rows only change text colour to show the highlighted child; their
                // background is left as is.
                if (mCheckRightData != null && mCheckRightData.getColumnID() == item.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        }).setiAutoView(view -> AutoUtils.auto(view));

        mListRight.setAdapter(mAdapterRight);
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // The first extra argument is taken as the Context, and initViews needs it to create both
        // adapters.
        context = (Context) params[0];
    }

    @Override
    public void init() {

    }

    public void clearData() {

    }

    private ITypeSelectListener iTypeSelectListener;

    public void setITypeSelectListener(ITypeSelectListener iTypeSelectListener) {
        this.iTypeSelectListener = iTypeSelectListener;
    }

    public interface ITypeSelectListener {
        void selected(ColumnChildInfo columnChildInfo);
    }

    private void setLeftClick() {
        // Refills the right list from the checked parent's own children. Unlike setCheckData, it
        // does not look the parent up in mDatas, and mCheckLeftData must be non-null here.
        List<ColumnChildInfo> list = mCheckLeftData.getChildren();
        mAdapterLeft.notifyDataSetChanged();
        mAdapterRight.clear();
        if (list != null && list.size() > 0) {
            mAdapterRight.addAll(list);
        }
    }

    @Override
    public void initEvents() {
        mListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColumnChildInfo checkData = mAdapterLeft.getItem(position);
                // Tapping the parent that is already checked does nothing, so the right list and
                // its highlight stay as they are.
                if (mCheckLeftData != null && mCheckLeftData.getColumnID() == checkData.getColumnID()) {
                    return;
                }
                mCheckLeftData = checkData;
                // The child highlight is cleared because it belonged to the previous parent.
                mCheckRightData = null;
                setLeftClick();
            }
        });
        mListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes on every right-row tap, even when no listener is set.
                dismiss();
                if (iTypeSelectListener != null) {
                    // mCheckLeftData is non-null here, because the right list only gets rows after
                    // a parent has been checked. Example: parent {ID 3, "A"} and tapped child {ID
                    // 7} give {ID 3, "A", children [{ID 7}]}, a new object, so neither source
                    // entry is changed.
                    ColumnChildInfo columnChildInfo = new ColumnChildInfo();
                    columnChildInfo.setColumnID(mCheckLeftData.getColumnID());
                    columnChildInfo.setColumnName(mCheckLeftData.getColumnName());
                    ColumnChildInfo check = mAdapterRight.getItem(position);
                    List<ColumnChildInfo> list = new ArrayList<>();
                    list.add(check);
                    columnChildInfo.setChildren(list);
                    iTypeSelectListener.selected(columnChildInfo);
                }
            }
        });
    }
}
