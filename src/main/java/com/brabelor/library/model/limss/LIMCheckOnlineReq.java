/*
 * Request bundling a list of project IDs, a user role string and a nested DrugStoreData object.
 * writeToParcel writes the list, then the role, then DrugStore as a nested Parcelable, and the
 * Parcel constructor reads them back in that order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

import java.util.ArrayList;
import java.util.List;

public class LIMCheckOnlineReq implements Parcelable {

    /**
     * ProjectIDs : [1,2,3]
     * UserRole : 我的亲戚
     * DrugStore : {}
     */

    private List<Long> ProjectIDs;
    private String UserRole;
    /**
     * Parcelled with writeParcelable, which records the object's class name before its contents.
     */
    private DrugStoreData DrugStore;

    public String getUserRole() {
        return UserRole;
    }

    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData DrugStore) {
        this.DrugStore = DrugStore;
    }

    public List<Long> getProjectIDs() {
        return ProjectIDs;
    }

    public void setProjectIDs(List<Long> ProjectIDs) {
        this.ProjectIDs = ProjectIDs;
    }

    public LIMCheckOnlineReq() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.ProjectIDs);
        dest.writeString(this.UserRole);
        // The same flags are passed on so the nested object is written under the same context as
        // this one.
        dest.writeParcelable(this.DrugStore, flags);
    }

    protected LIMCheckOnlineReq(Parcel in) {
        // The list exists before readList fills it, so ProjectIDs is non-null after unparceling.
        this.ProjectIDs = new ArrayList<Long>();
        in.readList(this.ProjectIDs, Long.class.getClassLoader());
        this.UserRole = in.readString();
        // DrugStoreData's class loader is passed so the class name written by writeParcelable can
        // be resolved on read.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LIMCheckOnlineReq> CREATOR = new Parcelable.Creator<LIMCheckOnlineReq>() {
        @Override
        public LIMCheckOnlineReq createFromParcel(Parcel source) {
            return new LIMCheckOnlineReq(source);
        }

        @Override
        public LIMCheckOnlineReq[] newArray(int size) {
            return new LIMCheckOnlineReq[size];
        }
    };
}
