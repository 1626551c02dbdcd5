/*
 * A practice unit returned by a search: ID, name and protocol link, Parcelable so it can be
 * written to and read from a Parcel.
 */
package com.brabelor.library.model.doctor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A practice unit found by a search.
 */
public class OrganUnitRes implements Parcelable {

    private long ID;
    private String Name;
    private String ProtocolUrl;

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    /**
     * ProtocolUrl has a getter but no setter, unlike ID and Name, so within this class only the
     * Parcel constructor fills it.
     */
    public String getProtocolUrl() {
        return ProtocolUrl;
    }

    public OrganUnitRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order ID, Name, ProtocolUrl is matched by the Parcel constructor; a change on
        // one side must be made on the other.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.ProtocolUrl);
    }

    protected OrganUnitRes(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.ProtocolUrl = in.readString();
    }

    public static final Creator<OrganUnitRes> CREATOR = new Creator<OrganUnitRes>() {
        @Override
        public OrganUnitRes createFromParcel(Parcel source) {
            return new OrganUnitRes(source);
        }

        @Override
        public OrganUnitRes[] newArray(int size) {
            return new OrganUnitRes[size];
        }
    };
}
