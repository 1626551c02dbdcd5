/*
 * Carries a user number and a package type string for the confirm request. Both are filled by
 * setters and parcelled as a long followed by a string.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Confirms that a patient's package of the given type is being used.
 */
public class ConfirmClinicsServerReq implements Parcelable {

    private long UserNumber;
    private String PackageType;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    /**
     * Takes a raw string. ClinicsPackageType.getType() supplies the values for the three single
     * services, but nothing here rejects other strings.
     */
    public void setPackageType(String PackageType) {
        this.PackageType = PackageType;
    }

    public ConfirmClinicsServerReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // UserNumber defaults to 0 when it is unset and is still written, with no check.
        dest.writeLong(this.UserNumber);
        dest.writeString(this.PackageType);
    }

    protected ConfirmClinicsServerReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.PackageType = in.readString();
    }

    public static final Creator<ConfirmClinicsServerReq> CREATOR = new Creator<ConfirmClinicsServerReq>() {
        @Override
        public ConfirmClinicsServerReq createFromParcel(Parcel source) {
            return new ConfirmClinicsServerReq(source);
        }

        @Override
        public ConfirmClinicsServerReq[] newArray(int size) {
            return new ConfirmClinicsServerReq[size];
        }
    };
}
