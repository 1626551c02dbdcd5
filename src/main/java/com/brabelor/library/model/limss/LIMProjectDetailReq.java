/*
 * Request for one project's detail, filled through setters with a long project ID, a role string
 * and the drug store, and parceled in that order with the drug store nested as its own Parcelable.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

/**
 * Asks for the detail of one inspection project, as seen by a role at a drug store.
 */
public class LIMProjectDetailReq implements Parcelable {

    /**
     * ProjectID is a primitive long, so an ID that was never set goes out as 0.
     */
    private long ProjectID;
    private String UserRole;
    private DrugStoreData DrugStore;

    public void setProjectID(long ProjectID) {
        this.ProjectID = ProjectID;
    }

    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public LIMProjectDetailReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ProjectID);
        dest.writeString(this.UserRole);
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected LIMProjectDetailReq(Parcel in) {
        this.ProjectID = in.readLong();
        this.UserRole = in.readString();
        // Reads the drug store last, matching writeToParcel; the DrugStoreData class loader lets
        // readParcelable resolve the nested class, and a drug store never set reads back as null.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<LIMProjectDetailReq> CREATOR = new Creator<LIMProjectDetailReq>() {
        @Override
        public LIMProjectDetailReq createFromParcel(Parcel source) {
            return new LIMProjectDetailReq(source);
        }

        @Override
        public LIMProjectDetailReq[] newArray(int size) {
            return new LIMProjectDetailReq[size];
        }
    };
}
