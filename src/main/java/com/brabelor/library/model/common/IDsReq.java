/*
 * Carries a list of numeric IDs as a request body through an Android Parcel, with CREATOR
 * rebuilding the list.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IDsReq implements Parcelable{

    private List<Long> IDs;

    public List<Long> getIDs() {
        return IDs;
    }

    public void setIDs(List<Long> IDs) {
        this.IDs = IDs;
    }

    public IDsReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, which is why the reader has to supply a class
        // loader.
        dest.writeList(this.IDs);
    }

    protected IDsReq(Parcel in) {
        this.IDs = new ArrayList<Long>();
        // The reader fills a fresh ArrayList, so the list is never the sender's instance; Long's
        // loader resolves the boxed values.
        in.readList(this.IDs, Long.class.getClassLoader());
    }

    public static final Creator<IDsReq> CREATOR = new Creator<IDsReq>() {
        @Override
        public IDsReq createFromParcel(Parcel source) {
            return new IDsReq(source);
        }

        @Override
        public IDsReq[] newArray(int size) {
            return new IDsReq[size];
        }
    };
}
