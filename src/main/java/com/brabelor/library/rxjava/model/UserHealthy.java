/*
 * Holds one prescription record, the type that RxPattientService's list and detail calls return,
 * and carries it as a Parcelable that extends CommonObject. writeToParcel lets CommonObject write
 * its own fields first and then writes this class's fields in a fixed order, and the protected
 * Parcel constructor reads them back in that same order, starting with super(in). Nested objects
 * go through their own Parcelable code, lists of them through each element type's CREATOR, and the
 * nested DrugStoreBuyInfoBean parcels itself the same way. In this class only PrescriptionMedicine
 * and IsChecked have setters.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.clinics.PayDataInfo;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 药方 (a prescription record): the patient, the doctor, the inquiry, the results, the medicines and
 * herbs, the drug store and what was bought there, the payment, the review (审方) state and the
 * prescription pictures.
 */
public class UserHealthy extends CommonObject {

    private long UserNumber;
    private String UserNickName;
    private String UserHead;
    private String HealthyType;
    private String OrderType;
    private String OrderState;
    private String SourceType;
    private String CreateDate;
    private MavinInfo Doctor;
    private InquiryRes Inquiry;
    private List<ClinicsOrderResult> Result;
    private List<MedicineInfo> Medicine;
    private HerbalMedicinePackageInfo HerbalMedicine;
    private List<PrescriptionMedicineInfo> PrescriptionMedicine;
    private String MedicineTotalAmount;
    /**
     * These three flags are parcelled as one byte each, 1 for true and 0 for false.
     */
    private boolean MedicineHide;
    private boolean OrderDetailsShow;
    private boolean PrescriptionShow;
    private String DrugStoreMode;
    /**
     * Primitive longs, so an unset store or grid ID reads as 0 rather than null.
     */
    private long DrugStoreID;
    private long DrugStoreGridID;
    private DrugStoreData DrugStore;
    private DrugStoreBuyInfoBean DrugStoreBuyInfo;
    private PayDataInfo PayData;
    private String TrialStatus;
    private String TrialStatusRemark;
    private long TrialUserNumber;
    private List<ImageRemarkReq> HandWrittenPrescriptionImages;
    private List<String> MedicinePrescriptionImages;
    /**
     * IsChecked has a setter but is not written by writeToParcel, so a copy rebuilt from a parcel
     * starts with it false.
     */
    private boolean IsChecked;

