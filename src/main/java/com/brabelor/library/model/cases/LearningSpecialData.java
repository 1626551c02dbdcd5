/*
 * A Parcelable model for a titled learning section: an ID, a title, a subtitle, a show type, an
 * order number, a learning type and a list of LearningSpecialDetailData entries. The scalar fields
 * are written first and the detail list last. The Parcel constructor reads them back in the same
 * sequence and rebuilds each detail entry through that class's CREATOR.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearningSpecialData implements Parcelable {

    private long ID;
    private String Title;
    private String Subtitle;
    private String ShowType;
    private int OrderNumber;
    private String LearningType;
    private List<LearningSpecialDetailData> Details;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public void setSubtitle(String subtitle) {
        Subtitle = subtitle;
    }

    public String getShowType() {
        return ShowType;
    }

    public void setShowType(String showType) {
        ShowType = showType;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getLearningType() {
        return LearningType;
    }

    public void setLearningType(String learningType) {
        LearningType = learningType;
    }

    public List<LearningSpecialDetailData> getDetails() {
        return Details;
    }

    public void setDetails(List<LearningSpecialDetailData> details) {
        Details = details;
    }

    public LearningSpecialData() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.ID);
        parcel.writeString(this.Title);
        parcel.writeString(this.Subtitle);
        parcel.writeString(this.ShowType);
        parcel.writeInt(this.OrderNumber);
        parcel.writeString(this.LearningType);
        // writeTypedList writes a count and then each element's own fields without class names.
        // The reader must therefore supply the element type, which createTypedArrayList gets from
        // LearningSpecialDetailData.CREATOR. A null list is written as a negative count and comes
        // back as null.
        parcel.writeTypedList(this.Details);
    }

    protected LearningSpecialData(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.Subtitle = in.readString();
        this.ShowType = in.readString();
        this.OrderNumber = in.readInt();
        this.LearningType = in.readString();
        // Placed last to mirror writeToParcel. Moving it earlier would make the scalar reads
        // consume list bytes.
        this.Details = in.createTypedArrayList(LearningSpecialDetailData.CREATOR);
    }

    public static final Creator<LearningSpecialData> CREATOR = new Creator<LearningSpecialData>() {
        @Override
        public LearningSpecialData createFromParcel(Parcel parcel) {
            return new LearningSpecialData(parcel);
        }

        @Override
        public LearningSpecialData[] newArray(int i) {
            return new LearningSpecialData[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
