package com.brabelor.library.model.usercenter.account;

/**
 * 提现账户事件: an account was added or deleted, so screens showing accounts reload them.
 */
public class AccountManageEvent {

    public static class AccountManageAddEvent {
    }

    public static class AccountManageDelEvent {
    }
}
