/*
 * Carries three strings back from a practice record query. They have getters only, so in the shown
 * code only the Parcel constructor fills them, and writeToParcel and that constructor pass them in
 * the same order.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the internet practice record, the reviewer's message and the link of its protocol.
 */
public class RecordConfigRes implements Parcelable {

    private String State;
    private String Message;
    private String Url;

    public String getState() {
        return State;
    }

    public String getMessage() {
        return Message;
    }

    public String getUrl() {
        return Url;
    }

    public RecordConfigRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes State, Message, Url in that order, which is the order the Parcel constructor reads;
     * changing one side without the other scrambles the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.State);
        dest.writeString(this.Message);
        dest.writeString(this.Url);
    }

    protected RecordConfigRes(Parcel in) {
        this.State = in.readString();
        this.Message = in.readString();
        this.Url = in.readString();
    }

    public static final Creator<RecordConfigRes> CREATOR = new Creator<RecordConfigRes>() {
        @Override
        public RecordConfigRes createFromParcel(Parcel source) {
            return new RecordConfigRes(source);
        }

        @Override
        public RecordConfigRes[] newArray(int size) {
            return new RecordConfigRes[size];
        }
    };
}
