/*
 * Carries the data for saving a medicine template: an id, a name, the template's medicines, a user
 * number, a medicine type, a producer id, a source, a usage method and notes. It is parcelled by
 * writing the fields in declaration order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.brabelor.library.model.clinics.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SetMedicineTemplateReq implements Parcelable {
    /**
     * Parcelled as a long, so an instance whose setID was never called writes 0.
     */
    private long ID;
    //模版名称
    private String Name;
    /**
     * Elements are MedicineTemplateMedicineInfo, restored through that type's CREATOR, not the
     * MedicineData that MedicineTemplateInfo uses.
     */
    private List<MedicineTemplateMedicineInfo> Medicine;
    private long UserNumber;
    private int MedicineType;
    /**
     * Held as a String, so an unset value is written and restored as null. MedicineTemplateReq
     * holds a same-named id as a long that defaults to 0.
     */
    private String MedicineProducerID;
    private String SourceName;
    private String UsageMethod;
    private String Notes;

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getUsageMethod() {
        return UsageMethod;
    }

    public void setUsageMethod(String usageMethod) {
        UsageMethod = usageMethod;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getMedicineProducerID() {
        return MedicineProducerID;
    }

    public void setMedicineProducerID(String medicineProducerID) {
        MedicineProducerID = medicineProducerID;
    }

    public int getMedicineType() {
        return MedicineType;
    }

    public void setMedicineType(int medicineType) {
        MedicineType = medicineType;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<MedicineTemplateMedicineInfo> getMedicine() {
        return Medicine;
    }

    public void setMedicine(List<MedicineTemplateMedicineInfo> medicine) {
        Medicine = medicine;
    }

    public SetMedicineTemplateReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor. For
        // example, UserNumber is the fourth value and must be read as a long right after the
        // medicine list.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeTypedList(this.Medicine);
        dest.writeLong(this.UserNumber);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.MedicineProducerID);
        dest.writeString(this.SourceName);
        dest.writeString(this.UsageMethod);
        dest.writeString(this.Notes);
    }

    protected SetMedicineTemplateReq(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        // createTypedArrayList returns null for a list written as null. Otherwise it returns a new
        // ArrayList whose elements are built by the element type's CREATOR.
        this.Medicine = in.createTypedArrayList(MedicineTemplateMedicineInfo.CREATOR);
        this.UserNumber = in.readLong();
        this.MedicineType = in.readInt();
        this.MedicineProducerID = in.readString();
        this.SourceName = in.readString();
        this.UsageMethod = in.readString();
        this.Notes = in.readString();
    }

    /**
     * Android reads this static field by reflection both to unparcel single instances and to size
     * arrays through newArray.
     */
    public static final Creator<SetMedicineTemplateReq> CREATOR = new Creator<SetMedicineTemplateReq>() {
        @Override
        public SetMedicineTemplateReq createFromParcel(Parcel source) {
            return new SetMedicineTemplateReq(source);
        }

        @Override
        public SetMedicineTemplateReq[] newArray(int size) {
            return new SetMedicineTemplateReq[size];
        }
    };
}
