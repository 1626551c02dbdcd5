/*
 * Collects three strings through setters only and passes them through an Android Parcel;
 * writeToParcel and the Parcel constructor both use the order name, areas, contacts.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recommends a drug store that the app does not list yet: its name, area IDs and contact.
 */
public class AddRecommendDrugStoreReq implements Parcelable {

    private String DrugStoreName;
    private String Areas;
    private String Contacts;

    public void setDrugStoreName(String DrugStoreName) {
        this.DrugStoreName = DrugStoreName;
    }

    public void setAreas(String Areas) {
        this.Areas = Areas;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    public AddRecommendDrugStoreReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any string left unset is written as null and read back as null; reordering these writes
     * without the reads in the constructor swaps the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DrugStoreName);
        dest.writeString(this.Areas);
        dest.writeString(this.Contacts);
    }

    protected AddRecommendDrugStoreReq(Parcel in) {
        this.DrugStoreName = in.readString();
        this.Areas = in.readString();
        this.Contacts = in.readString();
    }

    /**
     * newArray returns an array whose slots are all null, while createFromParcel fills one
     * instance.
     */
    public static final Creator<AddRecommendDrugStoreReq> CREATOR = new Creator<AddRecommendDrugStoreReq>() {
        @Override
        public AddRecommendDrugStoreReq createFromParcel(Parcel source) {
            return new AddRecommendDrugStoreReq(source);
        }

        @Override
        public AddRecommendDrugStoreReq[] newArray(int size) {
            return new AddRecommendDrugStoreReq[size];
        }
    };
}
