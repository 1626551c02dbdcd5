/*
 * Holds one order's report as read-only data: order number and display state, nested patient,
 * doctor, salesman, settlement and payer objects, typed lists of report entries and projects, and
 * sampling and report times as strings. Parceling writes all eleven fields in declaration order,
 * the five nested objects through writeParcelable and the two lists through writeTypedList, and
 * the Parcel constructor reads them back in exactly that order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The report of an inspection order: patient, samples with their results, projects, bill, payer and
 * dates.
 */
public class LIMReportDetailRes implements Parcelable {

    private String OrderNumber;
    /**
     * OrderStateView is kept as a display string; this class has no state code to branch on.
     */
    private String OrderStateView;
    private PatientData Patient;
    private DoctorData Doctor;
    private SellManData SellMan;
    /**
     * Report and Projects parcel through the CREATOR fields of ReportData and ProjectData; a null
     * list round-trips as null, not as an empty list.
     */
    private List<ReportData> Report;
    private List<ProjectData> Projects;
    private SettlementData Settlement;
    private PayUserData PayUser;
    private String SamplingTime;
    private String ReportTime;

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getOrderStateView() {
        return OrderStateView;
    }

    public PatientData getPatient() {
        return Patient;
    }

    public DoctorData getDoctor() {
        return Doctor;
    }

    public SellManData getSellMan() {
        return SellMan;
    }

    public List<ReportData> getReport() {
        return Report;
    }

    public List<ProjectData> getProjects() {
        return Projects;
    }

    public SettlementData getSettlement() {
        return Settlement;
    }

    public PayUserData getPayUser() {
        return PayUser;
    }

    public String getSamplingTime() {
        return SamplingTime;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public LIMReportDetailRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderNumber);
        dest.writeString(this.OrderStateView);
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        dest.writeParcelable(this.SellMan, flags);
        // The lists sit between the nested objects; moving any write here without the matching
        // read in the Parcel constructor shifts every later field.
        dest.writeTypedList(this.Report);
        dest.writeTypedList(this.Projects);
        dest.writeParcelable(this.Settlement, flags);
        dest.writeParcelable(this.PayUser, flags);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.ReportTime);
    }

    protected LIMReportDetailRes(Parcel in) {
        this.OrderNumber = in.readString();
        this.OrderStateView = in.readString();
        // Each nested read passes its own class's loader; a nested object that was null when
        // written comes back null.
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.SellMan = in.readParcelable(SellManData.class.getClassLoader());
        this.Report = in.createTypedArrayList(ReportData.CREATOR);
        this.Projects = in.createTypedArrayList(ProjectData.CREATOR);
        this.Settlement = in.readParcelable(SettlementData.class.getClassLoader());
        this.PayUser = in.readParcelable(PayUserData.class.getClassLoader());
        this.SamplingTime = in.readString();
        this.ReportTime = in.readString();
    }

    public static final Creator<LIMReportDetailRes> CREATOR = new Creator<LIMReportDetailRes>() {
        @Override
        public LIMReportDetailRes createFromParcel(Parcel source) {
            return new LIMReportDetailRes(source);
        }

        @Override
        public LIMReportDetailRes[] newArray(int size) {
            return new LIMReportDetailRes[size];
        }
    };
}
