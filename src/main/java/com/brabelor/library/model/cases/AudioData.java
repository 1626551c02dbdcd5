/*
 * A Parcelable model for an audio item: a URL, a size stored as text, a duration held as a long,
 * and a list of column name strings. Values are set through setters and copied into and out of a
 * Parcel in one fixed order.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AudioData implements Parcelable {

    /**
     * 音频访问路径
     */
    private String AudioUrl;
    /**
     * 音频大小
     */
    private String AudioSize;
    /**
     * 音频时间
     */
    private long AudioTime;

    private List<String> ColumnNames;

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public String getAudioSize() {
        return AudioSize;
    }

    public void setAudioSize(String audioSize) {
        AudioSize = audioSize;
    }

    public long getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(long audioTime) {
        AudioTime = audioTime;
    }

    public List<String> getColumnNames() {
        return ColumnNames;
    }

    public void setColumnNames(List<String> columnNames) {
        ColumnNames = columnNames;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(AudioUrl);
        parcel.writeString(AudioSize);
        parcel.writeLong(AudioTime);
        // writeStringList records a null list as a null marker, and createStringArrayList returns
        // null for it. A null ColumnNames therefore stays null after a round trip, while a
        // non-null list comes back as a new ArrayList.
        parcel.writeStringList(ColumnNames);
    }

    public AudioData() {
    }

    protected AudioData(Parcel in) {
        AudioUrl = in.readString();
        AudioSize = in.readString();
        // The long must be read at the same position it was written, between AudioSize and
        // ColumnNames. Reading it as an int would misalign every later value.
        AudioTime = in.readLong();
        ColumnNames = in.createStringArrayList();
    }

    public static final Creator<AudioData> CREATOR = new Creator<AudioData>() {
        @Override
        public AudioData createFromParcel(Parcel parcel) {
            return new AudioData(parcel);
        }

        @Override
        public AudioData[] newArray(int i) {
            return new AudioData[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
