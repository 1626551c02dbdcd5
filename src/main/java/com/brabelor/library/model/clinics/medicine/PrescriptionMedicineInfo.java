/*
 * Groups one prescription's medicines as a Parcelable: a list of MedicineInfo and two
 * HerbalMedicinePackageInfo packages, next to a type string and a group number. writeToParcel
 * nests the children with writeTypedList and writeParcelable. The protected constructor rebuilds
 * them in that order, using MedicineInfo.CREATOR for the list and the HerbalMedicinePackageInfo
 * class loader for the packages.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One prescription of a health record: its type ("成药", "颗粒" or "饮片"), group number and medicines.
 */
public class PrescriptionMedicineInfo implements Parcelable {

    private String PrescriptionType;
    private int GroupNumber;
    private List<MedicineInfo> FinishMedicines;
    private HerbalMedicinePackageInfo GrainMedicines;
    private HerbalMedicinePackageInfo HerbalMedicines;

    public String getPrescriptionType() {
        return PrescriptionType;
    }

    public void setPrescriptionType(String PrescriptionType) {
        this.PrescriptionType = PrescriptionType;
    }

    public void setGroupNumber(int GroupNumber) {
        this.GroupNumber = GroupNumber;
    }

    public List<MedicineInfo> getFinishMedicines() {
        return FinishMedicines;
    }

    public void setFinishMedicines(List<MedicineInfo> FinishMedicines) {
        this.FinishMedicines = FinishMedicines;
    }

    public HerbalMedicinePackageInfo getGrainMedicines() {
        return GrainMedicines;
    }

    public void setGrainMedicines(HerbalMedicinePackageInfo GrainMedicines) {
        this.GrainMedicines = GrainMedicines;
    }

    public HerbalMedicinePackageInfo getHerbalMedicines() {
        return HerbalMedicines;
    }

    public void setHerbalMedicines(HerbalMedicinePackageInfo HerbalMedicines) {
        this.HerbalMedicines = HerbalMedicines;
    }

    public PrescriptionMedicineInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PrescriptionType);
        dest.writeInt(this.GroupNumber);
        // writeTypedList writes a leading count and then each element through its own
        // writeToParcel. A null list is written as -1, and createTypedArrayList reads it back as
        // null, so null survives the round trip rather than becoming empty.
        dest.writeTypedList(this.FinishMedicines);
        // writeParcelable records the class name before the object, which lets readParcelable
        // rebuild it with the given class loader; a null package is read back as null.
        dest.writeParcelable(this.GrainMedicines, flags);
        dest.writeParcelable(this.HerbalMedicines, flags);
    }

    protected PrescriptionMedicineInfo(Parcel in) {
        this.PrescriptionType = in.readString();
        this.GroupNumber = in.readInt();
        this.FinishMedicines = in.createTypedArrayList(MedicineInfo.CREATOR);
        this.GrainMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
        this.HerbalMedicines = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
    }

    public static final Creator<PrescriptionMedicineInfo> CREATOR = new Creator<PrescriptionMedicineInfo>() {
        @Override
        public PrescriptionMedicineInfo createFromParcel(Parcel source) {
            return new PrescriptionMedicineInfo(source);
        }

        @Override
        public PrescriptionMedicineInfo[] newArray(int size) {
            return new PrescriptionMedicineInfo[size];
        }
    };
}
