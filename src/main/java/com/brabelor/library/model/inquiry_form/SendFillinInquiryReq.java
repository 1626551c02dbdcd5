/*
 * Holds the sender and receiver user numbers for sending a form. It carries them through a Parcel
 * as two longs, sender first.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sends a patient the inquiry form to fill in.
 */
public class SendFillinInquiryReq implements Parcelable {

    /**
     * Both numbers stay 0 until their setters run. Nothing here checks that they are set or that
     * they differ.
     */
    private long FromUserNumber;
    private long ToUserNumber;

    public void setFromUserNumber(long FromUserNumber) {
        this.FromUserNumber = FromUserNumber;
    }

    public void setToUserNumber(long ToUserNumber) {
        this.ToUserNumber = ToUserNumber;
    }

    public SendFillinInquiryReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.FromUserNumber);
        dest.writeLong(this.ToUserNumber);
    }

    /**
     * Reads the sender and then the receiver. Both are longs, so swapping the order would not fail
     * but would exchange the two users.
     */
    protected SendFillinInquiryReq(Parcel in) {
        this.FromUserNumber = in.readLong();
        this.ToUserNumber = in.readLong();
    }

    public static final Creator<SendFillinInquiryReq> CREATOR = new Creator<SendFillinInquiryReq>() {
        @Override
        public SendFillinInquiryReq createFromParcel(Parcel source) {
            return new SendFillinInquiryReq(source);
        }

        @Override
        public SendFillinInquiryReq[] newArray(int size) {
            return new SendFillinInquiryReq[size];
        }
    };
}
