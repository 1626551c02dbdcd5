/*
 * Shows a dialog for entering a positive count, such as a number of days, with a grid of preset
 * values 1, 3, 5 and 7 that fill in the input field. Views, adapter and click handlers are all
 * built in initView. Only the edit text decides the result; a grid tap simply copies a number into
 * it. submit parses the field, rejects zero or less with a toast, and otherwise reports the count
 * and closes.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择天数
 */
public class ChoiceDayDialog extends BaseDialog {

    private AutoRelativeLayout mDialogLayoutRoot;
    private TextView mLayoutTvTitle;
    private GridView mLayoutGridView;
    private LinearLayout mLayoutCount;
    private EditText mLayoutEtCount;
    private TextView mLayoutTvUnit;
    private View mLayoutTvLine;
    private AutoRelativeLayout mLayoutButtons;
    private TextView mLayoutTvCancel;
    private TextView mLayoutBottomLine;
    private TextView mLayoutTvOk;

    public interface OnChoiceDayListener{
        void onResult(int count);
    }

    private QuickAdapter<Integer> mAdapter;
    private OnChoiceDayListener mOnChoiceDayListener;
    /**
     * Unit suffix. The label beside the input reads it once when the views are built, while grid
     * rows read it each time they are drawn, so setUnit called later changes only the rows.
     */
    private String mUnit="天";

    public ChoiceDayDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_choice_day;
    }

    @Override
    protected void initPageView() {
        initView();
    }

    private void initView() {
        mDialogLayoutRoot = (AutoRelativeLayout) findViewById(R.id.dialog_layout_root);
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
        mLayoutCount = (LinearLayout) findViewById(R.id.layout_count);
        mLayoutEtCount = (EditText) findViewById(R.id.layout_et_count);
        mLayoutTvUnit = (TextView) findViewById(R.id.layout_tv_unit);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutButtons = (AutoRelativeLayout) findViewById(R.id.layout_buttons);
        mLayoutTvCancel = (TextView) findViewById(R.id.layout_tv_cancel);
        mLayoutBottomLine = (TextView) findViewById(R.id.layout_bottom_line);
        mLayoutTvOk = (TextView) findViewById(R.id.layout_tv_ok);

        mLayoutTvUnit.setText(mUnit);

        mAdapter = new QuickAdapter<Integer>(mContext, R.layout.item_choice_day) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                // A preset of 3 with the default unit is shown as "3天". The fixed locale keeps the
                // digits in ASCII form.
                helper.setText(R.id.item_textView, String.format(Locale.CHINA, "%d%s", item, mUnit));
            }
        };
        mLayoutGridView.setAdapter(mAdapter);
        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            int item = mAdapter.getItem(position);
            // Only the number goes into the field, without the unit, so submit can parse it
            // directly.
            mLayoutEtCount.setText(String.format(Locale.CHINA, "%d", item));
        });
        mLayoutTvCancel.setOnClickListener((view)->{dismiss();});
        mLayoutTvOk.setOnClickListener((view)->{submit();});


        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(3);
        list.add(5);
        list.add(7);
        mAdapter.addAll(list);
    }

    private void submit() {
        // Any parsed result of zero or less, including the 0 passed here as the fallback, fails
        // the check below.
        int activityDay = StringUtils.SafeInt(mLayoutEtCount.getText().toString().trim(), 0);

        if(activityDay<=0){
            mLayoutEtCount.requestFocus();
            // The dialog stays open, with focus on the input, so the user can correct the value.
            BaseApplication.getInstance().toast("请输入");
            return;
        }

        if(mOnChoiceDayListener!=null){
            mOnChoiceDayListener.onResult(activityDay);
        }

        // The dialog closes after a valid count, whether or not a listener is set.
        dismiss();
    }

    public void setDialogTitle(String title){
        // Does nothing until initView has built the views.
        if(mLayoutTvTitle!=null){
            mLayoutTvTitle.setText(title);
        }
    }

    public void setDialogContent(String content){
        if(mLayoutEtCount!=null&&!TextUtils.isEmpty(content)){
            // Removes the character "天" so a stored "5天" shows as 5. Other unit text is left in
            // place.
            mLayoutEtCount.setText(content.replace("天",""));
        }
    }

    public void setOnChoiceDayListener(OnChoiceDayListener onChoiceDayListener) {
        mOnChoiceDayListener = onChoiceDayListener;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }
}
