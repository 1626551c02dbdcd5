/*
 * Shows a single-choice list of strings whose rows and checked entry arrive later through addData;
 * the public constructor passes no list. The adapter marks the row equal to mCheckString with the
 * theme color and a check image. A tap closes the window and passes the row's text to the
 * listener.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class ListStringPopup extends BasePopupWindowForList<String> {

    private ListView mListDir;
    private QuickAdapter<String> mAdapter;
    private OnListStringCheckedListener onListStringCheckedListener;
    private String mCheckString;

    public ListStringPopup(Context context) {
        this(context, null,
                LayoutInflater.from(context).inflate(R.layout.popup_list_string_2023, null));
    }

    private ListStringPopup(Context context, List<String> list, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true, list, context);
    }

    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mListDir = (ListView) findViewById(R.id.id_list_dir);
        // The adapter takes its context from the ListView, since beforeInitWeNeedSomeParams stores
        // nothing in this class.
        mAdapter = new QuickAdapter<String>(mListDir.getContext(), R.layout.item_list_string) {

            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
                // Rows are matched with equals, so every row whose text equals the checked string
                // is marked. A null check string marks no row.
                if (mCheckString != null && mCheckString.equals(item)) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setVisible(R.id.item_img_ok, true);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_light_black));
                    helper.setVisible(R.id.item_img_ok, false);
                }
            }
        };
        mListDir.setAdapter(mAdapter);
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
    }

    public void setOnListStringCheckedListener(OnListStringCheckedListener onListStringCheckedListener) {
        this.onListStringCheckedListener = onListStringCheckedListener;
    }

    public void initEvents() {
        // Relies on mListDir from initViews. Both listeners close the window, and an item tap
        // closes it before calling back.
        findViewById(R.id.layout_blank).setOnClickListener(v -> dismiss());
        mListDir.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (onListStringCheckedListener != null)
                onListStringCheckedListener.onChecked(mAdapter.getItem(position));
        });
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
    }

    public interface OnListStringCheckedListener {
        void onChecked(String item);
    }

    /**
     * Sets the check before replacing the rows, so the new rows render with it. Requires initViews
     * to have already created mAdapter.
     */
    public void addData(List<String> data, String checkString) {
        this.mCheckString = checkString;
        mAdapter.clear();
        mAdapter.addAll(data);
    }

    @Override
    public void init() {
    }

}
