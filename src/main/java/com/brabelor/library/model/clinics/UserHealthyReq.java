/*
 * Builds a health-record query from nine setter-only fields and passes it as a Parcelable.
 * writeToParcel writes the pager, two strings, two longs, two date strings and two string lists.
 * The protected Parcel constructor reads the same sequence back, loading DataPager through its
 * class loader and rebuilding the lists with createStringArrayList. Any change to a field must be
 * made in both places, at the same position.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

import java.util.List;

/**
 * Paged query of a patient's health records, narrowed by type, dates, record types and trial
 * states.
 */
public class UserHealthyReq implements Parcelable {

    private DataPager Pager;
    private String Type;
    private String Data;
    /**
     * Both user numbers default to 0 when not set, and 0 is then what is written.
     */
    private long UserNumber;
    private long DoctorUserNumber;
    /**
     * The dates are kept as strings; nothing here parses them or checks that BeginDate comes
     * before EndDate.
     */
    private String BeginDate;
    private String EndDate;
    /**
     * The filter lists may be null: writeStringList writes -1 for null and createStringArrayList
     * returns null, while an empty list comes back empty.
     */
    private List<String> HealthyTypes;
    private List<String> TrialStates;

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setDoctorUserNumber(long DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setHealthyTypes(List<String> HealthyTypes) {
        this.HealthyTypes = HealthyTypes;
    }

    public void setTrialStates(List<String> TrialStates) {
        this.TrialStates = TrialStates;
    }

    public UserHealthyReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pager goes first, with its class name, so the reader needs DataPager's class loader.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.Type);
        dest.writeString(this.Data);
        dest.writeLong(this.UserNumber);
        dest.writeLong(this.DoctorUserNumber);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        dest.writeStringList(this.HealthyTypes);
        dest.writeStringList(this.TrialStates);
    }

    protected UserHealthyReq(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.Type = in.readString();
        this.Data = in.readString();
        this.UserNumber = in.readLong();
        this.DoctorUserNumber = in.readLong();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.HealthyTypes = in.createStringArrayList();
        this.TrialStates = in.createStringArrayList();
    }

    public static final Creator<UserHealthyReq> CREATOR = new Creator<UserHealthyReq>() {
        @Override
        public UserHealthyReq createFromParcel(Parcel source) {
            return new UserHealthyReq(source);
        }

        @Override
        public UserHealthyReq[] newArray(int size) {
            return new UserHealthyReq[size];
        }
    };
}
