/*
 * Request naming a list of project IDs and a SumCount flag. It is parcelled as the list followed
 * by the flag as one byte.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ConsumableReq implements Parcelable {

    /**
     * ProjectIDs : [3,4]
     * SumCount : true
     */

    private List<Long> ProjectIDs;
    /**
     * False for instances made with the no-argument constructor; the Parcel constructor overwrites
     * it with the parcelled value.
     */
    private boolean SumCount = false;

    /**
     * Reads the list first and then the flag, matching the order in writeToParcel.
     */
    protected ConsumableReq(Parcel in) {
        this.ProjectIDs = new ArrayList<Long>();
        in.readList(this.ProjectIDs, Long.class.getClassLoader());
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.SumCount = in.readByte() != 0;
    }

    public ConsumableReq() {

    }

    public boolean isSumCount() {
        return SumCount;
    }

    public void setSumCount(boolean SumCount) {
        this.SumCount = SumCount;
    }

    public List<Long> getProjectIDs() {
        return ProjectIDs;
    }

    public void setProjectIDs(List<Long> ProjectIDs) {
        this.ProjectIDs = ProjectIDs;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.ProjectIDs);
        dest.writeByte(this.SumCount ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsumableReq> CREATOR = new Creator<ConsumableReq>() {
        @Override
        public ConsumableReq createFromParcel(Parcel source) {
            return new ConsumableReq(source);
        }

        @Override
        public ConsumableReq[] newArray(int size) {
            return new ConsumableReq[size];
        }
    };
}
