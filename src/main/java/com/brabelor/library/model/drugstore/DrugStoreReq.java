/*
 * Builds a paged drug store query through setters and carries the pager, the area text and the
 * keyword through an Android Parcel.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of drug stores, narrowed by area IDs and a keyword.
 */
public class DrugStoreReq implements Parcelable {

    /**
     * The pager is nested as a Parcelable, so DataPager must implement Parcelable, and its own
     * layout becomes part of this one.
     */
    private DataPager Pager;
    private String Area;
    private String KeyWord;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public DrugStoreReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The pager goes first together with its class name, then the two strings. The constructor
        // reads them in the same order, and an unset pager or string comes back as null.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.Area);
        dest.writeString(this.KeyWord);
    }

    protected DrugStoreReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Area = in.readString();
        this.KeyWord = in.readString();
    }

    public static final Creator<DrugStoreReq> CREATOR = new Creator<DrugStoreReq>() {
        @Override
        public DrugStoreReq createFromParcel(Parcel source) {
            return new DrugStoreReq(source);
        }

        @Override
        public DrugStoreReq[] newArray(int size) {
            return new DrugStoreReq[size];
        }
    };
}
