/*
 * Bundles the patient number, the choice mode and the store and branch IDs behind setters, and
 * carries them through an Android Parcel that writes and reads them in the same order.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sets how the drug store is chosen for a patient's prescriptions: by the system, or a custom store
 * and branch.
 */
public class DrugStoreConfigForDrugsReq implements Parcelable {

    private long UserNumber;
    private String Mode;
    /**
     * The three long fields default to 0 when their setters are not called, and 0 is then what the
     * parcel carries.
     */
    private long DrugStoreID;
    private long DrugStoreGridID;

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public void setDrugStoreID(long DrugStoreID) {
        this.DrugStoreID = DrugStoreID;
    }

    public void setDrugStoreGridID(long DrugStoreGridID) {
        this.DrugStoreGridID = DrugStoreGridID;
    }

    public DrugStoreConfigForDrugsReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields go out as long, string, long, long. The constructor reads them with readLong and
     * readString in that exact order, since a Parcel keeps no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Mode);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
    }

    protected DrugStoreConfigForDrugsReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.Mode = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
    }

    public static final Creator<DrugStoreConfigForDrugsReq> CREATOR = new Creator<DrugStoreConfigForDrugsReq>() {
        @Override
        public DrugStoreConfigForDrugsReq createFromParcel(Parcel source) {
            return new DrugStoreConfigForDrugsReq(source);
        }

        @Override
        public DrugStoreConfigForDrugsReq[] newArray(int size) {
            return new DrugStoreConfigForDrugsReq[size];
        }
    };
}
