/*
 * Holds a chat item's ChatID and Url behind getters and makes them Parcelable: writeToParcel
 * writes the long and then the string, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file (picture) sent in a consultation chat.
 */
public class ClinicsOrderChat implements Parcelable {

    private long ChatID;
    private String Url;

    public long getChatID() {
        return ChatID;
    }

    public String getUrl() {
        return Url;
    }

    public ClinicsOrderChat() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel keeps no field names, so the constructor below must read the long first and the
        // string second, or both values come back wrong.
        dest.writeLong(this.ChatID);
        dest.writeString(this.Url);
    }

    protected ClinicsOrderChat(Parcel in) {
        this.ChatID = in.readLong();
        this.Url = in.readString();
    }

    public static final Creator<ClinicsOrderChat> CREATOR = new Creator<ClinicsOrderChat>() {
        @Override
        public ClinicsOrderChat createFromParcel(Parcel source) {
            return new ClinicsOrderChat(source);
        }

        @Override
        public ClinicsOrderChat[] newArray(int size) {
            return new ClinicsOrderChat[size];
        }
    };
}
