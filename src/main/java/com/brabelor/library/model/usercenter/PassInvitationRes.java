package com.brabelor.library.model.usercenter;

/**
 * Whether the doctor passed a unit's invitation.
 */
public class PassInvitationRes {

    private String PassStatus;

    public String getPassStatus() {
        return PassStatus;
    }

    public void setPassStatus(String passStatus) {
        this.PassStatus = passStatus;
    }

    public PassInvitationRes() {
    }
}
