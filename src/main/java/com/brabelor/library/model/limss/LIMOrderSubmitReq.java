/*
 * Request model for submitting an order, per its doc comment. It carries the patient, doctor,
 * items, consumables, sampling time and remarks, plus pre-order ID, modified-order ID, modify
 * cutoff and a pay state string. Its shape matches LIMOrderPreviewReq, except that it has
 * _PayState instead of SellManUserNumber and orders its ID fields differently when parceled.
 * writeToParcel and the protected Parcel constructor must process the ten fields in an identical
 * sequence, and CREATOR exposes that constructor to the platform.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @action 订单提交请求
 */
public class LIMOrderSubmitReq implements Parcelable {
    private PatientData Patient;
    private DoctorData Doctor;

    private List<ProjectData> Items;
    private List<ConsumableData> Consumables;
    private String SamplingTime;
    private String Remarks;

    private String PreOrderID;
    private String ModifyOrderID;
    private String CutOffModifyTime;
    /**
     * The accessors keep the leading underscore (get_PayState/set_PayState), unlike every other
     * property in this class.
     */
    private String _PayState;

    public String get_PayState() {
        return _PayState;
    }

    public void set_PayState(String _PayState) {
        this._PayState = _PayState;
    }

    public String getCutOffModifyTime() {
        return CutOffModifyTime;
    }

    public void setCutOffModifyTime(String cutOffModifyTime) {
        CutOffModifyTime = cutOffModifyTime;
    }

    public String getModifyOrderID() {
        return ModifyOrderID;
    }

    public void setModifyOrderID(String modifyOrderID) {
        ModifyOrderID = modifyOrderID;
    }

    public String getPreOrderID() {
        return PreOrderID;
    }

    public void setPreOrderID(String preOrderID) {
        PreOrderID = preOrderID;
    }

    /**
     * Leaves all fields null; callers populate the request through the setters.
     */
    public LIMOrderSubmitReq() {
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


    @Override
    public int describeContents() {
        // 0 indicates that no file descriptors are being parceled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested objects are written with class names via writeParcelable and may be null. The
        // two lists are written as count plus elements and must be read back with the element
        // CREATORs.
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        dest.writeTypedList(this.Items);
        dest.writeTypedList(this.Consumables);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.Remarks);
        dest.writeString(this.PreOrderID);
        // ModifyOrderID precedes CutOffModifyTime here, the reverse of LIMOrderPreviewReq, so a
        // Parcel written by one of these classes cannot be read by the other.
        dest.writeString(this.ModifyOrderID);
        dest.writeString(this.CutOffModifyTime);
        dest.writeString(this._PayState);
    }

    /**
     * Reads mirror the writes above field for field. Inserting a value in only one of the two
     * methods would leave every later field holding its neighbour's data.
     */
    protected LIMOrderSubmitReq(Parcel in) {
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.Items = in.createTypedArrayList(ProjectData.CREATOR);
        this.Consumables = in.createTypedArrayList(ConsumableData.CREATOR);
        this.SamplingTime = in.readString();
        this.Remarks = in.readString();
        this.PreOrderID = in.readString();
        this.ModifyOrderID = in.readString();
        this.CutOffModifyTime = in.readString();
        this._PayState = in.readString();
    }

    /**
     * Used by the platform to rebuild a submit request from a Parcel and to allocate typed arrays
     * of it.
     */
    public static final Creator<LIMOrderSubmitReq> CREATOR = new Creator<LIMOrderSubmitReq>() {
        @Override
        public LIMOrderSubmitReq createFromParcel(Parcel source) {
            return new LIMOrderSubmitReq(source);
        }

        @Override
        public LIMOrderSubmitReq[] newArray(int size) {
            return new LIMOrderSubmitReq[size];
        }
    };
}
