/*
 * Holds an availability flag, a list of day numbers and a list of time ranges, and passes them
 * through a Parcel. The integer list goes through writeList/readList, which tag each element with
 * its type. Movies uses the typed-list pair, which relies on ClinicsDaySetMoveWeekInfo.CREATOR and
 * writes no per-element class names.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DayOfWeeks implements Parcelable {
    /**
     * IsAvailable : true
     * DayOfWeeks : [0,1]
     * Movies : [{"BeginTime":"2018-08-20T09:30:00","EndTime":"2018-08-20T11:30:00"}]
     */

    private boolean IsAvailable;
    private List<Integer > DayOfWeeks;
    private List<ClinicsDaySetMoveWeekInfo> Movies;

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public List<Integer > getDayOfWeeks() {
        return DayOfWeeks;
    }

    public void setDayOfWeeks(List<Integer > dayOfWeeks) {
        DayOfWeeks = dayOfWeeks;
    }

    public List<ClinicsDaySetMoveWeekInfo> getMovies() {
        return Movies;
    }

    public void setMovies(List<ClinicsDaySetMoveWeekInfo> movies) {
        Movies = movies;
    }





    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        // writeList records each Integer's type alongside its value, which is why readList needs a
        // class loader.
        dest.writeList(this.DayOfWeeks);
        dest.writeTypedList(this.Movies);
    }

    public DayOfWeeks() {
    }

    protected DayOfWeeks(Parcel in) {
        this.IsAvailable = in.readByte() != 0;
        // The list must exist before readList runs, because readList appends into a supplied list
        // instead of creating one.
        this.DayOfWeeks = new ArrayList<Integer>();
        in.readList(this.DayOfWeeks, Integer.class.getClassLoader());
        // createTypedArrayList builds a fresh list through the element CREATOR, and returns null
        // when a null list was written.
        this.Movies = in.createTypedArrayList(ClinicsDaySetMoveWeekInfo.CREATOR);
    }

    public static final Parcelable.Creator<DayOfWeeks> CREATOR = new Parcelable.Creator<DayOfWeeks>() {
        @Override
        public DayOfWeeks createFromParcel(Parcel source) {
            return new DayOfWeeks(source);
        }

        @Override
        public DayOfWeeks[] newArray(int size) {
            return new DayOfWeeks[size];
        }
    };
}
