/*
 * Wraps one ConsultDaySetRes so the hours travel as a single Parcelable: writeToParcel nests it
 * with writeParcelable, and the Parcel constructor restores it with readParcelable.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saves the doctor's consultation hours.
 */
public class ConsultDaySetReq implements Parcelable {

    /**
     * Write-only from outside. Null is allowed, because writeParcelable records null and
     * readParcelable then returns null.
     */
    private ConsultDaySetRes SetData;

    public void setSetData(ConsultDaySetRes SetData) {
        this.SetData = SetData;
    }

    public ConsultDaySetReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents, so the reader needs a class
        // loader that can find ConsultDaySetRes; the constructor below passes one.
        dest.writeParcelable(this.SetData, flags);
    }

    protected ConsultDaySetReq(Parcel in) {
        this.SetData = in.readParcelable(ConsultDaySetRes.class.getClassLoader());
    }

    public static final Creator<ConsultDaySetReq> CREATOR = new Creator<ConsultDaySetReq>() {
        @Override
        public ConsultDaySetReq createFromParcel(Parcel source) {
            return new ConsultDaySetReq(source);
        }

        @Override
        public ConsultDaySetReq[] newArray(int size) {
            return new ConsultDaySetReq[size];
        }
    };
}
