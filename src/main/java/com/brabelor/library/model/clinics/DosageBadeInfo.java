/*
 * One entry in a phrase list, parcelled as its text, an edit-permission flag and an order number.
 * writeToParcel writes Value, CanWrite and OrderNumber in that order, and the protected Parcel
 * constructor reads them back in the same sequence, so the two must change together.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phrase of a usage instruction list (用药嘱咐). CanWrite marks the doctor's own phrases, which he
 * may edit and delete; OrderNumber is its place in the list.
 */
public class DosageBadeInfo implements Parcelable {

    private String Value;
    private boolean CanWrite;
    /**
     * Setter only, with no getter. Nothing here renumbers other entries or checks for duplicate
     * positions.
     */
    private int OrderNumber;

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public boolean isCanWrite() {
        return CanWrite;
    }

    public void setCanWrite(boolean CanWrite) {
        this.CanWrite = CanWrite;
    }

    public void setOrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public DosageBadeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Value);
        // CanWrite travels as a byte, 1 or 0, and reads back as true for any non-zero byte.
        dest.writeByte(this.CanWrite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.OrderNumber);
    }

    protected DosageBadeInfo(Parcel in) {
        this.Value = in.readString();
        this.CanWrite = in.readByte() != 0;
        this.OrderNumber = in.readInt();
    }

    public static final Creator<DosageBadeInfo> CREATOR = new Creator<DosageBadeInfo>() {
        @Override
        public DosageBadeInfo createFromParcel(Parcel source) {
            return new DosageBadeInfo(source);
        }

        @Override
        public DosageBadeInfo[] newArray(int size) {
            return new DosageBadeInfo[size];
        }
    };
}
