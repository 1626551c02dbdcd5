/*
 * Holds one detail entry (identifiers, order, display text, a cover image, an open-detail type and
 * two nested objects) and moves it between Android components through a Parcel. writeToParcel
 * emits the eleven fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so the two lists must always change together. The platform rebuilds instances
 * through the CREATOR field, which calls the protected constructor. The nested LearningData and
 * MiniProgramData are written as Parcelables, and a null on the writing side comes back as null.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.MiniProgramData;

/**
 * Summary:详情明细类
 */
public class LearningSpecialDetailData implements Parcelable {

    /**
     * ID  : 0
     * LearningType :
     * LearningID : 0
     * OrderNumber  : 0
     * Title :
     * Briefly :
     * SourceName :
     * FaceImage :
     * LearningInfo :
     * OpenDetailType :
     * MiniProgramInfo :
     */

    private long ID;
    private String LearningType;
    private long LearningID;
    private int OrderNumber;
    private String Title;
    private String Briefly;
    private String SourceName;
    private String FaceImage;
    /**
     * Written with writeParcelable, which records the concrete class name before the data, so the
     * reader needs a class loader that can see that class.
     */
    private LearningData LearningInfo;
    private String OpenDetailType;
    private MiniProgramData MiniProgramInfo;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getLearningType() {
        return LearningType;
    }

    public void setLearningType(String LearningType) {
        this.LearningType = LearningType;
    }

    public long getLearningID() {
        return LearningID;
    }

    public void setLearningID(long LearningID) {
        this.LearningID = LearningID;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getBriefly() {
        return Briefly;
    }

    public void setBriefly(String Briefly) {
        this.Briefly = Briefly;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String SourceName) {
        this.SourceName = SourceName;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }

    public LearningData getLearningInfo() {
        return LearningInfo;
    }

    public void setLearningInfo(LearningData LearningInfo) {
        this.LearningInfo = LearningInfo;
    }

    public String getOpenDetailType() {
        return OpenDetailType;
    }

    public void setOpenDetailType(String OpenDetailType) {
        this.OpenDetailType = OpenDetailType;
    }

    public MiniProgramData getMiniProgramInfo() {
        return MiniProgramInfo;
    }

    public void setMiniProgramInfo(MiniProgramData MiniProgramInfo) {
        this.MiniProgramInfo = MiniProgramInfo;
    }


    @Override
    public int describeContents() {
        // Zero means that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Each write must line up with the read at the same
        // position in the Parcel constructor, or every later field is decoded from the wrong
        // bytes.
        dest.writeLong(this.ID);
        dest.writeString(this.LearningType);
        dest.writeLong(this.LearningID);
        dest.writeInt(this.OrderNumber);
        dest.writeString(this.Title);
        dest.writeString(this.Briefly);
        dest.writeString(this.SourceName);
        dest.writeString(this.FaceImage);
        // flags is handed down so the nested object is written under the same write context as
        // this one.
        dest.writeParcelable(this.LearningInfo, flags);
        dest.writeString(this.OpenDetailType);
        dest.writeParcelable(this.MiniProgramInfo, flags);
    }

    /**
     * Longs and the int start at 0 and references start at null until the setters run.
     */
    public LearningSpecialDetailData() {
    }

    /**
     * Assumes the parcel is positioned at data produced by writeToParcel. It is protected so that
     * normally only CREATOR and subclasses build from a Parcel.
     */
    protected LearningSpecialDetailData(Parcel in) {
        this.ID = in.readLong();
        this.LearningType = in.readString();
        this.LearningID = in.readLong();
        this.OrderNumber = in.readInt();
        this.Title = in.readString();
        this.Briefly = in.readString();
        this.SourceName = in.readString();
        this.FaceImage = in.readString();
        // The class loader is used to find the Creator named in the parcel. A null written earlier
        // is returned as null here.
        this.LearningInfo = in.readParcelable(LearningData.class.getClassLoader());
        this.OpenDetailType = in.readString();
        this.MiniProgramInfo = in.readParcelable(MiniProgramData.class.getClassLoader());
    }

    /**
     * The platform looks up this public static field by name when unparceling, so it must keep the
     * name CREATOR.
     */
    public static final Creator<LearningSpecialDetailData> CREATOR = new Creator<LearningSpecialDetailData>() {
        @Override
        public LearningSpecialDetailData createFromParcel(Parcel source) {
            return new LearningSpecialDetailData(source);
        }

        @Override
        public LearningSpecialDetailData[] newArray(int size) {
            // Returns an array of the given size holding only nulls, for the platform to fill when
            // reading arrays of this type.
            return new LearningSpecialDetailData[size];
        }
    };
}
