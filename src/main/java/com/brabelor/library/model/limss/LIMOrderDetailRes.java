/*
 * Carries the full detail of an order for display: salesperson, patient, doctor, projects,
 * consumables, operations, settlement, pay user, and the order state, display state, number,
 * creation date and modify cutoff as strings. Apart from accessors, it only adds Android
 * Parcelable support, so the same object can be handed between components. writeToParcel writes
 * all sixteen fields in one fixed sequence, and the protected Parcel constructor consumes them in
 * that same sequence. CREATOR links that constructor to the platform.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LIMOrderDetailRes implements Parcelable {
    private SellManData SellMan;
    private PatientData Patient;
    private DoctorData Doctor;
    private List<ProjectData> Projects;
    private List<ConsumableData> Consumables;
    private List<OperationData> Operations;
    private SettlementData Settlement;
    private String SamplingTime;
    private String Remarks;
    /**
     * OrderState and OrderStateView are separate strings; this class never derives one from the
     * other, and each is set and parceled on its own.
     */
    private String OrderState;
    private String PayState;
    private PayUserData PayUser;
    private String OrderStateView;
    private String OrderNumber;
    /**
     * Dates and times in this model are plain strings; nothing here parses or formats them.
     */
    private String CreateDate;
    private String CutOffModifyTime;

    /**
     * CutOffModifyTime is declared first among the accessors but parceled last, after CreateDate.
     * A new field should be appended at the same position in both writeToParcel and the Parcel
     * constructor.
     */
    public String getCutOffModifyTime() {
        return CutOffModifyTime;
    }

    public void setCutOffModifyTime(String cutOffModifyTime) {
        CutOffModifyTime = cutOffModifyTime;
    }

    public SellManData getSellMan() {
        return SellMan;
    }

    public void setSellMan(SellManData sellMan) {
        SellMan = sellMan;
    }

    public PatientData getPatient() {
        return Patient;
    }

    public void setPatient(PatientData patient) {
        Patient = patient;
    }

    public DoctorData getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorData doctor) {
        Doctor = doctor;
    }

    public List<ProjectData> getProjects() {
        return Projects;
    }

    public void setProjects(List<ProjectData> projects) {
        Projects = projects;
    }

    public List<ConsumableData> getConsumables() {
        return Consumables;
    }

    public void setConsumables(List<ConsumableData> consumables) {
        Consumables = consumables;
    }

    public List<OperationData> getOperations() {
        return Operations;
    }

    public void setOperations(List<OperationData> operations) {
        Operations = operations;
    }

    public SettlementData getSettlement() {
        return Settlement;
    }

    public void setSettlement(SettlementData settlement) {
        Settlement = settlement;
    }

    public String getSamplingTime() {
        return SamplingTime;
    }

    public void setSamplingTime(String samplingTime) {
        SamplingTime = samplingTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    public String getPayState() {
        return PayState;
    }

    public void setPayState(String payState) {
        PayState = payState;
    }

    public PayUserData getPayUser() {
        return PayUser;
    }

    public void setPayUser(PayUserData payUser) {
        PayUser = payUser;
    }

    public String getOrderStateView() {
        return OrderStateView;
    }

    public void setOrderStateView(String orderStateView) {
        OrderStateView = orderStateView;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }


    /**
     * Leaves every field null; used by callers that fill the detail through the setters.
     */
    public LIMOrderDetailRes() {
    }


    @Override
    public int describeContents() {
        // 0 means the parceled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five single-object fields (SellMan, Patient, Doctor, Settlement, PayUser) go through
        // writeParcelable, which stores the value's class name and accepts null.
        dest.writeParcelable(this.SellMan, flags);
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        // The three lists use writeTypedList, which writes a count followed by the elements. A
        // null list is written as count -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.Projects);
        dest.writeTypedList(this.Consumables);
        dest.writeTypedList(this.Operations);
        dest.writeParcelable(this.Settlement, flags);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.Remarks);
        dest.writeString(this.OrderState);
        dest.writeString(this.PayState);
        dest.writeParcelable(this.PayUser, flags);
        dest.writeString(this.OrderStateView);
        dest.writeString(this.OrderNumber);
        dest.writeString(this.CreateDate);
        dest.writeString(this.CutOffModifyTime);
    }

    /**
     * Mirror of writeToParcel. Each read consumes the next value in the stream, so order and kind
     * must match exactly. For example, reading a String where a Parcelable was written would
     * misalign every later field, not just that one.
     */
    protected LIMOrderDetailRes(Parcel in) {
        this.SellMan = in.readParcelable(SellManData.class.getClassLoader());
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.Projects = in.createTypedArrayList(ProjectData.CREATOR);
        this.Consumables = in.createTypedArrayList(ConsumableData.CREATOR);
        this.Operations = in.createTypedArrayList(OperationData.CREATOR);
        this.Settlement = in.readParcelable(SettlementData.class.getClassLoader());
        this.SamplingTime = in.readString();
        this.Remarks = in.readString();
        this.OrderState = in.readString();
        this.PayState = in.readString();
        this.PayUser = in.readParcelable(PayUserData.class.getClassLoader());
        this.OrderStateView = in.readString();
        this.OrderNumber = in.readString();
        this.CreateDate = in.readString();
        this.CutOffModifyTime = in.readString();
    }

    /**
     * The platform calls this to rebuild a LIMOrderDetailRes from a Parcel, for instance when one
     * arrives inside an Intent or Bundle.
     */
    public static final Creator<LIMOrderDetailRes> CREATOR = new Creator<LIMOrderDetailRes>() {
        @Override
        public LIMOrderDetailRes createFromParcel(Parcel source) {
            return new LIMOrderDetailRes(source);
        }

        @Override
        public LIMOrderDetailRes[] newArray(int size) {
            // Only allocates the array; every slot stays null until filled.
            return new LIMOrderDetailRes[size];
        }
    };
}
