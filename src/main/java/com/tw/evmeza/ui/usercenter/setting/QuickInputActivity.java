/*
 * Menu page with two rows, both opening the shared QuickReplyActivity. The only difference between
 * the two is the QuickInputType placed in its bundle by QuickReplyActivity.setBundle. Both rows
 * use the inherited mDoubleClickListener, and clicks are dispatched by view id in
 * setOnDoubleClickListener.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import com.tw.evmeza.R;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;

public class QuickInputActivity extends BaseActivity {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quick_input;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_quick_input));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        findViewById(R.id.layout_diagnose_result).setOnClickListener(mDoubleClickListener);
        findViewById(R.id.layout_quick_reply).setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Ids other than the two rows are ignored.
        if (id == R.id.layout_diagnose_result) {
            diagnoseResult();
        } else if (id == R.id.layout_quick_reply) {
            quickReply();
        }
    }
    
    void diagnoseResult(){
        // Opens the reply list with the DiagnoseInfo type.
        launchActivity(QuickReplyActivity.class, QuickReplyActivity.setBundle(QuickInputType.DiagnoseInfo));
    }

    void quickReply(){
        // Opens the same page with the Common type.
        launchActivity(QuickReplyActivity.class, QuickReplyActivity.setBundle(QuickInputType.Common));
    }
}
