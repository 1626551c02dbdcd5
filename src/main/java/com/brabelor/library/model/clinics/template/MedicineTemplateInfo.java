/*
 * Holds one saved medicine template: a name, a list of medicines, a medicine type, a creation
 * date, a source, a usage method and notes, on top of whatever CommonObject carries. It is
 * parcelled by writing the parent's fields first and then its own, and the Parcel constructor
 * reads them back in that same order.
 */
package com.brabelor.library.model.clinics.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.common.CommonObject;

import java.util.List;

public class MedicineTemplateInfo extends CommonObject {
    //模版名称
    private String Name;
    /**
     * Restored through MedicineData.CREATOR. A null list round-trips as null.
     */
    private List<MedicineData> MedicineList;
    private int MedicineType;
    private String CreateDate;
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


    public int getMedicineType() {
        return MedicineType;
    }

    public void setMedicineType(int medicineType) {
        MedicineType = medicineType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public List<MedicineData> getMedicineList() {
        return MedicineList;
    }

    public void setMedicineList(List<MedicineData> medicineList) {
        MedicineList = medicineList;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public MedicineTemplateInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching the super(in) call that opens the Parcel
        // constructor. Moving this call would misalign every field after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.Name);
        dest.writeTypedList(this.MedicineList);
        dest.writeInt(this.MedicineType);
        dest.writeString(this.CreateDate);
        dest.writeString(this.SourceName);
        dest.writeString(this.UsageMethod);
        dest.writeString(this.Notes);
    }

    protected MedicineTemplateInfo(Parcel in) {
        // Must come first so the parent consumes exactly the bytes its writeToParcel produced
        // before Name is read.
        super(in);
        this.Name = in.readString();
        // Elements are rebuilt one by one with MedicineData.CREATOR, and a list written as null
        // reads back as null.
        this.MedicineList = in.createTypedArrayList(MedicineData.CREATOR);
        this.MedicineType = in.readInt();
        this.CreateDate = in.readString();
        this.SourceName = in.readString();
        this.UsageMethod = in.readString();
        this.Notes = in.readString();
    }

    /**
     * Declared on this class so unparcelling yields a MedicineTemplateInfo, with the parent's part
     * restored through super(in).
     */
    public static final Parcelable.Creator<MedicineTemplateInfo> CREATOR = new Parcelable.Creator<MedicineTemplateInfo>() {
        @Override
        public MedicineTemplateInfo createFromParcel(Parcel source) {
            return new MedicineTemplateInfo(source);
        }

        @Override
        public MedicineTemplateInfo[] newArray(int size) {
            return new MedicineTemplateInfo[size];
        }
    };
}
