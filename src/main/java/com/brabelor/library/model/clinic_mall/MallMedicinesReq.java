/*
 * Builds a paged medicine query for one mall through five setters and no getters. The Parcel
 * methods move Pager and Mall as nested Parcelables, then ClassifyIDs, ShowType and Name as
 * strings, each side in that order. Unset fields are written and read back as null.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of a mall's medicines, narrowed by classify IDs, show type and name.
 */
public class MallMedicinesReq implements Parcelable {

    private DataPager Pager;
    private MallData Mall;
    /**
     * ClassifyIDs is one string rather than a list, so any joining of several IDs is left to the
     * caller.
     */
    private String ClassifyIDs;
    private String ShowType;
    private String Name;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setMall(MallData Mall) {
        this.Mall = Mall;
    }

    public void setClassifyIDs(String ClassifyIDs) {
        this.ClassifyIDs = ClassifyIDs;
    }

    public void setShowType(String ShowType) {
        this.ShowType = ShowType;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public MallMedicinesReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        dest.writeParcelable(this.Mall, flags);
        dest.writeString(this.ClassifyIDs);
        dest.writeString(this.ShowType);
        dest.writeString(this.Name);
    }

    protected MallMedicinesReq(Parcel in) {
        // Each nested read names its own type's class loader. The reads must keep the order Pager,
        // Mall, strings, exactly as written in writeToParcel.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Mall = in.readParcelable(MallData.class.getClassLoader());
        this.ClassifyIDs = in.readString();
        this.ShowType = in.readString();
        this.Name = in.readString();
    }

    public static final Creator<MallMedicinesReq> CREATOR = new Creator<MallMedicinesReq>() {
        @Override
        public MallMedicinesReq createFromParcel(Parcel source) {
            return new MallMedicinesReq(source);
        }

        @Override
        public MallMedicinesReq[] newArray(int size) {
            return new MallMedicinesReq[size];
        }
    };
}
