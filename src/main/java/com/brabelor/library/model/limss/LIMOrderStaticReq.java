/*
 * Parcelable with no state: writeToParcel adds nothing and the Parcel constructor consumes
 * nothing, so it parcels to zero bytes of its own.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request of the order payment statistics. No caller fills it yet.
 */
public class LIMOrderStaticReq implements Parcelable {

    public LIMOrderStaticReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Since nothing is written, an enclosing writeParcelable still records this class's name,
     * which is what lets CREATOR rebuild it on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LIMOrderStaticReq(Parcel in) {
    }

    public static final Creator<LIMOrderStaticReq> CREATOR = new Creator<LIMOrderStaticReq>() {
        @Override
        public LIMOrderStaticReq createFromParcel(Parcel source) {
            return new LIMOrderStaticReq(source);
        }

        @Override
        public LIMOrderStaticReq[] newArray(int size) {
            return new LIMOrderStaticReq[size];
        }
    };
}
