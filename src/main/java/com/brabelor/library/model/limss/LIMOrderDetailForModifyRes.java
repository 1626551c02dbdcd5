/*
 * Holds the current contents of an existing order in a getter/setter bean: patient, doctor,
 * project items, consumables, sampling time, remarks, modify cutoff, a numeric order ID and a pay
 * state. It has no behaviour of its own beyond Android Parcelable support. writeToParcel flattens
 * the nine fields in a fixed sequence, and the protected Parcel constructor reads them back in
 * exactly that sequence, so the two must always be edited together. CREATOR is the hook the
 * platform uses to rebuild instances from a Parcel.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LIMOrderDetailForModifyRes implements Parcelable {
    private PatientData Patient;
    private DoctorData Doctor;
    private List<ProjectData> Items;
    private List<ConsumableData> Consumables;
    private String SamplingTime;
    private String Remarks;
    private String CutOffModifyTime;
    /**
     * Primitive long, so an unset order ID reads as 0 rather than null, and it is parceled with
     * writeLong without any null marker.
     */
    private long OrderID;
    private String PayState;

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

    public String getCutOffModifyTime() {
        return CutOffModifyTime;
    }

    public void setCutOffModifyTime(String cutOffModifyTime) {
        CutOffModifyTime = cutOffModifyTime;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getPayState() {
        return PayState;
    }

    public void setPayState(String payState) {
        PayState = payState;
    }

    /**
     * Leaves every reference field null and OrderID at 0; callers fill the object through the
     * setters.
     */
    public LIMOrderDetailForModifyRes() {
    }


    @Override
    public int describeContents() {
        // 0 declares that none of the parceled contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name so readParcelable can rebuild
        // it; a null Patient or Doctor is written as a null marker and comes back as null.
        dest.writeParcelable(this.Patient, flags);
        dest.writeParcelable(this.Doctor, flags);
        // writeTypedList stores an element count and then each element without class names, so the
        // reading side must name the matching element CREATOR.
        dest.writeTypedList(this.Items);
        dest.writeTypedList(this.Consumables);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.Remarks);
        dest.writeString(this.CutOffModifyTime);
        dest.writeLong(this.OrderID);
        dest.writeString(this.PayState);
    }

    protected LIMOrderDetailForModifyRes(Parcel in) {
        // Reads must mirror writeToParcel one for one. For example, swapping the SamplingTime and
        // Remarks writes without swapping these two reads would silently exchange the two strings,
        // with no error raised.
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.Items = in.createTypedArrayList(ProjectData.CREATOR);
        this.Consumables = in.createTypedArrayList(ConsumableData.CREATOR);
        this.SamplingTime = in.readString();
        this.Remarks = in.readString();
        this.CutOffModifyTime = in.readString();
        this.OrderID = in.readLong();
        this.PayState = in.readString();
    }

    public static final Creator<LIMOrderDetailForModifyRes> CREATOR = new Creator<LIMOrderDetailForModifyRes>() {
        @Override
        public LIMOrderDetailForModifyRes createFromParcel(Parcel source) {
            return new LIMOrderDetailForModifyRes(source);
        }

        @Override
        public LIMOrderDetailForModifyRes[] newArray(int size) {
            return new LIMOrderDetailForModifyRes[size];
        }
    };
}
