/*
 * Holds the patient number and a DataPager for a paged note query and carries both through a
 * Parcel. The pager is nested as a Parcelable of its own.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of the diagnosis notes of a patient.
 */
public class DiagnosisNoteListReq implements Parcelable {

    private long UserNumber;
    private DataPager Pager;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public DiagnosisNoteListReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        // writeParcelable also writes the pager's class name. A null pager travels as null.
        dest.writeParcelable(this.Pager, flags);
    }

    protected DiagnosisNoteListReq(Parcel in) {
        this.UserNumber = in.readLong();
        // The DataPager class loader lets readParcelable find that class when it rebuilds the
        // pager.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
    }

    public static final Creator<DiagnosisNoteListReq> CREATOR = new Creator<DiagnosisNoteListReq>() {
        @Override
        public DiagnosisNoteListReq createFromParcel(Parcel source) {
            return new DiagnosisNoteListReq(source);
        }

        @Override
        public DiagnosisNoteListReq[] newArray(int size) {
            return new DiagnosisNoteListReq[size];
        }
    };
}
