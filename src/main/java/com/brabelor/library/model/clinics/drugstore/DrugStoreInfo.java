/*
 * Describes a store or branch for the store lists, and nests branches under a store through
 * Children, each itself a DrugStoreInfo. It extends CommonObject and parcels the superclass part
 * first, then its own fields. CREATOR rebuilds the object through the Parcel constructor, and the
 * branch list goes through the same CREATOR recursively. Apart from StatisticData, the fields have
 * no setters here.
 */
package com.brabelor.library.model.clinics.drugstore;

import android.os.Parcel;

import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.common.CommonObject;

import java.util.List;

/**
 * A drug store or one of its branches as the store lists show it. ID is the branch (grid) ID for a
 * branch; Children are the branches of a store; StatisticData carries the doctor's collection flag.
 */
public class DrugStoreInfo extends CommonObject {

    private String Name;
    private String AreasName;
    private String Address;
    private long DrugStoreID;
    private long DrugStoreGridID;
    /**
     * writeTypedList writes a null list as a marker, and createTypedArrayList reads that back as
     * null, so an entry without branches keeps null rather than an empty list.
     */
    private List<DrugStoreInfo> Children;
    private StatisticData StatisticData;

    public String getName() {
        return Name;
    }

    public String getAreasName() {
        return AreasName;
    }

    public String getAddress() {
        return Address;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public List<DrugStoreInfo> getChildren() {
        return Children;
    }

    public StatisticData getStatisticData() {
        return StatisticData;
    }

    public void setStatisticData(StatisticData StatisticData) {
        this.StatisticData = StatisticData;
    }

    public DrugStoreInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, and the constructor calls super(in) before reading its
        // own, which keeps both sides aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.Name);
        dest.writeString(this.AreasName);
        dest.writeString(this.Address);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeTypedList(this.Children);
        dest.writeParcelable(this.StatisticData, flags);
    }

    protected DrugStoreInfo(Parcel in) {
        super(in);
        this.Name = in.readString();
        this.AreasName = in.readString();
        this.Address = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.Children = in.createTypedArrayList(DrugStoreInfo.CREATOR);
        // The class literal names the StatisticData type, not the field of that name;
        // readParcelable uses that loader to find the class name written by writeParcelable, and a
        // null value comes back null.
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
    }

    public static final Creator<DrugStoreInfo> CREATOR = new Creator<DrugStoreInfo>() {
        @Override
        public DrugStoreInfo createFromParcel(Parcel source) {
            return new DrugStoreInfo(source);
        }

        @Override
        public DrugStoreInfo[] newArray(int size) {
            return new DrugStoreInfo[size];
        }
    };
}
