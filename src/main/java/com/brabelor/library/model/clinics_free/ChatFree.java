/*
 * Wraps a single free-message count and makes it Parcelable. Apart from the Parcel constructor,
 * the setter is the only way to change it.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The free-message setting of a charge request: how many messages a patient may send free (-1 none,
 * 0 no limit).
 */
public class ChatFree implements Parcelable {

    /**
     * Stays 0 unless it is set, and 0 is itself a meaningful setting. An instance that was never
     * set therefore reads the same as one set to 0.
     */
    private int FreeNumber;

    public void setFreeNumber(int FreeNumber) {
        this.FreeNumber = FreeNumber;
    }

    public ChatFree() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FreeNumber);
    }

    protected ChatFree(Parcel in) {
        this.FreeNumber = in.readInt();
    }

    public static final Creator<ChatFree> CREATOR = new Creator<ChatFree>() {
        @Override
        public ChatFree createFromParcel(Parcel source) {
            return new ChatFree(source);
        }

        @Override
        public ChatFree[] newArray(int size) {
            return new ChatFree[size];
        }
    };
}
