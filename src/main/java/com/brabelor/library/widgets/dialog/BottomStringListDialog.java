/*
 * Bottom sheet single-choice list of strings with a close icon and a confirm button that reports
 * the checked value through OnBottomStringListListener. Tapping a row toggles it: the checked row
 * becomes unchecked, any other row becomes the checked one, and the list redraws its ticks.
 * Confirm reports the value as it stands, which is null when nothing is checked.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class BottomStringListDialog extends BaseDialog {

    private TextView mLayoutTvTitle;
    private ImageView mLayoutImgClose;
    private ListView mLayoutListView;
    private View mLayoutTvLine;
    private RoundTextView mLayoutTvOk;

    private List<String> mData;
    private QuickAdapter<String> mAdapter;
    private OnBottomStringListListener mOnBottomStringListListener;
    /**
     * Checked row text, or null. Rows are matched with equals, so duplicate strings are ticked
     * together.
     */
    private String mCheckedValue;


    public BottomStringListDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_string_list;
    }

    @Override
    protected void initPageView() {
        initView();
        setDialogBottom();

        (mAdapter = new QuickAdapter<String>(mContext, R.layout.item_string_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                // Rows are reused, so the tick is cleared first and set again only for the checked
                // value. For the divider, with three rows, positions 0 and 1 show it and position
                // 2 does not.
                helper.setText(R.id.item_tv_name, item);
                helper.setVisible(R.id.item_img_ok, false);
                if (mCheckedValue != null && mCheckedValue.equals(item)) {
                    helper.setVisible(R.id.item_img_ok, true);
                }

                //最后一个隐藏分割线
                helper.setVisible(R.id.item_line, helper.getPosition() != mAdapter.getCount() - 1);
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutListView.setAdapter(mAdapter);

        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            String data = mAdapter.getItem(position);
            // Tapping the checked row clears the choice; tapping another row replaces it.
            if (mCheckedValue != null && mCheckedValue.equals(data)) {
                mCheckedValue = null;
            } else {
                mCheckedValue = data;
            }
            mAdapter.notifyDataSetChanged();

            setButtonEnable();
        });

        mLayoutImgClose.setOnClickListener((v) -> dismiss());
        // Confirm calls the listener even when nothing is checked, passing null, then dismisses.
        mLayoutTvOk.setOnClickListener(v -> {
            if (mOnBottomStringListListener != null) {
                mOnBottomStringListListener.onResult(mCheckedValue);
            }
            dismiss();
        });

        setButtonEnable();
    }

    private void setButtonEnable() {
        // Always enables the button and paints it with the main theme colour, whatever the
        // selection.
        mLayoutTvOk.setEnabled(true);
        mLayoutTvOk.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.color_main_theme));
    }

    public void addData(List<String> list, String checkValue) {
        // Null or empty lists leave both the rows and the checked value unchanged. Otherwise the
        // list is appended and its check value replaces the current one.
        if (list == null || list.size() == 0) {
            return;
        }

        mCheckedValue = checkValue;
        mData = list;
        mAdapter.addAll(list);

        setButtonEnable();
    }

    /**
     * Overloads Dialog.setTitle, and a String argument picks this version, which sets the layout's
     * title view. That view exists only after onCreate.
     */
    public void setTitle(String title) {
        mLayoutTvTitle.setText(title);
    }

    public void setOnBottomStringListListener(OnBottomStringListListener onBottomStringListListener) {
        this.mOnBottomStringListListener = onBottomStringListListener;
    }

    private void initView() {
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
    }

    public interface OnBottomStringListListener {
        void onResult(String value);
    }
}
