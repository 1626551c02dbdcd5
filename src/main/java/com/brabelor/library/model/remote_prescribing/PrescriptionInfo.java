/*
 * Holds the prescription attached to a remote order: the inquiry details, the medicine list, a
 * herbal package and two image lists, carried through a Parcel. writeToParcel writes ten values,
 * and the Parcel constructor reads them in the same order, rebuilding the medicine list with
 * MedicineInfo.CREATOR and the herbal package through its class loader. Married, MedicineAllergic
 * and MainSuit have setters; within this class the other fields are assigned only by the Parcel
 * constructor.
 */
package com.brabelor.library.model.remote_prescribing;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;

import java.util.List;

/**
 * The prescription of a remote order: the patient's inquiry (name, sex, age, marriage, allergies,
 * complaint), the medicines prescribed and the prescription images (URLs and base64).
 */
public class PrescriptionInfo implements Parcelable {

    private String Name;
    private String Sex;
    private String Age;
    private String Married;
    private List<String> MedicineAllergic;
    private String MainSuit;
    private List<MedicineInfo> Medicine;
    private HerbalMedicinePackageInfo NewHerbalMedicine;
    /**
     * PrescriptionImg and PrescriptionImgBase64 are separate lists, and nothing in this class
     * keeps their lengths or order in step.
     */
    private List<String> PrescriptionImg;
    private List<String> PrescriptionImgBase64;

    public String getName() {
        return Name;
    }

    public String getSex() {
        return Sex;
    }

    public String getAge() {
        return Age;
    }

    public String getMarried() {
        return Married;
    }

    public void setMarried(String Married) {
        this.Married = Married;
    }

    public List<String> getMedicineAllergic() {
        return MedicineAllergic;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through this object.
     */
    public void setMedicineAllergic(List<String> MedicineAllergic) {
        this.MedicineAllergic = MedicineAllergic;
    }

    public String getMainSuit() {
        return MainSuit;
    }

    public void setMainSuit(String MainSuit) {
        this.MainSuit = MainSuit;
    }

    public List<MedicineInfo> getMedicine() {
        return Medicine;
    }

    public HerbalMedicinePackageInfo getNewHerbalMedicine() {
        return NewHerbalMedicine;
    }

    public List<String> getPrescriptionImg() {
        return PrescriptionImg;
    }

    public List<String> getPrescriptionImgBase64() {
        return PrescriptionImgBase64;
    }

    public PrescriptionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Sex);
        dest.writeString(this.Age);
        dest.writeString(this.Married);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.MainSuit);
        // writeTypedList omits element class names, so every element must be a MedicineInfo, and
        // reading relies on MedicineInfo.CREATOR.
        dest.writeTypedList(this.Medicine);
        dest.writeParcelable(this.NewHerbalMedicine, flags);
        dest.writeStringList(this.PrescriptionImg);
        dest.writeStringList(this.PrescriptionImgBase64);
    }

    /**
     * Reads the four strings, allergy list, complaint, medicines, herbal package and two image
     * lists in write order; a list written as null becomes null again.
     */
    protected PrescriptionInfo(Parcel in) {
        this.Name = in.readString();
        this.Sex = in.readString();
        this.Age = in.readString();
        this.Married = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.MainSuit = in.readString();
        this.Medicine = in.createTypedArrayList(MedicineInfo.CREATOR);
        this.NewHerbalMedicine = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
        this.PrescriptionImg = in.createStringArrayList();
        this.PrescriptionImgBase64 = in.createStringArrayList();
    }

    public static final Creator<PrescriptionInfo> CREATOR = new Creator<PrescriptionInfo>() {
        @Override
        public PrescriptionInfo createFromParcel(Parcel source) {
            return new PrescriptionInfo(source);
        }

        @Override
        public PrescriptionInfo[] newArray(int size) {
            return new PrescriptionInfo[size];
        }
    };
}
