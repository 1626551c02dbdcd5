/*
 * Holds the applying doctor's identity, contact and clinic details, with getters only. It is
 * Parcelable so it can be nested in other parcels, as LIMReportDetailRes does through
 * writeParcelable and readParcelable. The seven fields travel as two longs and five strings, in
 * declaration order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The applying doctor of an inspection order: name, contact and clinic.
 */
public class DoctorData implements Parcelable {

    /**
     * UserNumber and ClinicID are primitive longs, so a missing value shows up as 0, not null.
     */
    private long UserNumber;
    private String TrueName;
    private String MobileNumber;
    private String HeadPortrait;
    private long ClinicID;
    private String ClinicName;
    private String Address;

    public long getUserNumber() {
        return UserNumber;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public long getClinicID() {
        return ClinicID;
    }

    public String getClinicName() {
        return ClinicName;
    }

    public String getAddress() {
        return Address;
    }

    public DoctorData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Longs and strings are interleaved; this order is the parcel layout, so a new field has
        // to go at the same position both here and in the Parcel constructor.
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TrueName);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.HeadPortrait);
        dest.writeLong(this.ClinicID);
        dest.writeString(this.ClinicName);
        dest.writeString(this.Address);
    }

    protected DoctorData(Parcel in) {
        this.UserNumber = in.readLong();
        this.TrueName = in.readString();
        this.MobileNumber = in.readString();
        this.HeadPortrait = in.readString();
        this.ClinicID = in.readLong();
        this.ClinicName = in.readString();
        this.Address = in.readString();
    }

    public static final Creator<DoctorData> CREATOR = new Creator<DoctorData>() {
        @Override
        public DoctorData createFromParcel(Parcel source) {
            return new DoctorData(source);
        }

        @Override
        public DoctorData[] newArray(int size) {
            return new DoctorData[size];
        }
    };
}
