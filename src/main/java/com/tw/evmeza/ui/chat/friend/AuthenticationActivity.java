package com.tw.evmeza.ui.chat.friend;

import com.brabelor.library.ui.contact.BaseAuthenticationActivity;

/**
 * 发送好友申请（验证信息、选择分组）。目标由 {@link #setBundle} 给出。
 */
public class AuthenticationActivity extends BaseAuthenticationActivity {
}
