/*
 * Holds the data for one prescription order: patient and source ids, the chosen drug store,
 * inquiry details, payment and display strings, attached images, and a list of medicine groups,
 * each a nested PrescriptionMedicineParam. Callers fill it through setters and pass it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order. The nested class keeps the same rule for each list element
 * that the outer class writes with writeTypedList.
 */
package com.brabelor.library.model.clinics.prescribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;

import java.util.List;

public class Prescribe2PatientParams implements Parcelable {
    private long UserNumber;
    private DrugStoreData DrugStore;
    private String MedicineHide;
    /**
     * A new instance starts with a fixed non-null HealthyType. The Parcel constructor then
     * overwrites it with whatever was written, which is null if the sender set it to null.
     */
    private String HealthyType="问诊";
    private InquiryRes InquiryInfos;
    private String DrugStoreMode;
    private long FromID;
    private String PayFee;
    private List<ImageRemarkReq> PrescriptionImages;
    private String OrderDetailsShow;
    private String PayType;
    private String PrescriptionShow;
    private String MoreUse;
    /**
     * Written to the parcel before PrescriptionImages, although it is declared after it. Only the
     * order inside writeToParcel and the Parcel constructor matters for the round trip.
     */
    private List<PrescriptionMedicineParam> PrescriptionMedicine;

    public String getMoreUse() {
        return MoreUse;
    }

    public void setMoreUse(String moreUse) {
        MoreUse = moreUse;
    }

    public String getPrescriptionShow() {
        return PrescriptionShow;
    }

