package com.brabelor.library.model.usercenter.call;

/**
 * 回拨电话 request: the patient, the doctor's number, the patient's number and the number the call
 * comes from.
 */
public class CallReq {

    private long UserNumber;
    private String MobileNumber;
    private String UserMobileNumber;
    private String CallMobile;

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.UserMobileNumber = userMobileNumber;
    }

    public void setCallMobile(String callMobile) {
        this.CallMobile = callMobile;
    }

    public CallReq() {
    }
}
