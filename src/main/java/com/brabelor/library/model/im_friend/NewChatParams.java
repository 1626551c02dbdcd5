/*
 * Carries the parameters for opening a chat (account, chat type and order ID) between Android
 * components. The public constructors build it directly, while writeToParcel and the Parcel
 * constructor move the three fields through a Parcel in one shared order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.ui.chat.BaseNewChatActivity;

/**
 * What the chat screen opens: the chat account (user or group), the kind of chat and the order it
 * belongs to (0 for none).
 */
public class NewChatParams implements Parcelable {

    public String mIMAccess;
    /**
     * Starts as SingleChat, so the one-argument constructor yields a single chat.
     */
    public BaseNewChatActivity.NewChatType mNewChatType = BaseNewChatActivity.NewChatType.SingleChat;
    public long mOrderID;

    /**
     * A single chat with the account, outside any order.
     */
    public NewChatParams(String imAccess) {
        mIMAccess = imAccess;
    }

    public NewChatParams(String imAccess, BaseNewChatActivity.NewChatType newChatType, long orderID) {
        mIMAccess = imAccess;
        mNewChatType = newChatType;
        mOrderID = orderID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mIMAccess);
        // The enum travels as its ordinal, with -1 for null. For example, the constant at position
        // 1 is written as 1, so reordering the NewChatType constants changes what an older parcel
        // reads back.
        dest.writeInt(this.mNewChatType == null ? -1 : this.mNewChatType.ordinal());
        dest.writeLong(this.mOrderID);
    }

    protected NewChatParams(Parcel in) {
        this.mIMAccess = in.readString();
        int type = in.readInt();
        // A -1 restores null. Any other value indexes values() directly and throws if it is out of
        // range.
        this.mNewChatType = type == -1 ? null : BaseNewChatActivity.NewChatType.values()[type];
        this.mOrderID = in.readLong();
    }

    public static final Creator<NewChatParams> CREATOR = new Creator<NewChatParams>() {
        @Override
        public NewChatParams createFromParcel(Parcel source) {
            return new NewChatParams(source);
        }

        @Override
        public NewChatParams[] newArray(int size) {
            return new NewChatParams[size];
        }
    };
}
