package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to medicines pushed to a patient: the health record made (ID) and whether it may be shared
 * as a prescription code (CanShare).
 */
public class PushMedicineRes implements Parcelable {

    private long ID;
    private boolean CanShare;

    public long getID() {
        return ID;
    }

    public boolean isCanShare() {
        return CanShare;
    }

    public PushMedicineRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeByte(this.CanShare ? (byte) 1 : (byte) 0);
    }

    protected PushMedicineRes(Parcel in) {
        this.ID = in.readLong();
        this.CanShare = in.readByte() != 0;
    }

    public static final Creator<PushMedicineRes> CREATOR = new Creator<PushMedicineRes>() {
        @Override
        public PushMedicineRes createFromParcel(Parcel source) {
            return new PushMedicineRes(source);
        }

        @Override
        public PushMedicineRes[] newArray(int size) {
            return new PushMedicineRes[size];
        }
    };
}
