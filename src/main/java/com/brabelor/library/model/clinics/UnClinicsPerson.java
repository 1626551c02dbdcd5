/*
 * A Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip just yields a new empty instance.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A patient without a consultation. No caller reads its fields yet.
 */
public class UnClinicsPerson implements Parcelable {

    public UnClinicsPerson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written here and read in the same order in the constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected UnClinicsPerson(Parcel in) {
    }

    public static final Creator<UnClinicsPerson> CREATOR = new Creator<UnClinicsPerson>() {
        @Override
        public UnClinicsPerson createFromParcel(Parcel source) {
            return new UnClinicsPerson(source);
        }

        @Override
        public UnClinicsPerson[] newArray(int size) {
            return new UnClinicsPerson[size];
        }
    };
}
