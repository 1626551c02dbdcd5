/*
 * Forms a tree of named units, each with an ID, a medicine count, a face image and child units of
 * the same type, and makes the whole tree Parcelable. Writing a node writes its children
 * recursively through writeList, so reading rebuilds the same nesting, one level for each level of
 * depth in the tree.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UnitData implements Parcelable {

    private int ID;
    private String Name;
    private int MedicineCount;
    private String FaceImage;//头像
    private List<UnitData> Children;

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }

    public int getMedicineCount() {
        return MedicineCount;
    }

    public void setMedicineCount(int medicineCount) {
        MedicineCount = medicineCount;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<UnitData> getChildren() {
        return Children;
    }

    public void setChildren(List<UnitData> Children) {
        this.Children = Children;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Name);
        dest.writeInt(this.MedicineCount);
        // Children are written before FaceImage and the Parcel constructor keeps that order, so
        // the read side expects FaceImage last.
        dest.writeList(this.Children);
        dest.writeString(this.FaceImage);
    }

    public UnitData() {
    }

    protected UnitData(Parcel in) {
        this.ID = in.readInt();
        this.Name = in.readString();
        this.MedicineCount = in.readInt();
        this.Children = new ArrayList<UnitData>();
        // readList uses UnitData's class loader to recreate each child through this same CREATOR,
        // so a root with one child and one grandchild is rebuilt by three nested calls of this
        // constructor.
        in.readList(this.Children, UnitData.class.getClassLoader());
        this.FaceImage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UnitData> CREATOR = new Creator<UnitData>() {
        @Override
        public UnitData createFromParcel(Parcel source) {
            return new UnitData(source);
        }

        @Override
        public UnitData[] newArray(int size) {
            return new UnitData[size];
        }
    };
}
