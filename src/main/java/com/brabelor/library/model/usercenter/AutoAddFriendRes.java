package com.brabelor.library.model.usercenter;

/**
 * The friend added: his chat account.
 */
public class AutoAddFriendRes {

    private String IMAccess;

    public String getIMAccess() {
        return IMAccess;
    }

    public AutoAddFriendRes() {
    }
}
