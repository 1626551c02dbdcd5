package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the list items the server identifies by ID. Subclasses parcel this part first.
 */
public class CommonObject implements Parcelable {

    protected long ID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public CommonObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
    }

    protected CommonObject(Parcel in) {
        this.ID = in.readLong();
    }
}
