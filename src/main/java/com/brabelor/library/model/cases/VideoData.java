/*
 * Describes one video item: a numeric ID, title, brief text, source name, cover and background
 * image strings, a URL and a string video ID. The class flattens the item to a Parcel. Every field
 * is either a long or a String, so writeToParcel and the Parcel constructor are straight runs of
 * writeLong/writeString and readLong/readString kept in the same order.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoData implements Parcelable {

    /**
     * ID : 0
     * Title :
     * Briefly :
     * SourceName :
     * FaceImage :
     * BackendImage :
     * VideoUrl :
     * VideoId :
     */

    private long ID;
    private String Title;
    private String Briefly;
    private String SourceName;
    private String FaceImage;
    private String BackendImage;
    private String VideoUrl;
    /**
     * A separate string from the numeric ID above; nothing in this class derives one from the
     * other.
     */
    private String VideoId;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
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

    public String getBackendImage() {
        return BackendImage;
    }

    public void setBackendImage(String BackendImage) {
        this.BackendImage = BackendImage;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID is written first as a long, so the reader must consume it with readLong before any
        // string or the strings are misread.
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Briefly);
        dest.writeString(this.SourceName);
        dest.writeString(this.FaceImage);
        dest.writeString(this.BackendImage);
        dest.writeString(this.VideoUrl);
        // Last write; any new field appended here needs a matching read appended at the end of the
        // Parcel constructor.
        dest.writeString(this.VideoId);
    }

    public VideoData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and null strings come back as
     * null.
     */
    protected VideoData(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.Briefly = in.readString();
        this.SourceName = in.readString();
        this.FaceImage = in.readString();
        this.BackendImage = in.readString();
        this.VideoUrl = in.readString();
        this.VideoId = in.readString();
    }

    /**
     * Used by the platform to rebuild VideoData from a Parcel and to allocate arrays of it.
     */
    public static final Parcelable.Creator<VideoData> CREATOR = new Parcelable.Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel source) {
            return new VideoData(source);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };
}
