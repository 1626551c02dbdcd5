/*
 * Response model for a pre-order: a doctor, a patient, a list of ProjectData items, a list of
 * ConsumableData, remarks and an order source type. Nested single objects go through
 * writeParcelable. The two lists use typed lists, which store only element contents and rely on
 * the matching CREATOR on read. The write order is Doctor, Items, Consumables, Remarks, Patient,
 * OrderSourceType, which differs from the field declaration order. The Parcel constructor follows
 * the write order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LIMOfficialPreOrderRes implements Parcelable {

    /**
     * Doctor : {"Name":"","MobileNumber":""}
     * Items : [{"Stage":"交费","OrderNumber":"DJ20180508002","ID":"S053307595034387","Barcode":"S023010102","MedicalReportType":"电子","Name":"我的姑舅","Price":0,"LIOrgNumber":"564816","LISOrgName":"立即检验部门"}]
     * Consumables : []
     * Remarks :
     */

    private DoctorData Doctor;
    private String Remarks;
    private List<ProjectData> Items;
    private List<ConsumableData> Consumables;
    /**
     * Patient and OrderSourceType are parcelled after Remarks, not at their declaration position.
     */
    private PatientData Patient;
    private String OrderSourceType;

    public String getOrderSourceType() {
        return OrderSourceType;
    }

    public void setOrderSourceType(String orderSourceType) {
        OrderSourceType = orderSourceType;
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

    public void setDoctor(DoctorData Doctor) {
        this.Doctor = Doctor;
    }

    public List<ProjectData> getItems() {
        return Items;
    }

    public void setItems(List<ProjectData> Items) {
        this.Items = Items;
    }

    public List<ConsumableData> getConsumables() {
        return Consumables;
    }

    public void setConsumables(List<ConsumableData> Consumables) {
        this.Consumables = Consumables;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public LIMOfficialPreOrderRes() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Doctor, flags);
        // writeTypedList writes no class name per element, so each element is rebuilt with
        // ProjectData.CREATOR. An element of another Parcelable subtype would come back as a plain
        // ProjectData.
        dest.writeTypedList(this.Items);
        dest.writeTypedList(this.Consumables);
        dest.writeString(this.Remarks);
        dest.writeParcelable(this.Patient, flags);
        dest.writeString(this.OrderSourceType);
    }

    protected LIMOfficialPreOrderRes(Parcel in) {
        this.Doctor = in.readParcelable(DoctorData.class.getClassLoader());
        this.Items = in.createTypedArrayList(ProjectData.CREATOR);
        // Uses ConsumableData.CREATOR, which reads fourteen fields for each element.
        this.Consumables = in.createTypedArrayList(ConsumableData.CREATOR);
        this.Remarks = in.readString();
        // Read after Remarks, matching the position of writeParcelable(Patient) in writeToParcel.
        this.Patient = in.readParcelable(PatientData.class.getClassLoader());
        this.OrderSourceType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LIMOfficialPreOrderRes> CREATOR = new Parcelable.Creator<LIMOfficialPreOrderRes>() {
        @Override
        public LIMOfficialPreOrderRes createFromParcel(Parcel source) {
            return new LIMOfficialPreOrderRes(source);
        }

        @Override
        public LIMOfficialPreOrderRes[] newArray(int size) {
            return new LIMOfficialPreOrderRes[size];
        }
    };
}
