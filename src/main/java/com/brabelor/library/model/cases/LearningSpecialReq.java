/*
 * Carries a request for one learning special: a paging object, the special's ID as a string and a
 * use type, and can be passed through a Parcel. The pager goes first as a nested Parcelable and is
 * read back with DataPager's class loader. The two strings then follow in the same order on both
 * sides.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.DataPager;

public class LearningSpecialReq implements Parcelable {

    /**
     * Pager
     * LearningSpecialID :
     * UseType :
     */

    private DataPager Pager;
    private String LearningSpecialID;
    private String UseType;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public String getLearningSpecialID() {
        return LearningSpecialID;
    }

    public void setLearningSpecialID(String LearningSpecialID) {
        this.LearningSpecialID = LearningSpecialID;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String UseType) {
        this.UseType = UseType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null pager is written as a null marker and read back as null, so callers of getPager
        // must allow for null after a round trip.
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.LearningSpecialID);
        dest.writeString(this.UseType);
    }

    public LearningSpecialReq() {
    }

    protected LearningSpecialReq(Parcel in) {
        // Must stay the first read because the pager is the first write; moving it would shift
        // both strings.
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.LearningSpecialID = in.readString();
        this.UseType = in.readString();
    }

    /**
     * Lets the platform rebuild a request from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<LearningSpecialReq> CREATOR = new Parcelable.Creator<LearningSpecialReq>() {
        @Override
        public LearningSpecialReq createFromParcel(Parcel source) {
            return new LearningSpecialReq(source);
        }

        @Override
        public LearningSpecialReq[] newArray(int size) {
            return new LearningSpecialReq[size];
        }
    };
}
