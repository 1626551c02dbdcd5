/*
 * Collects the data for a medicine push request: the user number, order result entries, drug
 * store, a hide flag, health type, inquiry details, prescription images and medicines, fee,
 * payment and submission modes, and several flags. It is filled through setters and can travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor process all
 * seventeen fields in one fixed order, and the two deprecated fields, Medicines and
 * HerbalMedicines, still occupy their slots in that order.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;

import java.util.List;

public class PushMedicineReq implements Parcelable {

    private long UserNumber;
    /**
     * Deprecated but still written and read, so it cannot be dropped from one side of the parcel
     * code without shifting every later field.
     */
    @Deprecated
    private List<OrderMedicine> Medicines;
    /**
     * A field named List can sit alongside the type java.util.List because Java keeps field and
     * type names apart; setList uses this.List to reach the field.
     */
    private List<ClinicsOrderResult> List;
    private DrugStoreData DrugStore;
    private boolean MedicineHide;
    private String HealthyType;
    private InquiryRes InquiryInfos;
    private List<ImageRemarkReq> PrescriptionImages;
    /**
     * Like Medicines, it is deprecated yet parcelled, as a nested Parcelable read with
     * HerbalMedicinePackageInfo's class loader.
     */
    @Deprecated
    private HerbalMedicinePackageInfo HerbalMedicines;
    private String DrugStoreMode; //	string	提交订单方式
    private long FromID; //	int	使用方ID
    private String PayFee; //	string	服务费
    private List<PrescriptionMedicineInfo> PrescriptionMedicine; //	array<>	处方药品数据
    /**
     * Kept as a string while PrescriptionShow and MoreUse are booleans, so it is parcelled with
     * writeString rather than as a byte.
     */
    private String OrderDetailsShow;//	string	是否配药清单
    private String PayType;//	string	支付方式
    private boolean PrescriptionShow ;//	bool	是否处方流转
    private boolean MoreUse;//是否多人使用

    public boolean isMoreUse() {
        return MoreUse;
    }

    public void setMoreUse(boolean moreUse) {
        MoreUse = moreUse;
    }

    public boolean isPrescriptionShow() {
        return PrescriptionShow;
    }

    public void setPrescriptionShow(boolean prescriptionShow) {
        PrescriptionShow = prescriptionShow;
    }

    public String getOrderDetailsShow() {
        return OrderDetailsShow;
    }

    public void setOrderDetailsShow(String orderDetailsShow) {
        OrderDetailsShow = orderDetailsShow;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public List<PrescriptionMedicineInfo> getPrescriptionMedicine() {
        return PrescriptionMedicine;
    }

    public void setPrescriptionMedicine(List<PrescriptionMedicineInfo> prescriptionMedicine) {
        PrescriptionMedicine = prescriptionMedicine;
    }

    public String getPayFee() {
        return PayFee;
    }

    public void setPayFee(String payFee) {
        PayFee = payFee;
    }

    public String getDrugStoreMode() {
        return DrugStoreMode;
    }

    public void setDrugStoreMode(String drugStoreMode) {
        DrugStoreMode = drugStoreMode;
    }

    public long getFromID() {
        return FromID;
    }

    public void setFromID(long fromID) {
        FromID = fromID;
    }

    @Deprecated
    public HerbalMedicinePackageInfo getHerbalMedicines() {
        return HerbalMedicines;
    }

    @Deprecated
    public void setHerbalMedicines(HerbalMedicinePackageInfo herbalMedicines) {
        HerbalMedicines = herbalMedicines;
    }

    public List<ClinicsOrderResult> getList() {
        return List;
    }

    public void setList(List<ClinicsOrderResult> list) {
        this.List = list;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public String getHealthyType() {
        return HealthyType;
    }

    public void setHealthyType(String healthyType) {
        HealthyType = healthyType;
    }

    public InquiryRes getInquiryInfos() {
        return InquiryInfos;
    }

    public void setInquiryInfos(InquiryRes inquiryInfos) {
        InquiryInfos = inquiryInfos;
    }

    public List<ImageRemarkReq> getPrescriptionImages() {
        return PrescriptionImages;
    }

    public void setPrescriptionImages(List<ImageRemarkReq> prescriptionImages) {
        PrescriptionImages = prescriptionImages;
    }

    public boolean isMedicineHide() {
        return MedicineHide;
    }

    public void setMedicineHide(boolean medicineHide) {
        MedicineHide = medicineHide;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    @Deprecated
    public List<OrderMedicine> getMedicines() {
        return Medicines;
    }

    @Deprecated
    public void setMedicines(List<OrderMedicine> medicines) {
        Medicines = medicines;
    }

    public PushMedicineReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        // Typed lists are written with writeTypedList and read back with createTypedArrayList
        // using each element type's CREATOR, so every element class needs one; OrderMedicine,
        // ClinicsOrderResult, ImageRemarkReq and PrescriptionMedicineInfo each supply it here.
        dest.writeTypedList(this.Medicines);
        dest.writeTypedList(this.List);
        // Single nested objects such as DrugStore, InquiryInfos and HerbalMedicines go through
        // writeParcelable with the same flags and are read back with their own class loaders.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeByte(this.MedicineHide ? (byte) 1 : (byte) 0);
        dest.writeString(this.HealthyType);
        dest.writeParcelable(this.InquiryInfos, flags);
        dest.writeTypedList(this.PrescriptionImages);
        dest.writeParcelable(this.HerbalMedicines,flags);
        dest.writeString(this.DrugStoreMode);
        // FromID is a long like UserNumber, so both ends use the long methods; writing it as an
        // int would misalign the strings that follow.
        dest.writeLong(this.FromID);
        dest.writeString(this.PayFee);
        dest.writeTypedList(this.PrescriptionMedicine);
        dest.writeString(this.OrderDetailsShow);
        dest.writeString(this.PayType);
        // The two trailing flags are bytes, 1 for true and 0 for false, and are restored as true
        // for any non-zero byte.
        dest.writeByte(this.PrescriptionShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.MoreUse ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the seventeen fields back in writeToParcel order; unlike the list-holding classes that
     * create an ArrayList first, each typed list here is created by createTypedArrayList itself.
     */
    protected PushMedicineReq(Parcel in) {
        this.UserNumber = in.readLong();
        this.Medicines = in.createTypedArrayList(OrderMedicine.CREATOR);
        this.List = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.MedicineHide = in.readByte() != 0;
        this.HealthyType = in.readString();
        this.InquiryInfos = in.readParcelable(InquiryRes.class.getClassLoader());
        this.PrescriptionImages = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        this.HerbalMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
        this.DrugStoreMode = in.readString();
        this.FromID = in.readLong();
        this.PayFee = in.readString();
        this.PrescriptionMedicine = in.createTypedArrayList(PrescriptionMedicineInfo.CREATOR);
        this.OrderDetailsShow = in.readString();
        this.PayType = in.readString();
        this.PrescriptionShow = in.readByte() != 0;
        this.MoreUse = in.readByte() != 0;
    }

    public static final Creator<PushMedicineReq> CREATOR = new Creator<PushMedicineReq>() {
        @Override
        public PushMedicineReq createFromParcel(Parcel source) {
            return new PushMedicineReq(source);
        }

        @Override
        public PushMedicineReq[] newArray(int size) {
            return new PushMedicineReq[size];
        }
    };
}
