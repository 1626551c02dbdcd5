/*
 * Stores one report's identifier, sample number, abnormal-result count, result items and sample
 * state text, and implements Parcelable so it can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the five fields in one shared order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportData implements Parcelable {

    private long ID;//	报告单ID
    private String SampleNumber;//	条码号
    /**
     * Kept separately from ReportItems and never derived from that list here, so the count and the
     * list agree only as far as whatever set them.
     */
    private int AbnormalCount;//	异常结果数目
    private List<ReportItemData> ReportItems;//	报告项目
    private String SampleStateView;//	标本状态

    public String getSampleStateView() {
        return SampleStateView;
    }

    public void setSampleStateView(String sampleStateView) {
        SampleStateView = sampleStateView;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getSampleNumber() {
        return SampleNumber;
    }

    public void setSampleNumber(String sampleNumber) {
        SampleNumber = sampleNumber;
    }

    public int getAbnormalCount() {
        return AbnormalCount;
    }

    public void setAbnormalCount(int abnormalCount) {
        AbnormalCount = abnormalCount;
    }

    public List<ReportItemData> getReportItems() {
        return ReportItems;
    }

    public void setReportItems(List<ReportItemData> reportItems) {
        ReportItems = reportItems;
    }

    public ReportData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // SampleStateView is written last even though its accessors come first; the constructor
        // also reads it last, and both methods must keep that order.
        dest.writeLong(this.ID);
        dest.writeString(this.SampleNumber);
        dest.writeInt(this.AbnormalCount);
        dest.writeTypedList(this.ReportItems);
        dest.writeString(this.SampleStateView);
    }

    protected ReportData(Parcel in) {
        this.ID = in.readLong();
        this.SampleNumber = in.readString();
        this.AbnormalCount = in.readInt();
        // A null list was written as count -1 and comes back as null; otherwise
        // ReportItemData.CREATOR builds a fresh ArrayList.
        this.ReportItems = in.createTypedArrayList(ReportItemData.CREATOR);
        this.SampleStateView = in.readString();
    }

    public static final Creator<ReportData> CREATOR = new Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel source) {
            return new ReportData(source);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };
}
