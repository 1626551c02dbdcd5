/*
 * Holds one inquiry form (identity, contact data, marriage status, allergies, main complaint and
 * images) and carries it through a Parcel. Most fields have both a getter and a setter. BirthDay
 * and AreasName have only getters, so within this class only the Parcel constructor fills them,
 * and DoctorUserNumber has only a setter. writeToParcel and the Parcel constructor handle fifteen
 * values in one fixed order, and RegisterInquiryReq keeps that order without BirthDay, IDCard and
 * AreasName.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An inquiry form (问诊单) of a patient: who he is, his complaint, allergies and symptom images.
 * OneSelf tells whether the patient fills it in for himself.
 */
public class InquiryRes implements Parcelable {

    private long ID;
    private long UserNumber;
    private long DoctorUserNumber;
    private boolean OneSelf;
    private String Name;
    private String Sex;
    /**
     * Age is a string like BirthDay, so its text passes through unchanged, and nothing here
     * derives one from the other.
     */
    private String Age;
    private String BirthDay;
    private String MobileNumber;
    private String IDCard;
    private String AreasName;
    private String Married;
    /**
     * Allergies are plain strings carried by writeStringList and createStringArrayList. A null
     * list is written as -1 and read back as null.
     */
    private List<String> MedicineAllergic;
    private String MainSuit;
    private List<ImageRemarkReq> Images;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setDoctorUserNumber(long DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public boolean isOneSelf() {
        return OneSelf;
    }

    public void setOneSelf(boolean OneSelf) {
        this.OneSelf = OneSelf;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getAreasName() {
        return AreasName;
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

    public void setMedicineAllergic(List<String> MedicineAllergic) {
        this.MedicineAllergic = MedicineAllergic;
    }

    public String getMainSuit() {
        return MainSuit;
    }

    public void setMainSuit(String MainSuit) {
        this.MainSuit = MainSuit;
    }

    public List<ImageRemarkReq> getImages() {
        return Images;
    }

    public void setImages(List<ImageRemarkReq> Images) {
        this.Images = Images;
    }

    public InquiryRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeLong(this.DoctorUserNumber);
        // The boolean goes as one byte, 1 for true and 0 for false.
        dest.writeByte(this.OneSelf ? (byte) 1 : (byte) 0);
        dest.writeString(this.Name);
        dest.writeString(this.Sex);
        dest.writeString(this.Age);
        dest.writeString(this.BirthDay);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.IDCard);
        dest.writeString(this.AreasName);
        dest.writeString(this.Married);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.MainSuit);
        // Images is the last value. It is read with ImageRemarkReq.CREATOR, so that class rebuilds
        // each element.
        dest.writeTypedList(this.Images);
    }

    /**
     * Reads the fifteen values in write order: three longs, the byte, eight strings, the allergy
     * list, the complaint and the images.
     */
    protected InquiryRes(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.DoctorUserNumber = in.readLong();
        // Any nonzero byte reads as true, so a stored 1 restores OneSelf as true and a stored 0 as
        // false.
        this.OneSelf = in.readByte() != 0;
        this.Name = in.readString();
        this.Sex = in.readString();
        this.Age = in.readString();
        this.BirthDay = in.readString();
        this.MobileNumber = in.readString();
        this.IDCard = in.readString();
        this.AreasName = in.readString();
        this.Married = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.MainSuit = in.readString();
        this.Images = in.createTypedArrayList(ImageRemarkReq.CREATOR);
    }

    public static final Creator<InquiryRes> CREATOR = new Creator<InquiryRes>() {
        @Override
        public InquiryRes createFromParcel(Parcel source) {
            return new InquiryRes(source);
        }

        @Override
        public InquiryRes[] newArray(int size) {
            return new InquiryRes[size];
        }
    };
}
