/*
 * Privacy menu page with two rows. One opens MyContactSettingActivity and the other opens
 * BlackListActivity, dispatched by view id in setOnDoubleClickListener. It loads no data and keeps
 * no state of its own.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;

public class SecretSettingActivity extends BaseActivity {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_secret_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Both rows share the inherited mDoubleClickListener; the id check in
        // setOnDoubleClickListener tells them apart.
        findViewById(R.id.layout_my_contact).setOnClickListener(mDoubleClickListener);
        findViewById(R.id.layout_black_list).setOnClickListener(mDoubleClickListener);

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Any other id falls through with no action.
        if (id == R.id.layout_my_contact) {
            myContact();
        } else if (id == R.id.layout_black_list) {
            backList();
        }
    }

    void myContact() {
        launchActivity(MyContactSettingActivity.class);
    }

    void backList() {
        launchActivity(BlackListActivity.class);
    }

}
