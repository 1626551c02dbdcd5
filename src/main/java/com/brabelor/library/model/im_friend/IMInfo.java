/*
 * Holds the chat account name and password as two plain strings, with getters and setters and no
 * checks.
 */
package com.brabelor.library.model.im_friend;

/**
 * The user's chat account.
 */
public class IMInfo {

    private String IMAccess;
    private String IMPassword;

    public String getIMAccess() {
        return IMAccess;
    }

    public void setIMAccess(String imAccess) {
        this.IMAccess = imAccess;
    }

    public String getIMPassword() {
        return IMPassword;
    }

    public void setIMPassword(String imPassword) {
        this.IMPassword = imPassword;
    }

    public IMInfo() {
    }
}
