/*
 * Holds three read-only values about the next waiting patient, a flag and two longs, set only by
 * deserialization. The Parcel methods move them as a byte and two longs in the fixed order flag,
 * PatientUserNumber, ReservationID.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The next patient waiting for a consultation. HasTimeBeforePersonals is true while patients of an
 * earlier period still wait; ReservationID is the patient's reservation.
 */
public class ClinicsPersion implements Parcelable {

    private boolean HasTimeBeforePersonals;
    private long PatientUserNumber;
    private long ReservationID;

    public boolean isHasTimeBeforePersonals() {
        return HasTimeBeforePersonals;
    }

    public long getPatientUserNumber() {
        return PatientUserNumber;
    }

    public long getReservationID() {
        return ReservationID;
    }

    public ClinicsPersion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.HasTimeBeforePersonals ? (byte) 1 : (byte) 0);
        dest.writeLong(this.PatientUserNumber);
        dest.writeLong(this.ReservationID);
    }

    protected ClinicsPersion(Parcel in) {
        this.HasTimeBeforePersonals = in.readByte() != 0;
        // Both longs share a type, so swapping their reads would raise no error but would exchange
        // the patient number and the reservation ID.
        this.PatientUserNumber = in.readLong();
        this.ReservationID = in.readLong();
    }

    public static final Creator<ClinicsPersion> CREATOR = new Creator<ClinicsPersion>() {
        @Override
        public ClinicsPersion createFromParcel(Parcel source) {
            return new ClinicsPersion(source);
        }

        @Override
        public ClinicsPersion[] newArray(int size) {
            return new ClinicsPersion[size];
        }
    };
}
