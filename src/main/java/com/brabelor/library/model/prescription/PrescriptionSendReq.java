/*
 * Request body for sending a prescription, filled only through setters and able to cross a Parcel.
 * writeToParcel writes the ID, complaint, allergy list, diagnosis, medicine list and herbal
 * package in that order. The Parcel constructor reads them back in the same order, rebuilding the
 * medicine list with OrderMedicineReq.CREATOR and the herbal package through the class loader of
 * HerbalMedicinePackageInfo.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.OrderMedicineReq;

import java.util.List;

/**
 * Sends a remote prescription: the order, the patient's complaint and allergies, the diagnosis and
 * the medicines. It is the previewed request, copied field by field.
 */
public class PrescriptionSendReq implements Parcelable {

    private long ID;
    private String MainSuit;
    /**
     * A null list is written as null and read back as null, not as an empty list.
     */
    private List<String> MedicineAllergic;
    private String DiagnosticInformation;
    private List<OrderMedicineReq> Medicines;
    private HerbalMedicinePackageInfo HerbalMedicines;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setMainSuit(String MainSuit) {
        this.MainSuit = MainSuit;
    }

    public void setMedicineAllergic(List<String> MedicineAllergic) {
        this.MedicineAllergic = MedicineAllergic;
    }

    public void setDiagnosticInformation(String DiagnosticInformation) {
        this.DiagnosticInformation = DiagnosticInformation;
    }

    public void setMedicines(List<OrderMedicineReq> Medicines) {
        this.Medicines = Medicines;
    }

    public void setHerbalMedicines(HerbalMedicinePackageInfo HerbalMedicines) {
        this.HerbalMedicines = HerbalMedicines;
    }

    public PrescriptionSendReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.MainSuit);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.DiagnosticInformation);
        // writeTypedList writes each element without its class name, so reading needs
        // OrderMedicineReq.CREATOR and every element must be an OrderMedicineReq.
        dest.writeTypedList(this.Medicines);
        // writeParcelable writes the class name with the object, and readParcelable resolves it
        // with the class loader given below; null is written and read as null.
        dest.writeParcelable(this.HerbalMedicines, flags);
    }

    protected PrescriptionSendReq(Parcel in) {
        this.ID = in.readLong();
        this.MainSuit = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.DiagnosticInformation = in.readString();
        this.Medicines = in.createTypedArrayList(OrderMedicineReq.CREATOR);
        this.HerbalMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
    }

    public static final Creator<PrescriptionSendReq> CREATOR = new Creator<PrescriptionSendReq>() {
        @Override
        public PrescriptionSendReq createFromParcel(Parcel source) {
            return new PrescriptionSendReq(source);
        }

        @Override
        public PrescriptionSendReq[] newArray(int size) {
            return new PrescriptionSendReq[size];
        }
    };
}
