/*
 * Holds no fields, so writeToParcel and the Parcel constructor are both empty and a round trip
 * returns a blank instance.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the role a count is asked for. No caller fills it yet.
 */
public class LIMRoleTypeReq implements Parcelable {

    public LIMRoleTypeReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing zero bytes here keeps reads aligned with the empty Parcel constructor inside any
     * enclosing parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LIMRoleTypeReq(Parcel in) {
    }

    public static final Creator<LIMRoleTypeReq> CREATOR = new Creator<LIMRoleTypeReq>() {
        @Override
        public LIMRoleTypeReq createFromParcel(Parcel source) {
            return new LIMRoleTypeReq(source);
        }

        @Override
        public LIMRoleTypeReq[] newArray(int size) {
            return new LIMRoleTypeReq[size];
        }
    };
}
