/*
 * A Parcelable wrapper around one list of Long user numbers, IsFriendUserNumbers, that can be
 * passed through an Android Parcel.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FriendCardList implements Parcelable {

    private List<Long> IsFriendUserNumbers;

    public List<Long> getIsFriendUserNumbers() {
        return IsFriendUserNumbers;
    }

    public void setIsFriendUserNumbers(List<Long> IsFriendUserNumbers) {
        this.IsFriendUserNumbers = IsFriendUserNumbers;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.IsFriendUserNumbers);
    }

    public FriendCardList() {
    }

    protected FriendCardList(Parcel in) {
        this.IsFriendUserNumbers = new ArrayList<Long>();
        // The list is read into a newly created ArrayList, so the field is non-null after
        // unparceling even if it was null before writing.
        in.readList(this.IsFriendUserNumbers, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<FriendCardList> CREATOR = new Parcelable.Creator<FriendCardList>() {
        @Override
        public FriendCardList createFromParcel(Parcel source) {
            return new FriendCardList(source);
        }

        @Override
        public FriendCardList[] newArray(int size) {
            return new FriendCardList[size];
        }
    };

    /**
     * Returns 0 because nothing in this object is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
