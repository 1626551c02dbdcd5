/*
 * Collects the filters of a paged project query through setters: a DataPager, classify IDs, name,
 * role and the drug store whose projects are listed. The pager and the drug store are both nested
 * Parcelables, written first and last with the three strings between them.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.DataPager;

/**
 * Paged query of inspection projects of a drug store, narrowed by classify IDs or a name.
 */
public class LIMProjectReq implements Parcelable {

    private DataPager Pager;
    /**
     * Holds however many classify IDs as one single string; this class neither splits nor checks
     * it.
     */
    private String ClassifyIDs;
    private String Name;
    private String UserRole;
    private DrugStoreData DrugStore;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setClassifyIDs(String ClassifyIDs) {
        this.ClassifyIDs = ClassifyIDs;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public LIMProjectReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A pager or drug store never set is written as a null marker by writeParcelable, so
        // partial requests still parcel.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.ClassifyIDs);
        dest.writeString(this.Name);
        dest.writeString(this.UserRole);
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected LIMProjectReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.ClassifyIDs = in.readString();
        this.Name = in.readString();
        this.UserRole = in.readString();
        // Reads follow writeToParcel: pager, three strings, then the drug store, each nested
        // object loaded with its own class loader and null when it was not set.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    public static final Creator<LIMProjectReq> CREATOR = new Creator<LIMProjectReq>() {
        @Override
        public LIMProjectReq createFromParcel(Parcel source) {
            return new LIMProjectReq(source);
        }

        @Override
        public LIMProjectReq[] newArray(int size) {
            return new LIMProjectReq[size];
        }
    };
}