    public long getUserNumber() {
        return UserNumber;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public String getHealthyType() {
        return HealthyType;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getOrderState() {
        return OrderState;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public MavinInfo getDoctor() {
        return Doctor;
    }

    public InquiryRes getInquiry() {
        return Inquiry;
    }

    public List<ClinicsOrderResult> getResult() {
        return Result;
    }

    public List<MedicineInfo> getMedicine() {
        return Medicine;
    }

    public HerbalMedicinePackageInfo getHerbalMedicine() {
        return HerbalMedicine;
    }

    public List<PrescriptionMedicineInfo> getPrescriptionMedicine() {
        return PrescriptionMedicine;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list also show up here
     * and in the next parcel write.
     */
    public void setPrescriptionMedicine(List<PrescriptionMedicineInfo> prescriptionMedicine) {
        this.PrescriptionMedicine = prescriptionMedicine;
    }

    public String getMedicineTotalAmount() {
        return MedicineTotalAmount;
    }

    public boolean isMedicineHide() {
        return MedicineHide;
    }

    public boolean isOrderDetailsShow() {
        return OrderDetailsShow;
    }

    public boolean isPrescriptionShow() {
        return PrescriptionShow;
    }

    public String getDrugStoreMode() {
        return DrugStoreMode;
    }

    public long getDrugStoreID() {
        return DrugStoreID;
    }

    public long getDrugStoreGridID() {
        return DrugStoreGridID;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public DrugStoreBuyInfoBean getDrugStoreBuyInfo() {
        return DrugStoreBuyInfo;
    }

    public PayDataInfo getPayData() {
        return PayData;
    }

    public String getTrialStatus() {
        return TrialStatus;
    }

    public String getTrialStatusRemark() {
        return TrialStatusRemark;
    }

    public long getTrialUserNumber() {
        return TrialUserNumber;
    }

    public List<ImageRemarkReq> getHandWrittenPrescriptionImages() {
        return HandWrittenPrescriptionImages;
    }

    public List<String> getMedicinePrescriptionImages() {
        return MedicinePrescriptionImages;
    }

    public void setChecked(boolean isChecked) {
        this.IsChecked = isChecked;
    }

    /**
     * Leaves every field at its default: 0, null or false.
     */
    public UserHealthy() {
    }

    /**
     * What was bought at the drug store: the order and the medicines not bought.
     */
    public static class DrugStoreBuyInfoBean implements Parcelable {

        private long ID;
        private List<Long> NoBuyMedicineID;

        public long getID() {
            return ID;
        }

        public List<Long> getNoBuyMedicineID() {
            return NoBuyMedicineID;
        }

        public DrugStoreBuyInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.ID);
            // writeList writes the count and then each Long with a type tag, which readList
            // decodes using Long's class loader.
            dest.writeList(this.NoBuyMedicineID);
        }

        protected DrugStoreBuyInfoBean(Parcel in) {
            this.ID = in.readLong();
            // A fresh ArrayList is assigned before readList fills it, so this field is never null
            // after it is read from a parcel.
            this.NoBuyMedicineID = new ArrayList<Long>();
            in.readList(this.NoBuyMedicineID, Long.class.getClassLoader());
        }

        public static final Creator<DrugStoreBuyInfoBean> CREATOR = new Creator<DrugStoreBuyInfoBean>() {
            @Override
            public DrugStoreBuyInfoBean createFromParcel(Parcel source) {
                return new DrugStoreBuyInfoBean(source);
            }

            @Override
            public DrugStoreBuyInfoBean[] newArray(int size) {
                return new DrugStoreBuyInfoBean[size];
            }
        };
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CommonObject's fields go first, so the Parcel constructor must call super(in) before any
        // read here; otherwise every later read would be shifted.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.UserNickName);
        dest.writeString(this.UserHead);
        dest.writeString(this.HealthyType);
        dest.writeString(this.OrderType);
        dest.writeString(this.OrderState);
        dest.writeString(this.SourceType);
        dest.writeString(this.CreateDate);
        // Single nested objects use writeParcelable, which records the class so readParcelable can
        // find its CREATOR; a null object is written as a null marker and read back as null.
        dest.writeParcelable(this.Doctor, flags);
        dest.writeParcelable(this.Inquiry, flags);
        // writeTypedList writes a count and then each element without a class name, so the reader
        // must name the element's CREATOR, as createTypedArrayList does below; a null list is
        // written as count -1 and comes back null.
        dest.writeTypedList(this.Result);
        dest.writeTypedList(this.Medicine);
        dest.writeParcelable(this.HerbalMedicine, flags);
        dest.writeTypedList(this.PrescriptionMedicine);
        dest.writeString(this.MedicineTotalAmount);
        dest.writeByte(this.MedicineHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.OrderDetailsShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.PrescriptionShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.DrugStoreMode);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeParcelable(this.DrugStoreBuyInfo, flags);
        dest.writeParcelable(this.PayData, flags);
        dest.writeString(this.TrialStatus);
        dest.writeString(this.TrialStatusRemark);
        dest.writeLong(this.TrialUserNumber);
        // The handwritten images are ImageRemarkReq objects in a typed list, while the medicine
        // prescription images are plain strings written with writeStringList.
        dest.writeTypedList(this.HandWrittenPrescriptionImages);
        dest.writeStringList(this.MedicinePrescriptionImages);
    }

    protected UserHealthy(Parcel in) {
        // Mirrors writeToParcel field for field: the parent first, then each field with the
        // matching read call. A new field needs its write and its read at the same position in
        // both methods.
        super(in);
        this.UserNumber = in.readLong();
        this.UserNickName = in.readString();
        this.UserHead = in.readString();
        this.HealthyType = in.readString();
        this.OrderType = in.readString();
        this.OrderState = in.readString();
        this.SourceType = in.readString();
        this.CreateDate = in.readString();
        this.Doctor = in.readParcelable(MavinInfo.class.getClassLoader());
        this.Inquiry = in.readParcelable(InquiryRes.class.getClassLoader());
        // Uses ClinicsOrderResult.CREATOR to rebuild each element written by writeTypedList above.
        this.Result = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.Medicine = in.createTypedArrayList(MedicineInfo.CREATOR);
        this.HerbalMedicine = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
        this.PrescriptionMedicine = in.createTypedArrayList(PrescriptionMedicineInfo.CREATOR);
        this.MedicineTotalAmount = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true comes back true.
        this.MedicineHide = in.readByte() != 0;
        this.OrderDetailsShow = in.readByte() != 0;
        this.PrescriptionShow = in.readByte() != 0;
        this.DrugStoreMode = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        // The nested bean's class loader lets readParcelable find DrugStoreBuyInfoBean's own
        // CREATOR.
        this.DrugStoreBuyInfo = in.readParcelable(DrugStoreBuyInfoBean.class.getClassLoader());
        this.PayData = in.readParcelable(PayDataInfo.class.getClassLoader());
        this.TrialStatus = in.readString();
        this.TrialStatusRemark = in.readString();
        this.TrialUserNumber = in.readLong();
        this.HandWrittenPrescriptionImages = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        // A null list written by writeStringList comes back null here, not empty.
        this.MedicinePrescriptionImages = in.createStringArrayList();
    }

    /**
     * Android's Parcel finds this field by the name CREATOR when it rebuilds UserHealthy objects.
     */
    public static final Creator<UserHealthy> CREATOR = new Creator<UserHealthy>() {
        @Override
        public UserHealthy createFromParcel(Parcel source) {
            return new UserHealthy(source);
        }

        @Override
        public UserHealthy[] newArray(int size) {
            return new UserHealthy[size];
        }
    };
}
