/*
 * A response for a medicine detail, holding the medicine data, a manual string, a rotation image
 * list and a content list, all parcelable. The lists are written with writeTypedList and rebuilt
 * with createTypedArrayList from each element type's CREATOR. Because the parcel stores no class
 * names for list elements, the element types must match on both sides.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.limss.ContentData;
import com.brabelor.library.model.limss.ImageData;

import java.util.List;

/**
 * Summary:商品详情返回类
 */
public class MallMedicineDetailRes implements Parcelable {
    /**
     * Data
     * Manual :
     * RotationList :
     * ContentList :
     */

    private MallMedicineData Data;
    private String Manual;
    private List<ImageData> RotationList;
    private List<ContentData> ContentList;

    public MallMedicineData getData() {
        return Data;
    }

    public void setData(MallMedicineData Data) {
        this.Data = Data;
    }

    public List<ImageData> getRotationList() {
        return RotationList;
    }

    public void setRotationList(List<ImageData> RotationList) {
        this.RotationList = RotationList;
    }

    public List<ContentData> getContentList() {
        return ContentList;
    }

    public void setContentList(List<ContentData> ContentList) {
        this.ContentList = ContentList;
    }


    public String getManual() {
        return Manual;
    }

    public void setManual(String manual) {
        Manual = manual;
    }

    /**
     * Data and Manual stay null, and both lists stay null rather than empty, until they are set.
     */
    public MallMedicineDetailRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Data, flags);
        dest.writeString(this.Manual);
        // A null list is written as length -1 and comes back as null rather than empty.
        dest.writeTypedList(this.RotationList);
        dest.writeTypedList(this.ContentList);
    }

    protected MallMedicineDetailRes(Parcel in) {
        this.Data = in.readParcelable(MallMedicineData.class.getClassLoader());
        this.Manual = in.readString();
        // ImageData.CREATOR builds each element, and a null element written earlier comes back as
        // null.
        this.RotationList = in.createTypedArrayList(ImageData.CREATOR);
        // Must follow the rotation list read, because the content list was written after it.
        this.ContentList = in.createTypedArrayList(ContentData.CREATOR);
    }

    public static final Parcelable.Creator<MallMedicineDetailRes> CREATOR = new Parcelable.Creator<MallMedicineDetailRes>() {
        @Override
        public MallMedicineDetailRes createFromParcel(Parcel source) {
            return new MallMedicineDetailRes(source);
        }

        @Override
        public MallMedicineDetailRes[] newArray(int size) {
            return new MallMedicineDetailRes[size];
        }
    };
}
