/*
 * Lists the user's bank cards as the first step of recovering a withdrawal password through
 * CashAccountAuthActivity. Picking a card opens that screen in "忘记密码" mode with the card account
 * and holder name filled in. The add button opens the same mode with no card data. If the opened
 * screen returns result code 118, this screen passes that code on to its own caller and closes as
 * well.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseActivity;

public class FindWithdrawPwdActivity extends BaseActivity {

    private MyListView mLayoutListView;
    private NoShadowButton mLayoutBtnAdd;
    private QuickAdapter<BankCardInfo> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_find_withdraw_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_find_withdraw_pwd));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        (mAdapter = new QuickAdapter<BankCardInfo>(FindWithdrawPwdActivity.this, R.layout.item_bank_card_info) {
            @Override
            protected void convert(BaseAdapterHelper helper, BankCardInfo item) {
                helper.setImageUrl(R.id.item_img, item.getLogUrl());
                helper.setText(R.id.item_tv_name, String.format("%s %s", item.getBankName(), item.getBankCardType()));
                helper.setText(R.id.item_tv_msg, item.getAccount());
            }
        }).setiAutoView(iAutoView);
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position i indexes the adapter's current cards, so the account and
                // true name come from the row that was tapped.
                BankCardInfo info = mAdapter.getItem(i);
                CashAccountAuthActivity.CaseAccountAuthParams params = new CashAccountAuthActivity.CaseAccountAuthParams("忘记密码");
                params.mCardTip = info.getAccount();
                params.mNameTip = info.getTrueName();
                CashAccountAuthActivity.showActivity(mContext, 1, params);
            }
        });
        getData();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_btn_add) {
            CashAccountAuthActivity.showActivity(mContext, 1,
                    new CashAccountAuthActivity.CaseAccountAuthParams("忘记密码"));
        }
    }

    private void getData() {
        ServiceFactory.getInstance().getRxAccountHttp().getBankCard(new DataPager(99), new ProgressSubscriber<>(object -> {
            // The list is cleared before the empty check. A null or empty response therefore
            // leaves no cards from an earlier load on screen.
            mAdapter.clear();
            if (object == null || object.getData() == null || object.getData().size() == 0) { return; }
            mAdapter.addAll(object.getData());
        }, FindWithdrawPwdActivity.this, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 118 keeps this screen open so another card can be chosen.
        if (resultCode == 118) {
            setResult(resultCode);
            finishActivity();
        }
    }

    private void initView() {
        mLayoutListView = (MyListView) findViewById(R.id.layout_listView);
        mLayoutBtnAdd = (NoShadowButton) findViewById(R.id.layout_btn_add);
    }
}
