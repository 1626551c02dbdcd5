/*
 * Holds an SMS recipient number and message content and carries them through a Parcel; with
 * getters only, just the Parcel constructor assigns the fields within this class.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text message to send for a shared report and the number to send it to.
 */
public class ShareSMSRes implements Parcelable {

    private String MobileNumber;
    /**
     * The full message body as one string.
     */
    private String Content;

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getContent() {
        return Content;
    }

    public ShareSMSRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MobileNumber);
        dest.writeString(this.Content);
    }

    /**
     * Reads number then content in write order; a swap would put the message text into
     * MobileNumber.
     */
    protected ShareSMSRes(Parcel in) {
        this.MobileNumber = in.readString();
        this.Content = in.readString();
    }

    public static final Creator<ShareSMSRes> CREATOR = new Creator<ShareSMSRes>() {
        @Override
        public ShareSMSRes createFromParcel(Parcel source) {
            return new ShareSMSRes(source);
        }

        @Override
        public ShareSMSRes[] newArray(int size) {
            return new ShareSMSRes[size];
        }
    };
}
