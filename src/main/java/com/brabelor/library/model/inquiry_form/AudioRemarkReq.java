/*
 * Holds one voice clip and moves it through a Parcel. The diagnosis note classes in this package
 * rebuild their Audios lists through its CREATOR.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One voice clip of a diagnosis note: its place in the note, its length in seconds and its URL.
 */
public class AudioRemarkReq implements Parcelable {

    private int OrderNumber;
    private int Time;
    private String Url;

    /**
     * OrderNumber has a setter but no getter. Within this class it is read only by writeToParcel.
     */
    public void setOrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public AudioRemarkReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three fields go in this order and the Parcel constructor reads them in the same
        // order. Changing one side without the other shifts every later value.
        dest.writeInt(this.OrderNumber);
        dest.writeInt(this.Time);
        dest.writeString(this.Url);
    }

    protected AudioRemarkReq(Parcel in) {
        this.OrderNumber = in.readInt();
        this.Time = in.readInt();
        this.Url = in.readString();
    }

    public static final Creator<AudioRemarkReq> CREATOR = new Creator<AudioRemarkReq>() {
        @Override
        public AudioRemarkReq createFromParcel(Parcel source) {
            return new AudioRemarkReq(source);
        }

        @Override
        public AudioRemarkReq[] newArray(int size) {
            return new AudioRemarkReq[size];
        }
    };
}
