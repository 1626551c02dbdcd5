/*
 * Shows a withdrawal success page with a three-step countdown. When the countdown finishes it
 * calls updateSuccessAndFinish. Back handling is turned off with setBackFinish(false) and the
 * title's back icon is hidden.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.os.Bundle;
import android.widget.TextView;

import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.CountdownHelper;

public class BalanceWithdrawSuccessActivity
        extends BaseActivity {
    TextView layout_tv_timer;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_balance_withdraw_success;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        layout_tv_timer = findViewById(R.id.layout_tv_timer);

        setBackFinish(false);
        mNormalTitleView.hideLeftImage();
        mNormalTitleView.setTitleName(getString(R.string.str_balance_withdraw));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Counts down from 3 in layout_tv_timer; %d shows the remaining count, colored with the
        // app's main color through a font tag.
        CountdownHelper countdownHelper = new CountdownHelper(3, layout_tv_timer);
        countdownHelper.setSuffixFormat("重新发送 <font color='" +
                BaseApplication.getInstance().mMainColor+ "'>(%d)</font>");
        countdownHelper.setLoadText("");
        countdownHelper.setShowLoadView(true);
        // When the count ends, updateSuccessAndFinish closes the page.
        countdownHelper.setICountDownListener(() -> {
            updateSuccessAndFinish();
        });
        countdownHelper.startTimer();
    }
}
