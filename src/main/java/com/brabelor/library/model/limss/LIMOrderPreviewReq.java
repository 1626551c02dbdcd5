/*
 * Request model for previewing an order, per its doc comment. It carries the patient, doctor,
 * selected project items and consumables, sampling time and remarks, plus pre-order,
 * modified-order and salesperson identifiers and a modify cutoff, all as strings. Values are
 * supplied through setters, and the object is Parcelable so it can travel between Android
 * components. writeToParcel and the protected Parcel constructor handle the same ten fields in the
 * same fixed order, which is independent of the accessor order. Both must be updated together when
 * a field is added.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @action 订单预览请求
 */
public class LIMOrderPreviewReq implements Parcelable {
    private PatientData Patient;
    private DoctorData Doctor;

    private List<ProjectData> Items;
    private List<ConsumableData> Consumables;
    private String SamplingTime;
    private String Remarks;

    /**
     * PreOrderID and ModifyOrderID are strings here, whereas LIMOrderDetailForModifyRes holds its
     * order ID as a long, so moving a value between them needs a conversion.
     */
    private String PreOrderID;
    private String CutOffModifyTime;
    private String ModifyOrderID;
    /**
     * This is a String, while LIMPreOrderSubmitReq keeps a value of the same name as a long.
     */
    private String  SellManUserNumber;

    public String getModifyOrderID() {
        return ModifyOrderID;
    }

    public void setModifyOrderID(String modifyOrderID) {
        ModifyOrderID = modifyOrderID;
    }

    public String getSellManUserNumber() {
        return SellManUserNumber;
    }

    public void setSellManUserNumber(String sellManUserNumber) {
        SellManUserNumber = sellManUserNumber;
    }

    /**
     * Leaves every field null; the request is built up through the setters.
     */
    public LIMOrderPreviewReq() {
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

    public List<ProjectData> getItems() {
        return Items;
    }

    public void setItems(List<ProjectData> items) {
        Items = items;
    }

    public List<ConsumableData> getConsumables() {
        return Consumables;
    }

    public void setConsumables(List<ConsumableData> consumables) {
        Consumables = consumables;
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

    public String getPreOrderID() {
        return PreOrderID;
    }

    public void setPreOrderID(String preOrderID) {
        PreOrderID = preOrderID;
    }

    public String getCutOffModifyTime() {
        return CutOffModifyTime;
    }

    public void setCutOffModifyTime(String cutOffModifyTime) {
        CutOffModifyTime = cutOffModifyTime;
    }

    @Override
    public int describeContents() {
        // 0: nothing in the parceled data is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two nested objects use writeParcelable, which tolerates null. The item and
        // consumable lists use writeTypedList, which the constructor reads back with each element
        // type's CREATOR.
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        dest.writeTypedList(this.Items);
        dest.writeTypedList(this.Consumables);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.Remarks);
        // The pre-order ID, cutoff, modified-order ID and salesperson number follow the common
        // order fields in this exact order. LIMOrderSubmitReq uses a different order for the same
        // kinds of values.
        dest.writeString(this.PreOrderID);
        dest.writeString(this.CutOffModifyTime);
        dest.writeString(this.ModifyOrderID);
        dest.writeString(this.SellManUserNumber);
    }

    /**
     * Reads each value in the same order it was written above; a mismatch would shift every later
     * field without raising an error.
     */
    protected LIMOrderPreviewReq(Parcel in) {
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.Items = in.createTypedArrayList(ProjectData.CREATOR);
        this.Consumables = in.createTypedArrayList(ConsumableData.CREATOR);
        this.SamplingTime = in.readString();
        this.Remarks = in.readString();
        this.PreOrderID = in.readString();
        this.CutOffModifyTime = in.readString();
        this.ModifyOrderID = in.readString();
        this.SellManUserNumber = in.readString();
    }

    /**
     * Platform entry point that rebuilds a preview request from a Parcel through the protected
     * constructor.
     */
    public static final Creator<LIMOrderPreviewReq> CREATOR = new Creator<LIMOrderPreviewReq>() {
        @Override
        public LIMOrderPreviewReq createFromParcel(Parcel source) {
            return new LIMOrderPreviewReq(source);
        }

        @Override
        public LIMOrderPreviewReq[] newArray(int size) {
            return new LIMOrderPreviewReq[size];
        }
    };
}
