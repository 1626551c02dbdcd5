/*
 * Collects the settings for choosing friends and lets them travel through an Android Parcel. The
 * constructors fill friendType, disableGroup and checkedNoCancel, and the single-ID overloads wrap
 * the ID in a new one-element list. The other fields are set directly or through setters.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.FriendType;

import java.util.ArrayList;
import java.util.List;

public class ChoiceFriendParams implements Parcelable
{

    public FriendType friendType;
    /**
     * 忽略的群ID，不显示群内成员
     */
    public GroupInfo disableGroup;

    /**
     * 选择好友的ID，不可取消
     */
    public List<Long> checkedNoCancel;

    /**
     * 默认选择好友ID，可取消
     */
    public List<Long> defaultCheckedList;

    /**
     * 最大可选择的个数
     */
    public int maxCheckedCount = 0;

    public String title;
    public String buttonName;

    public String friendStr = "好友";

    public ChoiceFriendParams(FriendType friendType)
    {
        // Passing null as the third argument selects the List<Long> overload, because null cannot
        // convert to a primitive long, so checkedNoCancel stays null.
        this(friendType, null, null);
    }

    public ChoiceFriendParams(FriendType friendType, long checkedNoCancel)
    {
        // Here the long argument picks the long overload, which stores it as a one-element list;
        // for example, 42 becomes [42].
        this(friendType, null, checkedNoCancel);
    }

    public ChoiceFriendParams(FriendType friendType, GroupInfo disableGroup)
    {
        this(friendType, disableGroup, null);
    }

    public ChoiceFriendParams(FriendType friendType, GroupInfo disableGroup, List<Long> checkedNoCancel)
    {
        this.friendType = friendType;
        this.disableGroup = disableGroup;
        this.checkedNoCancel = checkedNoCancel;
    }

    public ChoiceFriendParams(FriendType friendType, GroupInfo disableGroup, long checkedNoCancel)
    {
        List<Long> longs = new ArrayList<>();
        longs.add(checkedNoCancel);

        this.friendType = friendType;
        this.disableGroup = disableGroup;
        this.checkedNoCancel = longs;
    }

    public void setMaxCheckedCount(int maxCheckedCount)
    {
        this.maxCheckedCount = maxCheckedCount;
    }

    /**
     * Replaces any existing list instead of adding to it, so earlier IDs are dropped.
     */
    public void setCheckedNoCancel(long checkedNoCancel)
    {
        List<Long> longs = new ArrayList<>();
        longs.add(checkedNoCancel);
        this.checkedNoCancel = longs;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // friendType is stored as its ordinal, with -1 marking null; reading back indexes
        // FriendType.values(), so the enum's constant order must match on both sides.
        dest.writeInt(this.friendType == null ? -1 : this.friendType.ordinal());
        dest.writeParcelable(this.disableGroup, flags);
        dest.writeList(this.checkedNoCancel);
        dest.writeList(this.defaultCheckedList);
        dest.writeInt(this.maxCheckedCount);
        dest.writeString(this.title);
        dest.writeString(this.buttonName);
        dest.writeString(this.friendStr);
    }

    protected ChoiceFriendParams(Parcel in)
    {
        int tmpFriendType = in.readInt();
        this.friendType = tmpFriendType == -1 ? null : FriendType.values()[tmpFriendType];
        this.disableGroup = in.readParcelable(GroupInfo.class.getClassLoader());
        // Fresh lists are allocated before readList fills them, so both ID lists are non-null
        // after unparceling even if they were null when written.
        this.checkedNoCancel = new ArrayList<Long>();
        in.readList(this.checkedNoCancel, Long.class.getClassLoader());
        this.defaultCheckedList = new ArrayList<Long>();
        in.readList(this.defaultCheckedList, Long.class.getClassLoader());
        this.maxCheckedCount = in.readInt();
        this.title = in.readString();
        this.buttonName = in.readString();
        // friendStr is read as written, so the default given at construction does not apply to
        // rebuilt objects.
        this.friendStr = in.readString();
    }

    public static final Creator<ChoiceFriendParams> CREATOR = new Creator<ChoiceFriendParams>()
    {
        @Override
        public ChoiceFriendParams createFromParcel(Parcel source)
        {
            return new ChoiceFriendParams(source);
        }

        @Override
        public ChoiceFriendParams[] newArray(int size)
        {
            return new ChoiceFriendParams[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
