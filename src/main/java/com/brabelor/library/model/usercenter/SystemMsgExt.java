/*
 * Holds four values that SystemMsgInfo.getExtMsg fills with Gson from a message's ext text, and
 * lets them cross a Parcel. Two are strings and two are nested objects of their own types.
 * writeToParcel and the Parcel constructor handle a, d, t and c in that order, and both sides must
 * stay matched.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.im_friend.CardDataRes;
import com.brabelor.library.modules.emchat.model.IMPushInfo;

public class SystemMsgExt implements Parcelable {

    // field names are the JSON keys Gson reads from the message ext
    private String a;
    /**
     * Because Gson matches fields by name, renaming a, d, t or c stops those values from being
     * filled.
     */
    private IMPushInfo d;
    private String t;
    private CardDataRes c;

    public CardDataRes getC() {
        return c;
    }

    public void setC(CardDataRes c) {
        this.c = c;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public IMPushInfo getD() {
        return d;
    }

    public void setD(IMPushInfo d) {
        this.d = d;
    }

    public SystemMsgExt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
        // writeParcelable records the object's class name before its data, and readParcelable
        // needs a loader that can find that class, hence the two loaders in the constructor; null
        // round-trips as null.
        dest.writeParcelable(this.d, flags);
        dest.writeString(this.t);
        dest.writeParcelable(this.c, flags);
    }

    protected SystemMsgExt(Parcel in) {
        this.a = in.readString();
        this.d = in.readParcelable(IMPushInfo.class.getClassLoader());
        this.t = in.readString();
        this.c = in.readParcelable(CardDataRes.class.getClassLoader());
    }

    public static final Parcelable.Creator<SystemMsgExt> CREATOR = new Parcelable.Creator<SystemMsgExt>() {
        @Override
        public SystemMsgExt createFromParcel(Parcel source) {
            return new SystemMsgExt(source);
        }

        @Override
        public SystemMsgExt[] newArray(int size) {
            return new SystemMsgExt[size];
        }
    };
}
