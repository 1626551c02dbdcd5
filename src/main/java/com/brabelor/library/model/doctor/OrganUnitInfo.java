/*
 * Describes one unit in a doctor's practice record: ID, name, protocol link, review status and the
 * IsDefault and IsDelete flags, each with a getter and setter. It is Parcelable, writing the six
 * fields in a fixed order that the Parcel constructor reads back.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A unit in the doctor's practice record: the unit, its protocol, its review state, whether it is
 * the default one and whether it was removed.
 */
public class OrganUnitInfo implements Parcelable {

    private long UnitID;
    private String UnitName;
    private String ProtocolUrl;
    private String AuthStatus;
    /**
     * IsDefault marks the default unit and IsDelete a removed one; both start false with the
     * no-argument constructor.
     */
    private boolean IsDefault;
    private boolean IsDelete;

    public long getUnitID() {
        return UnitID;
    }

    public void setUnitID(long unitID) {
        this.UnitID = unitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        this.UnitName = unitName;
    }

    public String getProtocolUrl() {
        return ProtocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.ProtocolUrl = protocolUrl;
    }

    public String getAuthStatus() {
        return AuthStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.AuthStatus = authStatus;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    /**
     * The accessor names drop the Is prefix of the fields, so isDefault and setDefault map to
     * IsDefault, and isDelete and setDelete to IsDelete.
     */
    public void setDefault(boolean isDefault) {
        this.IsDefault = isDefault;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean isDelete) {
        this.IsDelete = isDelete;
    }

    public OrganUnitInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UnitID);
        dest.writeString(this.UnitName);
        dest.writeString(this.ProtocolUrl);
        dest.writeString(this.AuthStatus);
        // Each boolean is written as a byte, 1 or 0, and the constructor reads any non-zero byte
        // as true; the two flags must stay in IsDefault, IsDelete order on both sides or their
        // values swap.
        dest.writeByte(this.IsDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDelete ? (byte) 1 : (byte) 0);
    }

    protected OrganUnitInfo(Parcel in) {
        this.UnitID = in.readLong();
        this.UnitName = in.readString();
        this.ProtocolUrl = in.readString();
        this.AuthStatus = in.readString();
        this.IsDefault = in.readByte() != 0;
        this.IsDelete = in.readByte() != 0;
    }

    public static final Creator<OrganUnitInfo> CREATOR = new Creator<OrganUnitInfo>() {
        @Override
        public OrganUnitInfo createFromParcel(Parcel source) {
            return new OrganUnitInfo(source);
        }

        @Override
        public OrganUnitInfo[] newArray(int size) {
            return new OrganUnitInfo[size];
        }
    };
}
