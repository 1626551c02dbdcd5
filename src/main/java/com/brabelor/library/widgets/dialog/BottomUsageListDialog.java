/*
 * Shows a bottom sheet grid of UsageInfo options where at most one can be selected and then
 * confirmed. initPageView builds the views and adapter and wires the clicks, and addData then
 * fills the grid and sets the starting selection. Selection lives in mCheckedValue and is compared
 * by key, both when rows are drawn and when a row is tapped. Pressing OK passes the current
 * selection, which may be null, to the listener and closes the dialog.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.UsageInfo;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

/**
 * 用药用法
 */
public class BottomUsageListDialog extends BaseDialog {
    /**
     * Holds the last non-empty list given to addData; the adapter shows it through replaceAll.
     */
    private List<UsageInfo> mData;
    private IUsageCheckListener mUsageCheckListener;
    /**
     * The single selected option, or null when nothing is selected. Rows match it by getKey(), so
     * a value passed in from outside still highlights the list item with the same key even if it
     * is a different object.
     */
    private UsageInfo mCheckedValue;
    private QuickAdapter<UsageInfo> mAdapter;

    /**
     * 使用-选择button监听
     */
    public interface IUsageCheckListener {
        /**
         * 返回结果
         * @param checkedValue
         */
        void onResult(UsageInfo checkedValue);
    }

    private TextView mLayoutTvTitle;
    private ImageView mLayoutImgClose;
    private GridView mLayoutGridView;
    private RoundTextView mLayoutTvOk;

    public BottomUsageListDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_usage_list;
    }

    @Override
    protected void initPageView() {
        initView();
        setDialogBottom();

        mAdapter = new QuickAdapter<UsageInfo>(mContext, R.layout.item_usage_list_check) {
            @Override
            protected void convert(BaseAdapterHelper helper, UsageInfo item) {
                RelativeLayout layout_root = helper.getView(R.id.item_layout_root);
                TextView item_tv_value = helper.getView(R.id.item_tv_value);

                //是否选中
                boolean isCheck = false;

                // Each row decides its highlight on its own by comparing keys, so one
                // notifyDataSetChanged after a selection change redraws every row correctly.
                if (mCheckedValue != null && mCheckedValue.getKey().equals(item.getKey())) {
                    isCheck = true;
                }

                // With a non-empty value the row shows two lines; key "A" with value "B" becomes
                // "A" then "(B)" on the next line. Otherwise only the key is shown.
                if (!TextUtils.isEmpty(item.getValue())) {
                    helper.setText(R.id.item_tv_value, String.format("%s\n(%s)", item.getKey(), item.getValue()));
                } else {
                    helper.setText(R.id.item_tv_value, item.getKey());
                }

                if (isCheck) {
                    item_tv_value.setTextColor(mContext.getResources().getColor(R.color.color_main_theme));
                    layout_root.setBackgroundResource(R.drawable.corner_border_blue_layout_white_5);
                } else {
                    item_tv_value.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                    layout_root.setBackgroundResource(R.drawable.corner_border_ccc_layout_white_5);
                }
            }
        };

        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutGridView.setAdapter(mAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            UsageInfo item = mAdapter.getItem(position);

            // Tapping the selected row clears the selection, and tapping any other row replaces
            // it, so at most one option is ever selected.
            if (mCheckedValue != null && mCheckedValue.getKey().equals(item.getKey())) {
                mCheckedValue = null;
            } else {
                mCheckedValue = item;
            }

            // Redraws all rows so the old highlight is removed and the new one appears.
            mAdapter.notifyDataSetChanged();
            setButtonEnable();
        });

        mLayoutImgClose.setOnClickListener(v -> dismiss());

        mLayoutTvOk.setOnClickListener(v -> {
            if (mUsageCheckListener != null) {
                // mCheckedValue may be null here if the user cleared the selection, so the
                // listener must accept null.
                mUsageCheckListener.onResult(mCheckedValue);
            }
            dismiss();
        });

        setButtonEnable();
    }

    /**
     * 设置确定按钮可用
     */
    private void setButtonEnable() {
        // Enables the button and paints it in the theme colour whether or not anything is
        // selected.
        mLayoutTvOk.setEnabled(true);
        mLayoutTvOk.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.color_main_theme));
    }

    /**
     * 设置数据
     *
     * @param list 数据
     * @param currentCheck 已选中
     */
    public void addData(List<UsageInfo> list, UsageInfo currentCheck) {
        // A null or empty list returns early and leaves the earlier data and selection unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        this.mCheckedValue = currentCheck;
        this.mData = list;

        // This uses mLayoutGridView and mAdapter, so it needs initPageView to have run first.
        ViewGroup.LayoutParams layoutParams = mLayoutGridView.getLayoutParams();
        double screenHeight = ScreenUtils.getScreenHeight(mContext);
        // The grid is sized to half the screen height, for example 1920 px gives 960 px.
        layoutParams.height = (int) (screenHeight * 0.5);

        mAdapter.replaceAll(mData);
        setButtonEnable();
    }

    public void setTitle(String title) {
        mLayoutTvTitle.setText(title);
    }

    public void setUsageCheckListener(IUsageCheckListener iUsageCheckListener) {
        this.mUsageCheckListener = iUsageCheckListener;
    }

    private void initView() {
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
    }
}
