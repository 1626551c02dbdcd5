/*
 * Bottom sheet listing ColumnChildInfo items with a tick on the selected one, reporting a choice
 * through IBottomListResult. Selection is matched by column ID, not by object identity, so
 * setCheckItem can pass a separate copy of an item. The adapter is created in initPageView, so
 * addData and setCheckItem must be called after the dialog is created.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class BottomListDialog extends BaseDialog {

    /**
     * Holds the same context as the BaseDialog field it hides.
     */
    private Context mContext;
    private ListView mLayoutListView;
    NormalTitleView mLayoutTitleView;
    private QuickAdapter<ColumnChildInfo> mAdapter;
    private ColumnChildInfo mColumnChildInfo;
    /**
     * Optional; when null, a choice still dismisses the dialog.
     */
    private IBottomListResult iListResult;


    public BottomListDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_bottom_list;
    }

    @Override
    protected void initPageView() {
        initView();
        setDialogBottom();

        (mAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_column_checked) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                helper.setVisible(R.id.item_img_ok, false);

                // Rows are reused, so every row first clears its tick and then shows it only for
                // the selected ID.
                if (mColumnChildInfo != null && mColumnChildInfo.getColumnID() == item.getColumnID()) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            ColumnChildInfo info = mAdapter.getItem(position);

            // Tapping the already selected item does nothing and keeps the dialog open. Any other
            // item becomes selected and is reported at once.
            if (mColumnChildInfo != null && mColumnChildInfo.getColumnID() == info.getColumnID()) {
                return;
            }
            mColumnChildInfo = info;
            mAdapter.notifyDataSetChanged();

            returnData();
        });

        // The title's right button reports the current selection, or just dismisses when nothing
        // is selected.
        mLayoutTitleView.setRightImage(R.mipmap.list_ticked_gray, "确定", v -> {
            returnData();
        });

    }

    private void returnData() {
        if (mColumnChildInfo != null && iListResult != null) {
            iListResult.onResult(mColumnChildInfo);
        }
        dismiss();
    }

    public void addData(List<ColumnChildInfo> list) {
        // Null or empty lists are ignored; others are appended, so repeated calls add to the
        // existing rows.
        if (list != null && list.size() != 0) {
            mAdapter.addAll(list);
        }
    }

    public void setCheckItem(ColumnChildInfo columnChildInfo) {
        mColumnChildInfo = columnChildInfo;
        mAdapter.notifyDataSetChanged();
    }

    public void setDialogTitle(String title) {
        if (mLayoutTitleView != null) {
            mLayoutTitleView.setTitleName(title);
        }
    }

    public void setiListResult(IBottomListResult iListResult) {
        this.iListResult = iListResult;
    }

    private void initView() {
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
        mLayoutTitleView = (NormalTitleView) findViewById(R.id.layout_title_view);
    }

    public interface IBottomListResult {
        void onResult(ColumnChildInfo columnChildInfo);
    }

}
