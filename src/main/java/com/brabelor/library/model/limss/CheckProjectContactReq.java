/*
 * Request body holding a list of project IDs and one optional inserted project ID, parcelable so
 * it can be passed between Android components. It is written as the list followed by the boxed ID,
 * and read back in that order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckProjectContactReq implements Parcelable {

    /**
     * ProjectIDs : [1,2,3]
     * InsertProjectID : 1
     */

    private List<Long> ProjectIDs;
    /**
     * Boxed Long so the value can be absent; a primitive long would default to 0 instead.
     */
    private Long InsertProjectID;

    public List<Long> getProjectIDs() {
        return ProjectIDs;
    }

    public void setProjectIDs(List<Long> ProjectIDs) {
        this.ProjectIDs = ProjectIDs;
    }

    public Long getInsertProjectID() {
        return InsertProjectID;
    }

    public void setInsertProjectID(Long InsertProjectID) {
        this.InsertProjectID = InsertProjectID;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.ProjectIDs);
        // writeValue tags the value with its type, so a null InsertProjectID survives the round
        // trip; writeLong would throw when unboxing null.
        dest.writeValue(this.InsertProjectID);
    }

    public CheckProjectContactReq() {
    }

    protected CheckProjectContactReq(Parcel in) {
        // The list is created before readList fills it, so ProjectIDs is non-null after
        // unparceling.
        this.ProjectIDs = new ArrayList<Long>();
        in.readList(this.ProjectIDs, Long.class.getClassLoader());
        this.InsertProjectID = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckProjectContactReq> CREATOR = new Parcelable.Creator<CheckProjectContactReq>() {
        @Override
        public CheckProjectContactReq createFromParcel(Parcel source) {
            return new CheckProjectContactReq(source);
        }

        @Override
        public CheckProjectContactReq[] newArray(int size) {
            return new CheckProjectContactReq[size];
        }
    };
}
