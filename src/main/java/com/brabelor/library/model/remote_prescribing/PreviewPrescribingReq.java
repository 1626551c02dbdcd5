/*
 * Holds the data of one remote prescription (its ID, the MainSuit text, the allergy list, the
 * diagnosis, the ordered medicines and a herbal package) and flattens it into an Android Parcel so
 * it can pass between components. Callers fill the fields through the setters and read them back
 * through the getters. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel carries no field names and is read strictly in sequence.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.OrderMedicineReq;

import java.util.List;

/**
 * Asks for the images of a remote prescription before it is sent.
 */
public class PreviewPrescribingReq implements Parcelable {

    private long ID;
    private String MainSuit;
    private List<String> MedicineAllergic;
    private String DiagnosticInformation;
    private List<OrderMedicineReq> Medicines;
    private HerbalMedicinePackageInfo HerbalMedicines;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getMainSuit() {
        return MainSuit;
    }

    public void setMainSuit(String MainSuit) {
        this.MainSuit = MainSuit;
    }

    public List<String> getMedicineAllergic() {
        return MedicineAllergic;
    }

    public void setMedicineAllergic(List<String> MedicineAllergic) {
        this.MedicineAllergic = MedicineAllergic;
    }

    public String getDiagnosticInformation() {
        return DiagnosticInformation;
    }

    public void setDiagnosticInformation(String DiagnosticInformation) {
        this.DiagnosticInformation = DiagnosticInformation;
    }

    public List<OrderMedicineReq> getMedicines() {
        return Medicines;
    }

    public void setMedicines(List<OrderMedicineReq> Medicines) {
        this.Medicines = Medicines;
    }

    public HerbalMedicinePackageInfo getHerbalMedicines() {
        return HerbalMedicines;
    }

    public void setHerbalMedicines(HerbalMedicinePackageInfo HerbalMedicines) {
        this.HerbalMedicines = HerbalMedicines;
    }

    public PreviewPrescribingReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID goes first as a raw long, so an unset request is written as 0 rather than as an
        // absent value.
        dest.writeLong(this.ID);
        dest.writeString(this.MainSuit);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.DiagnosticInformation);
        // writeTypedList writes the list size, or -1 for a null list, followed by each
        // OrderMedicineReq's own writeToParcel output. The reader must use
        // OrderMedicineReq.CREATOR to match.
        dest.writeTypedList(this.Medicines);
        // writeParcelable records the concrete class name before the object, which is why the
        // reader needs a class loader; a null HerbalMedicines is written as a null marker and
        // comes back as null.
        dest.writeParcelable(this.HerbalMedicines, flags);
    }

    protected PreviewPrescribingReq(Parcel in) {
        this.ID = in.readLong();
        this.MainSuit = in.readString();
        // createStringArrayList returns a new list, or null when the writer wrote a null list, so
        // callers must handle a null allergy list.
        this.MedicineAllergic = in.createStringArrayList();
        this.DiagnosticInformation = in.readString();
        this.Medicines = in.createTypedArrayList(OrderMedicineReq.CREATOR);
        this.HerbalMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild the object from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<PreviewPrescribingReq> CREATOR = new Creator<PreviewPrescribingReq>() {
        @Override
        public PreviewPrescribingReq createFromParcel(Parcel source) {
            return new PreviewPrescribingReq(source);
        }

        @Override
        public PreviewPrescribingReq[] newArray(int size) {
            return new PreviewPrescribingReq[size];
        }
    };
}
