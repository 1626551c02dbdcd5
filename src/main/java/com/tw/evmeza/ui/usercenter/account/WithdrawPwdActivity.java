/*
 * Entry screen for the withdrawal password: it shows a title and a single button that opens
 * UpdateWithDrawPwdActivity without extras. It calls updateSuccessAndFinish when onActivityResult
 * receives result code 118. initPageView binds the button before process attaches its click
 * listener.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ag.common.listener.NoDoubleClickListener;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;

public class WithdrawPwdActivity extends BaseActivity {

    Button layout_btn_set_pwd;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_withdraw_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_btn_set_pwd = (Button) findViewById(R.id.layout_btn_set_pwd);
        mNormalTitleView.setTitleName(getString(R.string.str_withdraw_pwd));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        layout_btn_set_pwd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // No bundle is passed, so the opened screen reads a null validResult and a null
                // doType.
                launchActivity(UpdateWithDrawPwdActivity.class);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returning activity that reports 118 closes this
        // screen.
        if (resultCode == 118){
            updateSuccessAndFinish();
        }
    }
}
