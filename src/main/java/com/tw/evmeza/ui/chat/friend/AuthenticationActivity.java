/*
 * Adds a group row to the friend request page once the user's details are shown.
 */
package com.tw.evmeza.ui.chat.friend;

import com.brabelor.library.ui.contact.BaseAuthenticationActivity;

/**
 * 发送好友申请（验证信息、选择分组）。目标由 {@link #setBundle} 给出。
 */
public class AuthenticationActivity extends BaseAuthenticationActivity {

    /**
     * 资料取到后显示分组行（默认分组），发送申请时要用
     */
    @Override
    protected void setUserViews() {
        super.setUserViews();
        // Runs after the base class has set its user views.
        initGroupView();
    }
}
