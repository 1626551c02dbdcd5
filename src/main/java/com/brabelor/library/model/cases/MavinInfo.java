/*
 * Holds an expert's profile, subscription terms, last case summary and the signed-in user's
 * statistics, and makes them Parcelable so a MavinInfo can be passed on its own or nested inside
 * CaseInfo. writeToParcel emits the nineteen fields in declaration order and delegates
 * StatisticData to its own Parcelable code. The protected constructor reads them back in the same
 * order. SpecialtyDiseases is the only field with a setter; the others are filled by the Parcel
 * constructor and exposed through getters.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 专家 (an expert doctor): his profile, his subscription price and time, his last case and the
 * counts and handles of the signed-in user.
 */
public class MavinInfo implements Parcelable {

    private long UserNumber;
    private String Name;
    private String TrueName;
    private String State;
    private String HeadPortrait;
    private String LicensedPlace;
    private String LicensedScope;
    private String ProfessionalTitles;
    private String Specialty;
    private List<String> SpecialtyDiseases;
    private String Introduction;
    /**
     * The getter is named isMavin rather than isIsMavin. The boolean is written as one byte, 1 or
     * 0, and any nonzero byte reads back as true.
     */
    private boolean IsMavin;
    private double SubscribePrice;
    private String SubscribeExplain;
    /**
     * The subscription start and end times, like CaseLastUpdate, are kept as strings exactly as
     * received; nothing here parses or compares them.
     */
    private String SubscribeStartTime;
    private String SubscribeEndTime;
    private String CaseLastTitle;
    private String CaseLastUpdate;
    /**
     * The field has the same name as its type. StatisticData.class in the constructor still means
     * the class, because a class literal needs a type name.
     */
    private StatisticData StatisticData;

    public long getUserNumber() {
        return UserNumber;
    }

    public String getName() {
        return Name;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getState() {
        return State;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public String getLicensedPlace() {
        return LicensedPlace;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public String getProfessionalTitles() {
        return ProfessionalTitles;
    }

    public String getSpecialty() {
        return Specialty;
    }

    public List<String> getSpecialtyDiseases() {
        return SpecialtyDiseases;
    }

    public void setSpecialtyDiseases(List<String> specialtyDiseases) {
        this.SpecialtyDiseases = specialtyDiseases;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public boolean isMavin() {
        return IsMavin;
    }

    public double getSubscribePrice() {
        return SubscribePrice;
    }

    public String getSubscribeExplain() {
        return SubscribeExplain;
    }

    public String getSubscribeStartTime() {
        return SubscribeStartTime;
    }

    public String getSubscribeEndTime() {
        return SubscribeEndTime;
    }

    public String getCaseLastTitle() {
        return CaseLastTitle;
    }

    public String getCaseLastUpdate() {
        return CaseLastUpdate;
    }

    public StatisticData getStatisticData() {
        return StatisticData;
    }

    public MavinInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Name);
        dest.writeString(this.TrueName);
        dest.writeString(this.State);
        dest.writeString(this.HeadPortrait);
        dest.writeString(this.LicensedPlace);
        dest.writeString(this.LicensedScope);
        dest.writeString(this.ProfessionalTitles);
        dest.writeString(this.Specialty);
        // writeStringList writes the count and then each string. A null list is marked -1 and
        // createStringArrayList returns null for it, so null and empty stay distinct.
        dest.writeStringList(this.SpecialtyDiseases);
        dest.writeString(this.Introduction);
        dest.writeByte(this.IsMavin ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.SubscribePrice);
        dest.writeString(this.SubscribeExplain);
        dest.writeString(this.SubscribeStartTime);
        dest.writeString(this.SubscribeEndTime);
        dest.writeString(this.CaseLastTitle);
        dest.writeString(this.CaseLastUpdate);
        // writeParcelable records the class name first, which lets a null StatisticData be written
        // and read back as null.
        dest.writeParcelable(this.StatisticData, flags);
    }

    protected MavinInfo(Parcel in) {
        // The nineteen reads follow the write order one for one. Any change to one side must be
        // made at the same position on the other.
        this.UserNumber = in.readLong();
        this.Name = in.readString();
        this.TrueName = in.readString();
        this.State = in.readString();
        this.HeadPortrait = in.readString();
        this.LicensedPlace = in.readString();
        this.LicensedScope = in.readString();
        this.ProfessionalTitles = in.readString();
        this.Specialty = in.readString();
        this.SpecialtyDiseases = in.createStringArrayList();
        this.Introduction = in.readString();
        this.IsMavin = in.readByte() != 0;
        this.SubscribePrice = in.readDouble();
        this.SubscribeExplain = in.readString();
        this.SubscribeStartTime = in.readString();
        this.SubscribeEndTime = in.readString();
        this.CaseLastTitle = in.readString();
        this.CaseLastUpdate = in.readString();
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
    }

    /**
     * Lets Android rebuild a MavinInfo from a Parcel, either directly or when CaseInfo reads its
     * Doctor field with this class's loader.
     */
    public static final Creator<MavinInfo> CREATOR = new Creator<MavinInfo>() {
        @Override
        public MavinInfo createFromParcel(Parcel source) {
            return new MavinInfo(source);
        }

        @Override
        public MavinInfo[] newArray(int size) {
            return new MavinInfo[size];
        }
    };
}
