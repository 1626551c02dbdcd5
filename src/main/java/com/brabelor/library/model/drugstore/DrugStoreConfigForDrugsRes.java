/*
 * Holds a drug store setting with its mode, chosen store and branch, and two lists of
 * DrugStoreInfo, and passes them through an Android Parcel. Only Mode has a setter, so code can
 * change the mode while the IDs and lists stay as the Parcel constructor set them.
 */
package com.brabelor.library.model.drugstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;

import java.util.List;

/**
 * The drug store setting for a patient's prescriptions: the mode (DrugStoreMode's type), the chosen
 * store and branch, and the stores the system recommends or the doctor has set up.
 */
public class DrugStoreConfigForDrugsRes implements Parcelable {

    private String Mode;
    private long DrugStoreID;
    private long DrugStoreGridID;
    /**
     * Both lists may be null, and writeTypedList with createTypedArrayList keeps that null instead
     * of turning it into an empty list.
     */
    private List<DrugStoreInfo> RecommendList;
    private List<DrugStoreInfo> CustomList;

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object's
     * contents.
     */
    public List<DrugStoreInfo> getRecommendList() {
        return RecommendList;
    }

    public List<DrugStoreInfo> getCustomList() {
        return CustomList;
    }

    public DrugStoreConfigForDrugsRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The lists are written last, recommended before custom; reading them swapped in the
     * constructor would show each list under the other's getter.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Mode);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeTypedList(this.RecommendList);
        dest.writeTypedList(this.CustomList);
    }

    protected DrugStoreConfigForDrugsRes(Parcel in) {
        this.Mode = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.RecommendList = in.createTypedArrayList(DrugStoreInfo.CREATOR);
        this.CustomList = in.createTypedArrayList(DrugStoreInfo.CREATOR);
    }

    public static final Creator<DrugStoreConfigForDrugsRes> CREATOR = new Creator<DrugStoreConfigForDrugsRes>() {
        @Override
        public DrugStoreConfigForDrugsRes createFromParcel(Parcel source) {
            return new DrugStoreConfigForDrugsRes(source);
        }

        @Override
        public DrugStoreConfigForDrugsRes[] newArray(int size) {
            return new DrugStoreConfigForDrugsRes[size];
        }
    };
}
