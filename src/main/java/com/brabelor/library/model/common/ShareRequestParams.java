/*
 * Builds the body of a share request, which names the kind of object being shared and its ID, and
 * can pass through an Android Parcel. The nested enum lists the shareable kinds, each with a
 * label. The two-argument constructor stores that label rather than the enum, so the object itself
 * holds only a string and a long.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareRequestParams implements Parcelable {
    public enum ShareObjectType{
        /**
         * 病例
         */
        Cases("病例"),
        /**
         * 音频
         */
        Audio("音频"),
        /**
         * 专家
         */
        Mavin("专家"),
        /**
         * 广告
         */
        Advert("广告链接"),
        /**
         * 学习记录
         */
        Study("学习记录"),
        /**
         * 检验报告
         */
        InspectionReport("检验报告"),

        ;
        String type;

        ShareObjectType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public ShareRequestParams(ShareObjectType shareObjectType,long ShareObjectID) {
        // Calls getType on the argument, so a null type throws NullPointerException. For
        // ShareObjectType.Study the stored text is the Study label, not the word Study.
        this.ShareObject =shareObjectType.getType();
        this.ShareObjectID = ShareObjectID;
    }

    /**
     * 分享的模块名
     */
    private String ShareObject;
    /**
     * 分享内容id
     */
    private long ShareObjectID;

    public String getShareObject() {
        return ShareObject;
    }

    public void setShareObject(String ShareObject) {
        this.ShareObject = ShareObject;
    }

    public long getShareObjectID() {
        return ShareObjectID;
    }

    public void setShareObjectID(long ShareObjectID) {
        this.ShareObjectID = ShareObjectID;
    }

    /**
     * Leaves ShareObject null and ShareObjectID 0 until the setters are called.
     */
    public ShareRequestParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ShareObject);
        dest.writeLong(this.ShareObjectID);
    }

    /**
     * Reads the string and then the long, the same order writeToParcel uses.
     */
    protected ShareRequestParams(Parcel in) {
        this.ShareObject = in.readString();
        this.ShareObjectID = in.readLong();
    }

    public static final Parcelable.Creator<ShareRequestParams> CREATOR = new Parcelable.Creator<ShareRequestParams>() {
        @Override
        public ShareRequestParams createFromParcel(Parcel source) {
            return new ShareRequestParams(source);
        }

        @Override
        public ShareRequestParams[] newArray(int size) {
            return new ShareRequestParams[size];
        }
    };
}
