/*
 * A Parcelable container joining four nested parts: two AudioPlayer objects for audio and sleep, a
 * CaseInfo and a VideoData. Each part is written with writeParcelable and read back in the same
 * position, using its own type's class loader. Any part may be null, and the four writes must stay
 * in the same order as the four reads.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.player.model.AudioPlayer;

public class LearningData implements Parcelable{
    private AudioPlayer AudioInfo;
    private AudioPlayer SleepInfo;
    private CaseInfo CaseInfo;
    private VideoData VideoInfo;

    public AudioPlayer getAudioInfo() {
        return AudioInfo;
    }

    public void setAudioInfo(AudioPlayer audioInfo) {
        AudioInfo = audioInfo;
    }

    public AudioPlayer getSleepInfo() {
        return SleepInfo;
    }

    public void setSleepInfo(AudioPlayer sleepInfo) {
        SleepInfo = sleepInfo;
    }

    public com.brabelor.library.model.cases.CaseInfo getCaseInfo() {
        return CaseInfo;
    }

    public void setCaseInfo(com.brabelor.library.model.cases.CaseInfo caseInfo) {
        CaseInfo = caseInfo;
    }

    public VideoData getVideoInfo() {
        return VideoInfo;
    }

    public void setVideoInfo(VideoData videoInfo) {
        VideoInfo = videoInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // AudioInfo and SleepInfo share a type, so only their positions tell them apart.
        // Reordering one write without the matching read would silently swap them.
        parcel.writeParcelable(this.AudioInfo, i);
        parcel.writeParcelable(this.SleepInfo, i);
        parcel.writeParcelable(this.CaseInfo, i);
        parcel.writeParcelable(this.VideoInfo, i);
    }

    public LearningData() {
    }

    protected LearningData(Parcel in) {
        this.AudioInfo = in.readParcelable(AudioPlayer.class.getClassLoader());
        this.SleepInfo = in.readParcelable(AudioPlayer.class.getClassLoader());
        // Inside this class the simple name CaseInfo in an expression means the field, so the type
        // is written out in full to reach its class loader.
        this.CaseInfo = in.readParcelable(com.brabelor.library.model.cases.CaseInfo.class.getClassLoader());
        this.VideoInfo = in.readParcelable(VideoData.class.getClassLoader());
    }

    public static final Creator<LearningData> CREATOR = new Creator<LearningData>() {
        @Override
        public LearningData createFromParcel(Parcel parcel) {
            return new LearningData(parcel);
        }

        @Override
        public LearningData[] newArray(int i) {
            return new LearningData[i];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the nested parts is declared here as holding file descriptors.
        return 0;
    }
}
