package com.brabelor.library.model.common;

/**
 * Sends a share by SMS: what is shared, its ID, the mobile number, and whether the server sends
 * the SMS ("false" only makes the text).
 */
public class ShareSMSReq {

    private String ShareObject;
    private String ShareObjectID;
    private String MobileNumber;
    private String Send;

    public void setShareObject(String shareObject) {
        this.ShareObject = shareObject;
    }

    public void setShareObjectID(String shareObjectID) {
        this.ShareObjectID = shareObjectID;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public void setSend(String send) {
        this.Send = send;
    }

    public ShareSMSReq() {
    }
}
