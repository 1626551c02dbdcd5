/*
 * Holds an inquiry form to be saved, with a getter and setter pair for each field, and carries it
 * through a Parcel. It mirrors InquiryRes without BirthDay, IDCard and AreasName, so a copy
 * between the two drops those three values.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Saves an inquiry form filled in by the doctor.
 */
public class RegisterInquiryReq implements Parcelable {

    /**
     * ID, UserNumber and DoctorUserNumber are primitives, so unset ones are written as 0 rather
     * than left out.
     */
    private long ID;
    private long UserNumber;
    private long DoctorUserNumber;
    /**
     * Stays false until setOneSelf is called.
     */
    private boolean OneSelf;
    private String Name;
    private String Sex;
    private String Age;
    private String MobileNumber;
    private String Married;
    /**
     * A null list and an empty list stay distinct through parceling, because null is written as -1
     * and read back as null.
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

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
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

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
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

    public RegisterInquiryReq() {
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
        // Uses the same byte encoding as InquiryRes: 1 for true and 0 for false. Any nonzero byte
        // reads back as true.
        dest.writeByte(this.OneSelf ? (byte) 1 : (byte) 0);
        dest.writeString(this.Name);
        dest.writeString(this.Sex);
        dest.writeString(this.Age);
        dest.writeString(this.MobileNumber);
        dest.writeString(this.Married);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.MainSuit);
        dest.writeTypedList(this.Images);
    }

    /**
     * Reads twelve values in write order: three longs, the byte, five strings, the allergy list,
     * the complaint and the images. Reading Name before the byte, for example, would shift every
     * later value.
     */
    protected RegisterInquiryReq(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.DoctorUserNumber = in.readLong();
        this.OneSelf = in.readByte() != 0;
        this.Name = in.readString();
        this.Sex = in.readString();
        this.Age = in.readString();
        this.MobileNumber = in.readString();
        this.Married = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.MainSuit = in.readString();
        this.Images = in.createTypedArrayList(ImageRemarkReq.CREATOR);
    }

    public static final Creator<RegisterInquiryReq> CREATOR = new Creator<RegisterInquiryReq>() {
        @Override
        public RegisterInquiryReq createFromParcel(Parcel source) {
            return new RegisterInquiryReq(source);
        }

        @Override
        public RegisterInquiryReq[] newArray(int size) {
            return new RegisterInquiryReq[size];
        }
    };
}