    public void setPrescriptionShow(String prescriptionShow) {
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

    public List<ImageRemarkReq> getPrescriptionImages() {
        return PrescriptionImages;
    }

    public void setPrescriptionImages(List<ImageRemarkReq> prescriptionImages) {
        PrescriptionImages = prescriptionImages;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public DrugStoreData getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(DrugStoreData drugStore) {
        DrugStore = drugStore;
    }

    public String getMedicineHide() {
        return MedicineHide;
    }

    public void setMedicineHide(String medicineHide) {
        MedicineHide = medicineHide;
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

    public String getPayFee() {
        return PayFee;
    }

    public void setPayFee(String payFee) {
        PayFee = payFee;
    }

    public List<PrescriptionMedicineParam> getPrescriptionMedicine() {
        return PrescriptionMedicine;
    }

    public void setPrescriptionMedicine(List<PrescriptionMedicineParam> prescriptionMedicine) {
        PrescriptionMedicine = prescriptionMedicine;
    }

    public Prescribe2PatientParams() {
    }

    /**
     * One group of medicines within the order: a type label, a list of finished medicines and two
     * herbal package slots. It travels as an element of the outer PrescriptionMedicine list
     * through writeTypedList and createTypedArrayList with this CREATOR.
     */
    public static class PrescriptionMedicineParam implements Parcelable{
        private String PrescriptionType;
        private List<MedicineData> FinishMedicines;
        private HerbalMedicinePackageInfo HerbalMedicines;
        private HerbalMedicinePackageInfo GrainMedicines;
        /**
         * Local state only. isExpand is not written to the parcel, so every instance rebuilt from
         * a parcel starts with false.
         */
        private boolean isExpand;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getPrescriptionType() {
            return PrescriptionType;
        }

        public void setPrescriptionType(String prescriptionType) {
            PrescriptionType = prescriptionType;
        }

        public List<MedicineData> getFinishMedicines() {
            return FinishMedicines;
        }

        public void setFinishMedicines(List<MedicineData> finishMedicines) {
            FinishMedicines = finishMedicines;
        }

        public HerbalMedicinePackageInfo getHerbalMedicines() {
            return HerbalMedicines;
        }

        public void setHerbalMedicines(HerbalMedicinePackageInfo herbalMedicines) {
            HerbalMedicines = herbalMedicines;
        }

        public HerbalMedicinePackageInfo getGrainMedicines() {
            return GrainMedicines;
        }

        public void setGrainMedicines(HerbalMedicinePackageInfo grainMedicines) {
            GrainMedicines = grainMedicines;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here (type, finished list, herbal, grain) is exactly the order the Parcel
            // constructor reads. A new field has to go in at the same position on both sides.
            dest.writeString(this.PrescriptionType);
            dest.writeTypedList(this.FinishMedicines);
            // writeParcelable records the concrete class name before the object, and a null slot
            // reads back as null. Passing flags on lets nested objects see the same write mode.
            dest.writeParcelable(this.HerbalMedicines, flags);
            dest.writeParcelable(this.GrainMedicines, flags);
        }

        public PrescriptionMedicineParam() {
        }

        protected PrescriptionMedicineParam(Parcel in) {
            this.PrescriptionType = in.readString();
            // createTypedArrayList returns null when a null list was written, so FinishMedicines
            // can be null after a restore rather than empty.
            this.FinishMedicines = in.createTypedArrayList(MedicineData.CREATOR);
            // The declared type's class loader is used to resolve the class name that
            // writeParcelable stored.
            this.HerbalMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
            this.GrainMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
        }

        /**
         * The outer class passes this creator to createTypedArrayList to rebuild each
         * PrescriptionMedicine element.
         */
        public static final Parcelable.Creator<PrescriptionMedicineParam> CREATOR = new Parcelable.Creator<PrescriptionMedicineParam>() {
            @Override
            public PrescriptionMedicineParam createFromParcel(Parcel source) {
                return new PrescriptionMedicineParam(source);
            }

            @Override
            public PrescriptionMedicineParam[] newArray(int size) {
                return new PrescriptionMedicineParam[size];
            }
        };
    }


    @Override
    public int describeContents() {
        // 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors these writes read for read. If it read PrescriptionImages
        // before PrescriptionMedicine, each list would be parsed with the other type's CREATOR,
        // and every later string would shift.
        dest.writeLong(this.UserNumber);
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeString(this.MedicineHide);
        dest.writeString(this.HealthyType);
        dest.writeParcelable(this.InquiryInfos, flags);
        dest.writeString(this.DrugStoreMode);
        dest.writeLong(this.FromID);
        dest.writeString(this.PayFee);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null. An empty list comes back empty.
        dest.writeTypedList(this.PrescriptionMedicine);
        dest.writeTypedList(this.PrescriptionImages);
        dest.writeString(this.OrderDetailsShow);
        dest.writeString(this.PayType);
        dest.writeString(this.PrescriptionShow);
        dest.writeString(this.MoreUse);
    }

    protected Prescribe2PatientParams(Parcel in) {
        // The HealthyType field initializer has already run by this point, and the value read here
        // replaces it.
        this.UserNumber = in.readLong();
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.MedicineHide = in.readString();
        this.HealthyType = in.readString();
        this.InquiryInfos = in.readParcelable(InquiryRes.class.getClassLoader());
        this.DrugStoreMode = in.readString();
        this.FromID = in.readLong();
        this.PayFee = in.readString();
        // Each element is rebuilt through its own type's CREATOR, so both
        // PrescriptionMedicineParam and ImageRemarkReq need one.
        this.PrescriptionMedicine = in.createTypedArrayList(PrescriptionMedicineParam.CREATOR);
        this.PrescriptionImages = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        this.OrderDetailsShow = in.readString();
        this.PayType = in.readString();
        this.PrescriptionShow = in.readString();
        this.MoreUse = in.readString();
    }

    /**
     * Android finds this public static field by reflection when it unparcels an instance, for
     * example one stored as an Intent extra.
     */
    public static final Parcelable.Creator<Prescribe2PatientParams> CREATOR = new Parcelable.Creator<Prescribe2PatientParams>() {
        @Override
        public Prescribe2PatientParams createFromParcel(Parcel source) {
            return new Prescribe2PatientParams(source);
        }

        @Override
        public Prescribe2PatientParams[] newArray(int size) {
            return new Prescribe2PatientParams[size];
        }
    };
}
