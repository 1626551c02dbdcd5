/*
 * Holds one remote prescribing or review order on top of CommonObject: patient details, status,
 * drug store, doctor, clinic, signature, image attachments and the prescription. writeToParcel
 * lets CommonObject write first and then writes seventeen values. The Parcel constructor calls
 * super(in) and reads them back in the same order, using each nested type's class loader for
 * readParcelable. ElectronicSign and Prescription are the only fields with setters, so within this
 * class the others are assigned only by the Parcel constructor.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;

import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.limss.DoctorData;

import java.util.List;

/**
 * A remote prescribing or review order. OrderStatus is 0 when new, up to 2 while it is being
 * handled and higher once it is done (4 and 5 prescribed or passed, 6 rejected); OrderStatusString
 * is its text ("审核通过", "审核不通过"...).
 */
public class OrderInfo extends CommonObject {

    private String Name;
    private String Sex;
    /**
     * Age is text here, unlike the int Age of PatientData.
     */
    private String Age;
    private List<String> MedicineAllergic;
    private String CreateDate;
    private int OrderStatus;
    private String OrderStatusString;
    private String ProcessingResult;
    private String IMUserName;
    /**
     * DrugStoreID and DrugStoreGridID are plain longs and stay 0 when nothing assigns them.
     */
    private long DrugStoreID;
    private long DrugStoreGridID;
    private DrugStoreData DrugStore;
    private DoctorData DoctorInfo;
    private long GrassrootsClinicID;
    private String ElectronicSign;
    private List<String> ImageAppendixs;
    private PrescriptionInfo Prescription;

    public String getName() {
        return Name;
    }

    public String getSex() {
        return Sex;
    }

    public String getAge() {
        return Age;
    }

    public List<String> getMedicineAllergic() {
        return MedicineAllergic;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderStatusString() {
        return OrderStatusString;
    }

    public String getProcessingResult() {
        return ProcessingResult;
    }

    public String getIMUserName() {
        return IMUserName;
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

    public DoctorData getDoctorInfo() {
        return DoctorInfo;
    }

    public long getGrassrootsClinicID() {
        return GrassrootsClinicID;
    }

    public String getElectronicSign() {
        return ElectronicSign;
    }

    public void setElectronicSign(String ElectronicSign) {
        this.ElectronicSign = ElectronicSign;
    }

    public List<String> getImageAppendixs() {
        return ImageAppendixs;
    }

    public PrescriptionInfo getPrescription() {
        return Prescription;
    }

    public void setPrescription(PrescriptionInfo Prescription) {
        this.Prescription = Prescription;
    }

    public OrderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CommonObject's data must be written first, because the Parcel constructor reads it first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.Name);
        dest.writeString(this.Sex);
        dest.writeString(this.Age);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.CreateDate);
        dest.writeInt(this.OrderStatus);
        dest.writeString(this.OrderStatusString);
        dest.writeString(this.ProcessingResult);
        dest.writeString(this.IMUserName);
        dest.writeLong(this.DrugStoreID);
        dest.writeLong(this.DrugStoreGridID);
        // Each nested object is written with its class name and null is written as null, so an
        // order without a drug store, doctor or prescription survives the round trip.
        dest.writeParcelable(this.DrugStore, flags);
        dest.writeParcelable(this.DoctorInfo, flags);
        dest.writeLong(this.GrassrootsClinicID);
        dest.writeString(this.ElectronicSign);
        dest.writeStringList(this.ImageAppendixs);
        dest.writeParcelable(this.Prescription, flags);
    }

    protected OrderInfo(Parcel in) {
        // Consumes CommonObject's part, so the reads below start at Name.
        super(in);
        this.Name = in.readString();
        this.Sex = in.readString();
        this.Age = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.CreateDate = in.readString();
        this.OrderStatus = in.readInt();
        this.OrderStatusString = in.readString();
        this.ProcessingResult = in.readString();
        this.IMUserName = in.readString();
        this.DrugStoreID = in.readLong();
        this.DrugStoreGridID = in.readLong();
        // The class loader of the declared type resolves the class name that writeParcelable
        // wrote.
        this.DrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
        this.DoctorInfo = in.readParcelable(DoctorData.class.getClassLoader());
        this.GrassrootsClinicID = in.readLong();
        this.ElectronicSign = in.readString();
        this.ImageAppendixs = in.createStringArrayList();
        this.Prescription = in.readParcelable(PrescriptionInfo.class.getClassLoader());
    }

    /**
     * Declared here so that reading an OrderInfo from a Parcel yields this subclass rather than
     * CommonObject.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
