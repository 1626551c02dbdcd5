package com.brabelor.library.model.usercenter.call;

/**
 * Asks for the numbers of the calls with a patient.
 */
public class MobileInfoReq {

    private long UserNumber;

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public MobileInfoReq() {
    }
}
