/*
 * Builds a paged lookup request from three setters and parcels it. writeToParcel writes the pager,
 * the drug store id and the keyword in that order, and the protected Parcel constructor reads them
 * back in the same order.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of the branches of a drug store, optionally narrowed by a keyword.
 */
public class DrugStoreChildrenReq implements Parcelable {

    private DataPager Pager;
    /**
     * Defaults to 0 if never set, and 0 is then sent as it is.
     */
    private long DrugStoreID;
    /**
     * May be null or empty, and both come back unchanged after a round trip, null as null.
     */
    private String KeyWord;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setDrugStoreID(long DrugStoreID) {
        this.DrugStoreID = DrugStoreID;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public DrugStoreChildrenReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        dest.writeLong(this.DrugStoreID);
        dest.writeString(this.KeyWord);
    }

    protected DrugStoreChildrenReq(Parcel in) {
        // The pager was written with its class name, so reading it needs DataPager's class loader.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.DrugStoreID = in.readLong();
        this.KeyWord = in.readString();
    }

    public static final Creator<DrugStoreChildrenReq> CREATOR = new Creator<DrugStoreChildrenReq>() {
        @Override
        public DrugStoreChildrenReq createFromParcel(Parcel source) {
            return new DrugStoreChildrenReq(source);
        }

        @Override
        public DrugStoreChildrenReq[] newArray(int size) {
            return new DrugStoreChildrenReq[size];
        }
    };
}
