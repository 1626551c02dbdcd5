/*
 * Lets the user choose a start date, an end date and any number of revenue types, then returns
 * them to the caller. process fills a tag flow layout from the revenue type list, and the four
 * controls are dispatched by id in setOnDoubleClickListener. ok gathers the selected tags and both
 * date texts into an Intent and finishes with result code 118. Reset clears only the tag
 * selection, so any dates already picked stay.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.widgets.dialog.DateDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Deprecated
public class RevenueFilterActivity extends BaseActivity {
    /**
     * Revenue type names shown as tags; ok maps selected positions back to names through the
     * adapter built from this list.
     */
    private List<String> mDatas = new ArrayList<>();
    private TagAdapter<String> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_revenue_filter;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        mNormalTitleView.setTitleName(getString(R.string.str_filter));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        setCheckConnectNetwork(false);

        mLayoutTvStartDate.setOnClickListener(mDoubleClickListener);
        mLayoutTvEndDate.setOnClickListener(mDoubleClickListener);
        mLayoutBtnReset.setOnClickListener(mDoubleClickListener);
        mLayoutBtnOk.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        mDatas = YSSTestData.getRevenueTypes(this);

        // The adapter receives an array copied from mDatas at this point, so later changes to
        // mDatas do not reach the tags.
        mAdapter = new TagAdapter<String>(mDatas.toArray(new String[mDatas.size()])) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(mContext).
                        inflate(R.layout.item_flow_textview, mLayoutTagFlow, false);
                // Fixes every tag at 36dp, converted to pixels for this screen's density.
                view.getLayoutParams().height = ScreenUtils.dip2px(mContext,36);
                view.setText(s);
                return view;
            }
        };

        mLayoutTagFlow.setAdapter(mAdapter);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

        int id = view.getId();
        // Each id maps to one action; taps on other views fall through to the base handler only.
        if (id == R.id.layout_tv_start_date) {
            startDate();
        } else if (id == R.id.layout_tv_end_date) {
            endDate();
        } else if (id == R.id.layout_btn_reset) {
            reset();
        } else if (id == R.id.layout_btn_ok) {
            ok();
        }
    }

    void startDate(){
        DateDialog dateDialog = new DateDialog(this, new DateDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                // The picked date text goes straight into the view, and ok later reads it back
                // from there.
                mLayoutTvStartDate.setText(date);
            }
        });
        dateDialog.show();
        // The title is set after show() on the dialog already displayed.
        dateDialog.setTitle(getString(R.string.str_setting_datetime_start));
    }

    void endDate(){
        DateDialog dateDialog = new DateDialog(this, new DateDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                mLayoutTvEndDate.setText(date);
            }
        });
        dateDialog.show();
        dateDialog.setTitle(getString(R.string.str_setting_datetime_end));
    }

    void reset(){
        // Dates are not touched here, so a reset filter can still carry the earlier start and end
        // dates.
        mAdapter.reset();
    }

    void ok(){
        // Holds the positions of the selected tags; with none selected, an empty type list is
        // still returned.
        Set<Integer> checkedList = mLayoutTagFlow.getSelectedList();
        ArrayList<String> typeList = new ArrayList<>();
        if(checkedList != null && checkedList.size() > 0){
            // Names are added in the set's iteration order, which need not match the order the
            // tags appear on screen.
            for(Integer i : checkedList){
                String string = mAdapter.getItem(i);
                typeList.add(string);
            }
        }
        Intent intent = new Intent();
        // The dates are sent as the text shown, which is empty if the user never picked one.
        intent.putExtra("Key_1",mLayoutTvStartDate.getText().toString());
        intent.putExtra("Key_2",mLayoutTvEndDate.getText().toString());
        intent.putExtra("Key_3",typeList);
        // The caller must check for code 118 to tell this result from a plain back press.
        setResult(118,intent);

        finishActivity();
    }

    private TextView mLayoutTvStartDate;
    private TextView mLayoutTvEndDate;
    private TagFlowLayout mLayoutTagFlow;
    private AutoLinearLayout mLayoutButtons;
    private NoShadowButton mLayoutBtnReset;
    private NoShadowButton mLayoutBtnOk;
    private void initView(){
        mLayoutTvStartDate = (TextView) findViewById(R.id.layout_tv_start_date);
        mLayoutTvEndDate = (TextView) findViewById(R.id.layout_tv_end_date);
        mLayoutTagFlow = (TagFlowLayout) findViewById(R.id.layout_tag_flow);
        mLayoutButtons = (AutoLinearLayout) findViewById(R.id.layout_buttons);
        mLayoutBtnReset = (NoShadowButton) findViewById(R.id.layout_btn_reset);
        mLayoutBtnOk = (NoShadowButton) findViewById(R.id.layout_btn_ok);
    }
}
