/*
 * Describes one consumable entry. It holds IDs for itself, its project, its producer and its
 * shipment; descriptive text such as name, norms, face image and preservation condition; a count;
 * a bind number; and sample type and sum strings. Beyond getters and setters, its only behaviour
 * is the Parcel round trip. writeToParcel and the Parcel constructor handle fourteen fields in the
 * same fixed order. The last three, ShipID, SampleType and SampleSum, come after Remarks even
 * though they are declared elsewhere in the class.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumableData implements Parcelable {
    /**
     * ID : 0
     * ProjectID : 0
     * Name :
     * Norms :
     * FaceImage :
     * ProducerID : 0
     * ProducerName :
     * PreservationCondition :
     * Count : 1
     * BindNumber : S023010102
     * Remarks :
     */

    private long ID;
    private long ProjectID;
    private String Name;
    private String Norms;
    private String FaceImage;
    private long ProducerID;
    private String ProducerName;
    private String PreservationCondition;
    /**
     * Plain int that is 0 when unset; the sample data above shows 1.
     */
    private int Count;
    private String BindNumber;
    private String Remarks;

    public String getSampleSum() {
        return SampleSum;
    }

    public void setSampleSum(String sampleSum) {
        SampleSum = sampleSum;
    }

    /**
     * Kept as a String rather than a number, so the value is passed through as text without
     * parsing.
     */
    private String SampleSum; //标本数量


    public long getShipID() {
        return ShipID;
    }

    public void setShipID(long ShipID) {
        this.ShipID = ShipID;
    }

    /**
     * Primitive long, so an unset ShipID is 0 and cannot be told apart from an explicit 0.
     */
    private long ShipID;

    public String getSampleType() {
        return SampleType;
    }

    public void setSampleType(String SampleType) {
        this.SampleType = SampleType;
    }

    private String SampleType;


    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public long getProjectID() {
        return ProjectID;
    }

    public void setProjectID(long ProjectID) {
        this.ProjectID = ProjectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNorms() {
        return Norms;
    }

    public void setNorms(String Norms) {
        this.Norms = Norms;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }

    public long getProducerID() {
        return ProducerID;
    }

    public void setProducerID(long ProducerID) {
        this.ProducerID = ProducerID;
    }

    public String getProducerName() {
        return ProducerName;
    }

    public void setProducerName(String ProducerName) {
        this.ProducerName = ProducerName;
    }

    public String getPreservationCondition() {
        return PreservationCondition;
    }

    public void setPreservationCondition(String PreservationCondition) {
        this.PreservationCondition = PreservationCondition;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getBindNumber() {
        return BindNumber;
    }

    public void setBindNumber(String BindNumber) {
        this.BindNumber = BindNumber;
    }

    /**
     * Leaves every field at its default: 0 for the IDs and Count, null for the strings.
     */
    public ConsumableData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.ProjectID);
        dest.writeString(this.Name);
        dest.writeString(this.Norms);
        dest.writeString(this.FaceImage);
        dest.writeLong(this.ProducerID);
        dest.writeString(this.ProducerName);
        dest.writeString(this.PreservationCondition);
        dest.writeInt(this.Count);
        dest.writeString(this.BindNumber);
        dest.writeString(this.Remarks);
        // Fields added later are appended after Remarks. A new field must be written at the end
        // here and read at the matching position in the Parcel constructor; otherwise every field
        // after it shifts.
        dest.writeLong(this.ShipID);
        dest.writeString(this.SampleType);
        dest.writeString(this.SampleSum);
    }

    protected ConsumableData(Parcel in) {
        this.ID = in.readLong();
        this.ProjectID = in.readLong();
        this.Name = in.readString();
        this.Norms = in.readString();
        this.FaceImage = in.readString();
        this.ProducerID = in.readLong();
        this.ProducerName = in.readString();
        this.PreservationCondition = in.readString();
        this.Count = in.readInt();
        this.BindNumber = in.readString();
        this.Remarks = in.readString();
        this.ShipID = in.readLong();
        this.SampleType = in.readString();
        // Must stay the final read, mirroring the final writeString(SampleSum) in writeToParcel.
        this.SampleSum=in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means none of the parcelled contents are file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ConsumableData> CREATOR = new Parcelable.Creator<ConsumableData>() {
        @Override
        public ConsumableData createFromParcel(Parcel source) {
            return new ConsumableData(source);
        }

        @Override
        public ConsumableData[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery then
            // fills.
            return new ConsumableData[size];
        }
    };
}
