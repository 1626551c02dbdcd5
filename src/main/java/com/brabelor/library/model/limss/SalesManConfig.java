/*
 * Holds a seller's configuration: identity fields, three pending counters, a linked DrugStoreData
 * object and a service flag. It implements Parcelable; writeToParcel writes the eight fields in
 * one order and the protected Parcel constructor reads them back in that same order through
 * CREATOR.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;

public class SalesManConfig implements Parcelable{

    private long UserNumber;//	用户编号
    private String Name;//	名称
    private String MobileNumber;//	手机号
    /**
     * The three counters are primitive ints, so a freshly constructed object reports 0 for each
     * until set.
     */
    private int UnPaidOrderCount;//	待支付订单数量
    private int PreOrderCount;//	已提交的预下单记录数量
    private int ReportUnReadCount;//	未阅读的报告数量
    /**
     * Comes from another package, so it is written with writeParcelable and read back using
     * DrugStoreData's own class loader.
     */
    private DrugStoreData DrugStore;//	药店数据
    /**
     * Parceled as a single byte, not as a string or int.
     */
    private boolean LIMSServiceState;

    public boolean isLIMSServiceState() {
        return LIMSServiceState;
    }

    public void setLIMSServiceState(boolean LIMSServiceState) {
        this.LIMSServiceState = LIMSServiceState;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    public int getReportUnReadCount() {
        return ReportUnReadCount;
    }

    public void setReportUnReadCount(int reportUnReadCount) {
        ReportUnReadCount = reportUnReadCount;
    }

    public int getPreOrderCount() {
        return PreOrderCount;
    }

    public void setPreOrderCount(int preOrderCount) {
        PreOrderCount = preOrderCount;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public int getUnPaidOrderCount() {
        return UnPaidOrderCount;
    }

    public void setUnPaidOrderCount(int unPaidOrderCount) {
        UnPaidOrderCount = unPaidOrderCount;
    }

    public SalesManConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means appending matching write and read calls at the same position in
        // both methods; otherwise the boolean byte and the later fields are read from the wrong
        // place.
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Name);
        dest.writeString(this.MobileNumber);
        dest.writeInt(this.UnPaidOrderCount);
        dest.writeInt(this.PreOrderCount);
        dest.writeInt(this.ReportUnReadCount);
        dest.writeParcelable(this.DrugStore, flags);
        // true becomes byte 1 and false byte 0. The reader treats any non-zero byte as true, so a
        // stored 1 reads back as true and a 0 as false.
        dest.writeByte(this.LIMSServiceState ? (byte) 1 : (byte) 0);
    }

    protected SalesManConfig(Parcel in) {
        this.UserNumber = in.readLong();
        this.Name = in.readString();
        this.MobileNumber = in.readString();
        this.UnPaidOrderCount = in.readInt();
        this.PreOrderCount = in.readInt();
        this.ReportUnReadCount = in.readInt();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        // Compares with 0 instead of 1, so any non-zero byte counts as true.
        this.LIMSServiceState = in.readByte() != 0;
    }

    /**
     * Android resolves this field by name when rebuilding SalesManConfig objects, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<SalesManConfig> CREATOR = new Creator<SalesManConfig>() {
        @Override
        public SalesManConfig createFromParcel(Parcel source) {
            return new SalesManConfig(source);
        }

        @Override
        public SalesManConfig[] newArray(int size) {
            return new SalesManConfig[size];
        }
    };
}
