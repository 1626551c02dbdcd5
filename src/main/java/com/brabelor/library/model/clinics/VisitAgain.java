/*
 * Describes a planned return visit and extends CommonObject, so its parcel form starts with
 * whatever the parent writes and continues with four fields of its own. writeToParcel calls super
 * first and then writes the user number, the visit time, the explanation and the remind time. The
 * Parcel constructor calls super(in) first and reads in the same order, which keeps the parent's
 * fields aligned.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;

import com.brabelor.library.model.common.CommonObject;

/**
 * A further-visit plan for a patient: when, the message to him and whether he is reminded
 * (RemindTime minutes before; 0 for no reminder).
 */
public class VisitAgain extends CommonObject {

    private long UserNumber;
    private String VisitTime;
    private String Explain;
    /**
     * An int with no bound check here, so a negative value is kept as given.
     */
    private int RemindTime;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long UserNumber) {
        this.UserNumber = UserNumber;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String VisitTime) {
        this.VisitTime = VisitTime;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getRemindTime() {
        return RemindTime;
    }

    public void setRemindTime(int RemindTime) {
        this.RemindTime = RemindTime;
    }

    public VisitAgain() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the parent constructor reads its part of the parcel before the
        // fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.VisitTime);
        dest.writeString(this.Explain);
        dest.writeInt(this.RemindTime);
    }

    protected VisitAgain(Parcel in) {
        super(in);
        this.UserNumber = in.readLong();
        this.VisitTime = in.readString();
        this.Explain = in.readString();
        this.RemindTime = in.readInt();
    }

    /**
     * Declared here so that createFromParcel builds a VisitAgain through this class's constructor,
     * which in turn runs the parent's.
     */
    public static final Creator<VisitAgain> CREATOR = new Creator<VisitAgain>() {
        @Override
        public VisitAgain createFromParcel(Parcel source) {
            return new VisitAgain(source);
        }

        @Override
        public VisitAgain[] newArray(int size) {
            return new VisitAgain[size];
        }
    };
}
