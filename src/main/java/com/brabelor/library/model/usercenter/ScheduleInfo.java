/*
 * Holds one schedule entry (ID, title, begin and end time strings, remarks, an alarm flag and a
 * source type) and carries it in a Parcel. Title, times, remarks and the alarm flag can be
 * changed; ID and SourceType have getters only. writeToParcel writes a long, four strings, a byte
 * for the alarm and a final string, and the Parcel constructor reads in that same order, so a
 * field added to one must be added at the same place in the other.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日程.
 */
public class ScheduleInfo implements Parcelable {

    private long ID;
    private String Title;
    /**
     * BeginTime and EndTime are plain strings; nothing here parses them or checks that begin comes
     * before end.
     */
    private String BeginTime;
    private String EndTime;
    private String Remarks;
    private boolean IsAlarm;
    private String SourceType;

    public long getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        this.BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public boolean isAlarm() {
        return IsAlarm;
    }

    public void setAlarm(boolean isAlarm) {
        this.IsAlarm = isAlarm;
    }

    public String getSourceType() {
        return SourceType;
    }

    public ScheduleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.Remarks);
        // The alarm flag sits between two strings as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.IsAlarm ? (byte) 1 : (byte) 0);
        dest.writeString(this.SourceType);
    }

    protected ScheduleInfo(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.Remarks = in.readString();
        this.IsAlarm = in.readByte() != 0;
        // SourceType is the last value read; reading it before IsAlarm would misalign the byte and
        // the string.
        this.SourceType = in.readString();
    }

    public static final Creator<ScheduleInfo> CREATOR = new Creator<ScheduleInfo>() {
        @Override
        public ScheduleInfo createFromParcel(Parcel source) {
            return new ScheduleInfo(source);
        }

        @Override
        public ScheduleInfo[] newArray(int size) {
            return new ScheduleInfo[size];
        }
    };
}
