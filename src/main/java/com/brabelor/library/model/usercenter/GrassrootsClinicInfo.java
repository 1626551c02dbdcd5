/*
 * Holds one clinic entry (its ID, name, electronic signature string and a selected flag) and
 * carries it in a Parcel as a long, two strings and a byte. ID and the signature can be set; Name
 * and IsSelected have getters only.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An practice unit (基层诊所) the doctor is recorded in, with the doctor's electronic signature for
 * it.
 */
public class GrassrootsClinicInfo implements Parcelable {

    private long ID;
    private String Name;
    private String ElectronicSign;
    /**
     * IsSelected has no setter, so its value comes from the Parcel constructor or from direct
     * filling of the field.
     */
    private boolean IsSelected;

    public long getID() {
        return ID;
    }

    /**
     * setID takes a long; an ID that is never set stays 0.
     */
    public void setID(long iD) {
        this.ID = iD;
    }

    public String getName() {
        return Name;
    }

    public String getElectronicSign() {
        return ElectronicSign;
    }

    public void setElectronicSign(String electronicSign) {
        this.ElectronicSign = electronicSign;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public GrassrootsClinicInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.ElectronicSign);
        // The flag is stored as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.IsSelected ? (byte) 1 : (byte) 0);
    }

    protected GrassrootsClinicInfo(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.ElectronicSign = in.readString();
        this.IsSelected = in.readByte() != 0;
    }

    public static final Creator<GrassrootsClinicInfo> CREATOR = new Creator<GrassrootsClinicInfo>() {
        @Override
        public GrassrootsClinicInfo createFromParcel(Parcel source) {
            return new GrassrootsClinicInfo(source);
        }

        @Override
        public GrassrootsClinicInfo[] newArray(int size) {
            return new GrassrootsClinicInfo[size];
        }
    };
}
