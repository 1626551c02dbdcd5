/*
 * Holds a paging object and a trial state string for a list query. It is filled through setters
 * and passed between components as a Parcelable, with its fields written and read in one fixed
 * order.
 */
package com.brabelor.library.model.clinics.trial;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of trials in a state.
 */
public class TrialListReq implements Parcelable {

    private DataPager Pager;
    private String TrialStatus;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setTrialStatus(String TrialStatus) {
        this.TrialStatus = TrialStatus;
    }

    public TrialListReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pager is written with writeParcelable, which records a null marker. A request without a
        // pager therefore comes back with Pager null rather than failing.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.TrialStatus);
    }

    protected TrialListReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.TrialStatus = in.readString();
    }

    public static final Creator<TrialListReq> CREATOR = new Creator<TrialListReq>() {
        @Override
        public TrialListReq createFromParcel(Parcel source) {
            return new TrialListReq(source);
        }

        @Override
        public TrialListReq[] newArray(int size) {
            return new TrialListReq[size];
        }
    };
}
