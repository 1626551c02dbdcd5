/*
 * Person record with ID, user number, name, sex, age, age type and mobile number; every field is a
 * string except the int Age. It is parcelled as seven values in declaration order, with the int
 * written fifth among six strings. Values are stored as given, and nothing here checks or converts
 * them.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

public class ExaminerInfo implements Parcelable {

    /**
     * ID :
     * UserNumber :
     * Name :
     * Sex : 男
     * Age : 23
     * AgeType : yy-mm-dd
     * MobileNumber :
     */

    private String ID;
    /**
     * Both ID and UserNumber are strings here, unlike the long IDs used in ConsumableData.
     */
    private String UserNumber;
    private String Name;
    private String Sex;
    /**
     * Primitive int, so an unset age reads as 0 and cannot be told apart from a real 0.
     */
    private int Age;
    private String AgeType;
    private String MobileNumber;

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public String getAgeType() {
        return AgeType;
    }

    public void setAgeType(String AgeType) {
        this.AgeType = AgeType;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(String UserNumber) {
        this.UserNumber = UserNumber;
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

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public ExaminerInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.UserNumber);
        dest.writeString(this.Name);
        dest.writeString(this.Sex);
        // Age is written with writeInt between Sex and AgeType and read with readInt at the same
        // position. Moving it on only one side would misalign every string after it.
        dest.writeInt(this.Age);
        dest.writeString(this.AgeType);
        dest.writeString(this.MobileNumber);
    }

    protected ExaminerInfo(Parcel in) {
        this.ID = in.readString();
        this.UserNumber = in.readString();
        this.Name = in.readString();
        this.Sex = in.readString();
        this.Age = in.readInt();
        this.AgeType = in.readString();
        this.MobileNumber = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means none of the parcelled contents are file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ExaminerInfo> CREATOR = new Parcelable.Creator<ExaminerInfo>() {
        @Override
        public ExaminerInfo createFromParcel(Parcel source) {
            return new ExaminerInfo(source);
        }

        @Override
        public ExaminerInfo[] newArray(int size) {
            return new ExaminerInfo[size];
        }
    };
}
