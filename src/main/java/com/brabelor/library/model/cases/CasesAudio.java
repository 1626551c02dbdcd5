/*
 * Holds one audio part of a case and flattens it to a Parcel, so lists of them can travel inside
 * CaseInfo through writeTypedList. The five fields are written and read in declaration order, and
 * CREATOR rebuilds an instance from that stream.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio explanation of a case: its order, title, link and length in seconds.
 */
public class CasesAudio implements Parcelable {

    /**
     * OrderNumber and AudioSize have setters but no getters here; both are still carried through
     * the Parcel.
     */
    private int OrderNumber;
    private String Title;
    private String AudioUrl;
    /**
     * The value is stored as given, and nothing here rejects negative values.
     */
    private int AudioTime;
    private String AudioSize;

    public void setOrderNumber(int orderNumber) {
        this.OrderNumber = orderNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.AudioUrl = audioUrl;
    }

    public int getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(int audioTime) {
        this.AudioTime = audioTime;
    }

    public void setAudioSize(String audioSize) {
        this.AudioSize = audioSize;
    }

    public CasesAudio() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.OrderNumber);
        dest.writeString(this.Title);
        dest.writeString(this.AudioUrl);
        dest.writeInt(this.AudioTime);
        dest.writeString(this.AudioSize);
    }

    /**
     * Reads must match the write order: int, two strings, int, string. Otherwise values shift into
     * the wrong fields.
     */
    protected CasesAudio(Parcel in) {
        this.OrderNumber = in.readInt();
        this.Title = in.readString();
        this.AudioUrl = in.readString();
        this.AudioTime = in.readInt();
        this.AudioSize = in.readString();
    }

    public static final Creator<CasesAudio> CREATOR = new Creator<CasesAudio>() {
        @Override
        public CasesAudio createFromParcel(Parcel source) {
            return new CasesAudio(source);
        }

        @Override
        public CasesAudio[] newArray(int size) {
            return new CasesAudio[size];
        }
    };
}
