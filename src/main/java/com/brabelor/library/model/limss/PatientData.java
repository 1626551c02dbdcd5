/*
 * Holds a patient's name, sex, age with its unit and mobile number, and moves them through a
 * Parcel. writeToParcel and the Parcel constructor use the same field order, and CREATOR rebuilds
 * the object from that Parcel. AgeType has no setter here, so within this class only the Parcel
 * constructor assigns it.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The person an inspection is for. Age is a number; AgeType its unit (for example "岁").
 */
public class PatientData implements Parcelable {

    private String TrueName;
    private String Sex;
    /**
     * A count in the unit named by AgeType, so the pair 3 and "岁" together give the age.
     */
    private int Age;
    private String AgeType;
    private String MobileNumber;

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public String getAgeType() {
        return AgeType;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public PatientData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TrueName);
        dest.writeString(this.Sex);
        dest.writeInt(this.Age);
        dest.writeString(this.AgeType);
        dest.writeString(this.MobileNumber);
    }

    protected PatientData(Parcel in) {
        this.TrueName = in.readString();
        this.Sex = in.readString();
        this.Age = in.readInt();
        this.AgeType = in.readString();
        this.MobileNumber = in.readString();
    }

    public static final Creator<PatientData> CREATOR = new Creator<PatientData>() {
        @Override
        public PatientData createFromParcel(Parcel source) {
            return new PatientData(source);
        }

        @Override
        public PatientData[] newArray(int size) {
            return new PatientData[size];
        }
    };
}
