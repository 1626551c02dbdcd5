/*
 * Drop-down list popup of DialogEntity rows that marks the row whose ID equals mCheckId with a
 * blue tick. Tapping a row reports that row to the optional listener and then dismisses the popup.
 * The context arrives through the base class's params and is read in beforeInitWeNeedSomeParams,
 * and initViews builds the adapter from mDatas. The tick is drawn when rows bind, so setCheckId
 * should be called before the popup is shown.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.popupwindow.BasePopupWindowForList;

import java.util.List;

public class CaseIndexSettingPopup extends BasePopupWindowForList<DialogEntity> {
    private QuickAdapter<DialogEntity> mAdapter;
    private Context mContext;

    private String mCheckId;

    ICommonDialogResultListener dialogResultListener;
    ListView mListView;

    public CaseIndexSettingPopup(Context context, List<DialogEntity> rows) {
        this(context, LayoutInflater.from(context).inflate(R.layout.popup_case_index_setting, null), rows);
    }

    /**
     * The context is the only trailing argument, and beforeInitWeNeedSomeParams reads it back as
     * params[0].
     */
    public CaseIndexSettingPopup(Context context, View parentView, List<DialogEntity> rows) {
        super(parentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true, rows, context);
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        mContext = (Context) params[0];
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        mListView = (ListView) mContentView.findViewById(R.id.layout_listView);
        mAdapter = new QuickAdapter<DialogEntity>(mContext, R.layout.item_case_index_setting_popup) {
            @Override
            protected void convert(BaseAdapterHelper helper, DialogEntity item) {
                helper.setText(R.id.item_tv_title, item.getValue());

                // The tick is hidden first so that recycled rows do not keep it; it is shown only
                // when mCheckId is non-empty and equals the row's ID.
                helper.setVisible(R.id.item_img_ok, false);
                if (!TextUtils.isEmpty(mCheckId) && mCheckId.equals(item.getId())) {
                    helper.setVisible(R.id.item_img_ok, true);
                    helper.setImageResource(R.id.item_img_ok, R.mipmap.general_tick_blue);
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());

        mAdapter.addAll(mDatas);
        mListView.setAdapter(mAdapter);

        // The listener is optional; the popup dismisses after a tap either way.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            DialogEntity info = mAdapter.getItem(position);

            if (dialogResultListener != null) {
                dialogResultListener.returnDialogResult(info);
            }

            dismiss();
        });
    }

    @Override
    public void initEvents() {

    }

    public void setCheckId(String checkId) {
        mCheckId = checkId;
    }

    public void setDialogResultListener(ICommonDialogResultListener dialogResultListener) {
        this.dialogResultListener = dialogResultListener;
    }
}
