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

    public void setIMAccess(String iMAccess) {
        this.IMAccess = iMAccess;
    }

    public String getIMPassword() {
        return IMPassword;
    }

    public void setIMPassword(String iMPassword) {
        this.IMPassword = iMPassword;
    }

    public IMInfo() {
    }
}
