/*
 * Wraps a list of medicine IDs so it can be passed between Android components as a Parcelable. Its
 * whole state is that one list, written by writeToParcel and read back by the Parcel constructor.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MedicineCollection implements Parcelable {

    private List<Long> MedicineIDs;

    public List<Long> getMedicineIDs() {
        return MedicineIDs;
    }

    public void setMedicineIDs(List<Long> medicineIDs) {
        MedicineIDs = medicineIDs;
    }

    public MedicineCollection() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.MedicineIDs);
    }

    protected MedicineCollection(Parcel in) {
        // The list must exist before readList runs, because readList adds elements into it, so the
        // field is non-null after unparcelling.
        this.MedicineIDs = new ArrayList<Long>();
        in.readList(this.MedicineIDs, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<MedicineCollection> CREATOR = new Parcelable.Creator<MedicineCollection>() {
        @Override
        public MedicineCollection createFromParcel(Parcel source) {
            return new MedicineCollection(source);
        }

        @Override
        public MedicineCollection[] newArray(int size) {
            return new MedicineCollection[size];
        }
    };
}
