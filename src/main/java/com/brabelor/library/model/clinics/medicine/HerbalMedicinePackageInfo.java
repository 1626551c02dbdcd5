/*
 * Groups the herbs of one herbal prescription with its producer, dose count, usage numbers, time
 * of use, remark and reference price, and moves the whole group as a Parcel. The herb list is
 * nested. writeTypedList hands each HerbalMedicineInfo to its own writeToParcel, and
 * createTypedArrayList rebuilds them through HerbalMedicineInfo.CREATOR. writeToParcel and the
 * Parcel constructor share one fixed field order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A herbal prescription: its herbs, the producer (for granules), doses, usage (UsageDay days
 * UsageDayAgent doses, UsageAgent doses UsageAgentTime times), when to take it and a remark.
 */
public class HerbalMedicinePackageInfo implements Parcelable {

    /**
     * The field has the same name as its element type, which is why the Parcel constructor spells
     * out the type's full name to reach HerbalMedicineInfo.CREATOR.
     */
    private List<HerbalMedicineInfo> HerbalMedicineInfo;
    private long MedicineProducerID;
    private String MedicineProducerName;
    private int DrugsNumber;
    private int UsageDay;
    private int UsageDayAgent;
    private int UsageAgent;
    /**
     * UsageAgent 1 with UsageAgentTime 3 reads as 1 dose 3 times; if unset, both are 0 and are
     * sent as 0.
     */
    private int UsageAgentTime;
    private String UseTime;
    private String UseTimeValue;
    private String UseTimeUnit;
    private String Remark;
    /**
     * Has a getter only, and in the code shown just the Parcel constructor assigns it; ShowInList,
     * by contrast, has only a setter.
     */
    private String ReferencePrice;
    private boolean ShowInList;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this package.
     */
    public List<HerbalMedicineInfo> getHerbalMedicineInfo() {
        return HerbalMedicineInfo;
    }

    public void setHerbalMedicineInfo(List<HerbalMedicineInfo> HerbalMedicineInfo) {
        this.HerbalMedicineInfo = HerbalMedicineInfo;
    }

    public long getMedicineProducerID() {
        return MedicineProducerID;
    }

    public void setMedicineProducerID(long MedicineProducerID) {
        this.MedicineProducerID = MedicineProducerID;
    }

    public String getMedicineProducerName() {
        return MedicineProducerName;
    }

    public void setMedicineProducerName(String MedicineProducerName) {
        this.MedicineProducerName = MedicineProducerName;
    }

    public int getDrugsNumber() {
        return DrugsNumber;
    }

    public void setDrugsNumber(int DrugsNumber) {
        this.DrugsNumber = DrugsNumber;
    }

    public int getUsageDay() {
        return UsageDay;
    }

    public void setUsageDay(int UsageDay) {
        this.UsageDay = UsageDay;
    }

    public int getUsageDayAgent() {
        return UsageDayAgent;
    }

    public void setUsageDayAgent(int UsageDayAgent) {
        this.UsageDayAgent = UsageDayAgent;
    }

    public int getUsageAgent() {
        return UsageAgent;
    }

    public void setUsageAgent(int UsageAgent) {
        this.UsageAgent = UsageAgent;
    }

    public int getUsageAgentTime() {
        return UsageAgentTime;
    }

    public void setUsageAgentTime(int UsageAgentTime) {
        this.UsageAgentTime = UsageAgentTime;
    }

    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String UseTime) {
        this.UseTime = UseTime;
    }

    public String getUseTimeValue() {
        return UseTimeValue;
    }

    public void setUseTimeValue(String UseTimeValue) {
        this.UseTimeValue = UseTimeValue;
    }

    public String getUseTimeUnit() {
        return UseTimeUnit;
    }

    public void setUseTimeUnit(String UseTimeUnit) {
        this.UseTimeUnit = UseTimeUnit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getReferencePrice() {
        return ReferencePrice;
    }

    public void setShowInList(boolean ShowInList) {
        this.ShowInList = ShowInList;
    }

    public HerbalMedicinePackageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null herb list is written as a marker and comes back null from createTypedArrayList;
        // an empty list comes back empty, not null.
        dest.writeTypedList(this.HerbalMedicineInfo);
        dest.writeLong(this.MedicineProducerID);
        dest.writeString(this.MedicineProducerName);
        dest.writeInt(this.DrugsNumber);
        dest.writeInt(this.UsageDay);
        dest.writeInt(this.UsageDayAgent);
        dest.writeInt(this.UsageAgent);
        dest.writeInt(this.UsageAgentTime);
        dest.writeString(this.UseTime);
        dest.writeString(this.UseTimeValue);
        dest.writeString(this.UseTimeUnit);
        dest.writeString(this.Remark);
        dest.writeString(this.ReferencePrice);
        // The flag goes as one byte, 1 for true and 0 for false, and the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.ShowInList ? (byte) 1 : (byte) 0);
    }

    protected HerbalMedicinePackageInfo(Parcel in) {
        // Inside this class, a plain HerbalMedicineInfo in an expression would be taken as the
        // list field, because a variable name obscures a type name. The fully qualified class name
        // is therefore needed to reach its CREATOR.
        this.HerbalMedicineInfo = in.createTypedArrayList(com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo.CREATOR);
        this.MedicineProducerID = in.readLong();
        this.MedicineProducerName = in.readString();
        this.DrugsNumber = in.readInt();
        this.UsageDay = in.readInt();
        this.UsageDayAgent = in.readInt();
        this.UsageAgent = in.readInt();
        this.UsageAgentTime = in.readInt();
        this.UseTime = in.readString();
        this.UseTimeValue = in.readString();
        this.UseTimeUnit = in.readString();
        this.Remark = in.readString();
        this.ReferencePrice = in.readString();
        this.ShowInList = in.readByte() != 0;
    }

    public static final Creator<HerbalMedicinePackageInfo> CREATOR = new Creator<HerbalMedicinePackageInfo>() {
        @Override
        public HerbalMedicinePackageInfo createFromParcel(Parcel source) {
            return new HerbalMedicinePackageInfo(source);
        }

        @Override
        public HerbalMedicinePackageInfo[] newArray(int size) {
            return new HerbalMedicinePackageInfo[size];
        }
    };
}
