/*
 * Groups a doctor's three single-service packages and the day-based packages into one response
 * that can cross component boundaries as a Parcelable. The three singles go out with
 * writeParcelable and the day list with writeTypedList. The Parcel constructor reads them back in
 * the same order, using ChatPackageRes's class loader for the singles and its CREATOR for the
 * list.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The consultation packages of a doctor: one single-service package each for text, voice and video,
 * and the packages by days.
 */
public class ChatPackageListRes implements Parcelable {

    private ChatPackageRes Text;
    private ChatPackageRes Voice;
    private ChatPackageRes Video;
    /**
     * May be null. writeTypedList then writes a -1 count and createTypedArrayList hands back null,
     * so callers must check before iterating.
     */
    private List<ChatPackageRes> DayList;

    public ChatPackageRes getText() {
        return Text;
    }

    public ChatPackageRes getVoice() {
        return Voice;
    }

    public ChatPackageRes getVideo() {
        return Video;
    }

    public List<ChatPackageRes> getDayList() {
        return DayList;
    }

    public ChatPackageListRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each single package is written with a null marker. A doctor without, for example, a
        // video package still parcels without error, and Video comes back null.
        dest.writeParcelable(this.Text, flags);
        dest.writeParcelable(this.Voice, flags);
        dest.writeParcelable(this.Video, flags);
        dest.writeTypedList(this.DayList);
    }

    protected ChatPackageListRes(Parcel in) {
        this.Text = in.readParcelable(ChatPackageRes.class.getClassLoader());
        this.Voice = in.readParcelable(ChatPackageRes.class.getClassLoader());
        this.Video = in.readParcelable(ChatPackageRes.class.getClassLoader());
        this.DayList = in.createTypedArrayList(ChatPackageRes.CREATOR);
    }

    public static final Creator<ChatPackageListRes> CREATOR = new Creator<ChatPackageListRes>() {
        @Override
        public ChatPackageListRes createFromParcel(Parcel source) {
            return new ChatPackageListRes(source);
        }

        @Override
        public ChatPackageListRes[] newArray(int size) {
            return new ChatPackageListRes[size];
        }
    };
}
