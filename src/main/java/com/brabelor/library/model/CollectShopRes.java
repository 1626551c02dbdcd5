/*
 * A Parcelable holder for a list of Long IDs, written to and read from a Parcel as a single list.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CollectShopRes implements Parcelable{
    public List<Long> mCollectionIDs;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(mCollectionIDs);
    }

    public CollectShopRes() {
    }

    protected CollectShopRes(Parcel in) {
        // The reading constructor always assigns a fresh ArrayList before filling it, so a
        // restored object has a non-null list. An object made with the no-argument constructor
        // starts with null.
        in.readList(mCollectionIDs = new ArrayList<>(), Long.class.getClassLoader());
    }

    public static final Creator<CollectShopRes> CREATOR = new Creator<CollectShopRes>() {
        @Override
        public CollectShopRes createFromParcel(Parcel parcel) {
            return new CollectShopRes(parcel);
        }

        @Override
        public CollectShopRes[] newArray(int i) {
            return new CollectShopRes[i];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }
}
