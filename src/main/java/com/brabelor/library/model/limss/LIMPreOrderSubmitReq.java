/*
 * Request model for submitting a pre-order. It holds the pre-order ID, project items, sampling
 * time, remarks, a numeric salesperson number, a booking type string, patient, consumables and
 * doctor. The booking type starts with a fixed default, so a freshly constructed request already
 * has a value. Every other reference field starts null, and SellManUserNumber starts at 0. Parcel
 * serialization writes the nine fields in declaration order, and the protected constructor reads
 * them back in that same order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LIMPreOrderSubmitReq implements Parcelable {
    private String PreOrderID;
    private List<ProjectData> Items;
    private String SamplingTime;
    private String Remarks;
    /**
     * This is a long, unlike the String SellManUserNumber in LIMOrderPreviewReq. It is written
     * with writeLong, so it can never be null and is 0 when unset.
     */
    private long SellManUserNumber;
    /**
     * The initializer also runs before the Parcel constructor's body, which then replaces this
     * value with whatever string was parceled, including null if null was written.
     */
    private String PreBookType = "预约";

    private PatientData Patient;
    private List<ConsumableData> Consumables;
    private DoctorData Doctor;

    public DoctorData getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorData doctor) {
        Doctor = doctor;
    }

    public String getPreBookType() {
        return PreBookType;
    }

    /**
     * Accepts null, which is then parceled as null; the default is not restored.
     */
    public void setPreBookType(String preBookType) {
        PreBookType = preBookType;
    }

    public PatientData getPatient() {
        return Patient;
    }

    public void setPatient(PatientData patient) {
        Patient = patient;
    }

    public List<ConsumableData> getConsumables() {
        return Consumables;
    }

    public void setConsumables(List<ConsumableData> consumables) {
        Consumables = consumables;
    }

    /**
     * Only the PreBookType default is set; all other fields stay null or 0 until the setters are
     * called.
     */
    public LIMPreOrderSubmitReq() {
    }


    public String getPreOrderID() {
        return PreOrderID;
    }

    public void setPreOrderID(String preOrderID) {
        PreOrderID = preOrderID;
    }

    public List<ProjectData> getItems() {
        return Items;
    }

    public void setItems(List<ProjectData> items) {
        Items = items;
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

    public long getSellManUserNumber() {
        return SellManUserNumber;
    }

    public void setSellManUserNumber(long sellManUserNumber) {
        SellManUserNumber = sellManUserNumber;
    }


    @Override
    public int describeContents() {
        // 0: the parceled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order, which differs from the other order requests that put
        // Patient and Doctor first; the constructor below must follow this order rather than
        // theirs.
        dest.writeString(this.PreOrderID);
        dest.writeTypedList(this.Items);
        dest.writeString(this.SamplingTime);
        dest.writeString(this.Remarks);
        dest.writeLong(this.SellManUserNumber);
        dest.writeString(this.PreBookType);
        dest.writeParcelable(this.Patient, flags);
        dest.writeTypedList(this.Consumables);
        dest.writeParcelable(this.Doctor, flags);
    }

    /**
     * Reads consume values in the exact order written above. For example, reading Patient before
     * the booking type string would misinterpret both values.
     */
    protected LIMPreOrderSubmitReq(Parcel in) {
        this.PreOrderID = in.readString();
        this.Items = in.createTypedArrayList(ProjectData.CREATOR);
        this.SamplingTime = in.readString();
        this.Remarks = in.readString();
        this.SellManUserNumber = in.readLong();
        this.PreBookType = in.readString();
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.Consumables = in.createTypedArrayList(ConsumableData.CREATOR);
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
    }

    /**
     * Lets the platform recreate a pre-order request from a Parcel through the protected
     * constructor.
     */
    public static final Creator<LIMPreOrderSubmitReq> CREATOR = new Creator<LIMPreOrderSubmitReq>() {
        @Override
        public LIMPreOrderSubmitReq createFromParcel(Parcel source) {
            return new LIMPreOrderSubmitReq(source);
        }

        @Override
        public LIMPreOrderSubmitReq[] newArray(int size) {
            return new LIMPreOrderSubmitReq[size];
        }
    };
}
