package com.brabelor.library.model.usercenter;

/**
 * Whether the doctor passed a unit's invitation.
 */
public class PassInvitationRes {

    private String PassStatus;

    public String getPassStatus() {
        return PassStatus;
    }

    public PassInvitationRes() {
    }
}
