package com.brabelor.library.model.usercenter.call;

/**
 * Deletes one of the doctor's numbers for calls with a patient.
 */
public class DeleteMobileReq {

    private long UserNumber;
    private String UseType;
    private String MobileNumber;

    public void setUserNumber(long userNumber) {
        this.UserNumber = userNumber;
    }

    public void setUseType(String useType) {
        this.UseType = useType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public DeleteMobileReq() {
    }
}
