/*
 * A two-level department picker: the first list shows departments, and the second shows the
 * sub-departments of the checked one. Checking a department that has no sub-departments returns it
 * at once. Otherwise its sub-departments fill the second list, and picking one returns that
 * sub-department, or the parent when the sub-department is named "不限". Every result goes through
 * returnCheckValue, which closes the popup and passes a new ID-and-name object to the listener.
 * addData can preselect a department given by ID, whether it is top-level or a sub-department.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class ChoiceDepartmentPopup extends BasePopupWindowForList<ColumnChildInfo> {

    private QuickAdapter<ColumnChildInfo> mFirstAdapter, mSecondAdapter;
    private ColumnChildInfo mCheckFirst, mCheckSecond;
    /**
     * -1 means nothing is checked. convert uses this position to give the rows directly above and
     * below the checked row corner backgrounds. While it is -1, row 0 equals position plus one and
     * so gets the top-right corner background.
     */
    private int mCheckFirstPosition = -1;
    private OnDepartmentCheckedListener onDepartmentCheckedListener;
    ListView mLayoutListView;
    ListView mLayoutListView2;

    public ChoiceDepartmentPopup(Context context) {
        // Starts with no list; rows appear only after addData.
        this(context, null, LayoutInflater.from(context).inflate(R.layout.popup_choice_department_2023, null));
    }

    private ChoiceDepartmentPopup(Context context, List<ColumnChildInfo> list, View contentView) {
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true, list, context);
    }

    @Override
    public void initViews() {
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
        mLayoutListView2 = (ListView) findViewById(R.id.layout_listView2);
        initFirstListView();
        initSecondListView();
    }

    private void initFirstListView() {
        (mFirstAdapter = new QuickAdapter<ColumnChildInfo>(mLayoutListView.getContext(), R.layout.item_doctor_department2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The checked department gets theme-coloured text on a white background, set apart
                // from the rows around it.
                if (mCheckFirst != null && item.getColumnID() == mCheckFirst.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setBackgroundColor(R.id.item_layout, BaseApplication.getInstance().getResources().getColor(R.color.color_white));
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_light_black));
                    // Example: with row 3 checked, row 2 gets the bottom-right rounded drawable,
                    // row 4 the top-right one, and every other unchecked row a transparent
                    // background.
                    if (helper.getPosition() == mCheckFirstPosition - 1) {
                        helper.setBackgroundRes(R.id.item_layout, R.drawable.corner_layout_gray_bottom_right_5);
                    } else if (helper.getPosition() == mCheckFirstPosition + 1) {
                        helper.setBackgroundRes(R.id.item_layout, R.drawable.corner_layout_gray_top_right_5);
                    } else {
                        helper.setBackgroundColor(R.id.item_layout, BaseApplication.getInstance().getResources().getColor(R.color.transparent));
                    }
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mFirstAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            ColumnChildInfo columnChildInfo = mFirstAdapter.getItem(position);
            // Tapping the department that is already checked is ignored, so neither list changes
            // and nothing is returned.
            if (mCheckFirst != null && mCheckFirst.getColumnID() == columnChildInfo.getColumnID()) {
                return;
            }
            mCheckFirst = columnChildInfo;
            // The position is stored before notifyDataSetChanged so the redraw can style the new
            // neighbour rows.
            mCheckFirstPosition = position;
            mFirstAdapter.notifyDataSetChanged();
            // mCheckSecond is not reset here, so in the refilled list a sub-department with the
            // same ID as the earlier pick stays marked.
            if (columnChildInfo.getChildren() != null && columnChildInfo.getChildren().size() > 0) {
                mSecondAdapter.clear();
                mSecondAdapter.addAll(columnChildInfo.getChildren());
            } else {
                returnCheckValue(mCheckFirst.getColumnID(), mCheckFirst.getColumnName());
            }
        });
    }

    private void initSecondListView() {
        (mSecondAdapter = new QuickAdapter<ColumnChildInfo>(mLayoutListView2.getContext(), R.layout.item_doctor_department2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The checked sub-department shows the item_img_ok mark, and every other row hides
                // it.
                if (mCheckSecond != null && item.getColumnID() == mCheckSecond.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setVisible(R.id.item_img_ok, true);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_light_black));
                    helper.setVisible(R.id.item_img_ok, false);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView2.setAdapter(mSecondAdapter);
        mLayoutListView2.setOnItemClickListener((parent, view, position, id) -> {
            ColumnChildInfo columnChildInfo = mSecondAdapter.getItem(position);
            // Tapping the sub-department that is already checked returns nothing; the user must
            // pick a different row or close the popup.
            if (mCheckSecond != null && mCheckSecond.getColumnID() == columnChildInfo.getColumnID()) {
                return;
            }
            mCheckSecond = columnChildInfo;
            mSecondAdapter.notifyDataSetChanged();
            if (mCheckSecond.getColumnName().equals("不限")) {//子科室为不限，返回父Id
                // mCheckFirst is set here, because the second list only gets rows after a
                // first-level check or after addData has chosen a parent.
                returnCheckValue(mCheckFirst.getColumnID(), mCheckFirst.getColumnName());
            } else {
                returnCheckValue(mCheckSecond.getColumnID(), mCheckSecond.getColumnName());
            }
        });
    }


    private void returnCheckValue(long columnID, String columnName) {
        // Closes before notifying. The result holds only the ID and name, without any children.
        dismiss();
        if (onDepartmentCheckedListener != null) {
            onDepartmentCheckedListener.onChecked(new ColumnChildInfo(columnID, columnName));
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void initEvents() {
        // Tapping the blank area closes the popup without returning a value.
        findViewById(R.id.layout_blank).setOnClickListener(v -> dismiss());
    }

    /**
     * Replaces the first list and tries to preselect transferDepartment by ID. A top-level match
     * checks that department and its first sub-department. Otherwise a sub-department match checks
     * both it and its parent. mCheckSecond and mCheckFirstPosition are not reset, so with null or
     * unmatched input they keep their earlier values.
     */
    public void addData(List<ColumnChildInfo> list, ColumnChildInfo transferDepartment) {
        mCheckFirst = null;
        if (transferDepartment != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getColumnID() == transferDepartment.getColumnID()) {
                    mCheckFirstPosition = i;
                    mCheckFirst = list.get(i);
                    break;
                }
            }
            if (mCheckFirst == null) {
                boolean isWhile = false;
                // Example: list [{1: [11, 12]}, {2: [21]}] with transfer ID 21 has no top-level
                // match. The search then finds it under index 1, so position becomes 1, the
                // checked parent becomes {2} and the checked child becomes {21}.
                for (int i = 0; i < list.size(); i++) {
                    // First-level items without a children list are skipped.
                    for (int j = 0; list.get(i).getChildren() != null && j < list.get(i).getChildren().size(); j++) {
                        ColumnChildInfo info = list.get(i).getChildren().get(j);
                        if (info.getColumnID() == transferDepartment.getColumnID()) {
                            mCheckFirstPosition = i;
                            mCheckFirst = list.get(i);
                            mCheckSecond = info;
                            isWhile = true;
                            // This break only leaves the inner loop; isWhile carries the match out
                            // so the outer loop stops as well.
                            break;
                        }
                    }
                    if (isWhile) {
                        break;
                    }
                }
            } else {
                // 选中一级科室时默认选中其第一个二级科室
                if (mCheckFirst.getChildren() != null && mCheckFirst.getChildren().size() > 0) {
                    mCheckSecond = mCheckFirst.getChildren().get(0);
                }
            }
        }
        mFirstAdapter.clear();
        mFirstAdapter.addAll(list);
        // The second list is refilled only when a second-level item and its parent are checked.
        // Otherwise it keeps its previous contents.
        if (mCheckSecond != null && mCheckFirst != null) {
            mSecondAdapter.clear();
            // The parent is found again in the new list by ID, and its children fill the second
            // list; these are non-null because mCheckSecond was taken from them.
            for (ColumnChildInfo info : list) {
                if (info.getColumnID() == mCheckFirst.getColumnID()) {
                    mSecondAdapter.addAll(info.getChildren());
                    break;
                }
            }
        }
    }

    public void setOnDepartmentCheckedListener(OnDepartmentCheckedListener onDepartmentCheckedListener) {
        this.onDepartmentCheckedListener = onDepartmentCheckedListener;
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {

    }

    public interface OnDepartmentCheckedListener {
        void onChecked(ColumnChildInfo columnChildInfo);
    }

}
