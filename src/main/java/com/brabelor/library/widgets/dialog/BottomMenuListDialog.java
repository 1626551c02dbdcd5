/*
 * Bottom sheet of plain string menu entries with a cancel view; tapping an entry dismisses the
 * dialog and passes the entry's text to OnBottomMenuListListener. The adapter uses BaseDialog's
 * context and is built in initPageView, so addData and updateData work only after the dialog is
 * created.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class BottomMenuListDialog extends BaseDialog {

    private ListView mLayoutListView;
    private TextView mLayoutTvCancel;
    private QuickAdapter<String> mAdapter;
    private OnBottomMenuListListener onBottomMenuListListener;


    public BottomMenuListDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_bottom_menu_list;
    }

    @Override
    protected void initPageView() {
        initView();
        setDialogBottom();

        mLayoutTvCancel.setOnClickListener(v -> dismiss());

        (mAdapter = new QuickAdapter<String>(mContext, R.layout.item_bottom_menu_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_title, item);
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            String data = mAdapter.getItem(position);

            // Dismisses before notifying; with no listener set, a tap only closes the sheet.
            dismiss();
            if (onBottomMenuListListener != null) {

                onBottomMenuListListener.onCheck(data);

            }
        });

    }

    public void addData(List<String> list) {
        // Null leaves the rows unchanged and an empty list clears them; any other list replaces
        // all rows.
        if (list == null) {
            return;
        }
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    public void updateData(String data, int position) {
        // Replaces the text at an existing row index, e.g. position 0 updates the first entry.
        mAdapter.set(position, data);
    }

    public void setOnBottomMenuListListener(OnBottomMenuListListener onBottomMenuListListener) {
        this.onBottomMenuListListener = onBottomMenuListListener;
    }

    private void initView() {
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
        mLayoutTvCancel = (TextView) findViewById(R.id.layout_tv_cancel);
    }

    public interface OnBottomMenuListListener {
        void onCheck(String data);
    }
}
