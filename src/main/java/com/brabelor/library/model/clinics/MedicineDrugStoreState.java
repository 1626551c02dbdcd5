/*
 * Carries one medicine's stock state, price and link as a Parcelable whose fields are read-only
 * from outside. writeToParcel writes MedicineID as a long followed by three strings, and the
 * protected Parcel constructor reads them back in exactly that order.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stock state, price and page of one medicine at a drug store.
 */
public class MedicineDrugStoreState implements Parcelable {

    /**
     * Written and read first; the three strings after it depend on this position and on its
     * eight-byte long size.
     */
    private long MedicineID;
    private String InventoryState;
    /**
     * Kept as a String, not a number, so it is passed through as received with no arithmetic or
     * formatting here.
     */
    private String Price;
    private String Url;

    public long getMedicineID() {
        return MedicineID;
    }

    public String getInventoryState() {
        return InventoryState;
    }

    public String getPrice() {
        return Price;
    }

    public String getUrl() {
        return Url;
    }

    public MedicineDrugStoreState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.MedicineID);
        dest.writeString(this.InventoryState);
        dest.writeString(this.Price);
        dest.writeString(this.Url);
    }

    protected MedicineDrugStoreState(Parcel in) {
        this.MedicineID = in.readLong();
        this.InventoryState = in.readString();
        this.Price = in.readString();
        this.Url = in.readString();
    }

    public static final Creator<MedicineDrugStoreState> CREATOR = new Creator<MedicineDrugStoreState>() {
        @Override
        public MedicineDrugStoreState createFromParcel(Parcel source) {
            return new MedicineDrugStoreState(source);
        }

        @Override
        public MedicineDrugStoreState[] newArray(int size) {
            return new MedicineDrugStoreState[size];
        }
    };
}
