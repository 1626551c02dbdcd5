/*
 * Groups an object's public counts and the signed-in user's own actions into two nested Parcelable
 * beans and passes both through a Parcel. The outer writeToParcel hands each bean to
 * writeParcelable, which records the class name and then calls the bean's own writeToParcel. The
 * outer constructor reads them back using each bean's class loader. CaseInfo and MavinInfo both
 * nest this class the same way, so its layout in the Parcel affects both.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Counts of an object (case, audio, expert) and what the signed-in user did with it.
 */
public class StatisticData implements Parcelable {

    /**
     * Either bean may be null: writeParcelable marks a null and readParcelable returns null, so
     * getCounts and getHandles can return null rather than an empty bean.
     */
    private CountsBean Counts;
    private HandlesBean Handles;

    public CountsBean getCounts() {
        return Counts;
    }

    public HandlesBean getHandles() {
        return Handles;
    }

    /**
     * Handles can be replaced, but Counts has no setter. Counts are changed in place through the
     * setters on the bean that getCounts returns.
     */
    public void setHandles(HandlesBean handles) {
        this.Handles = handles;
    }

    public StatisticData() {
    }

    /**
     * How many read, liked, disliked and subscribed it, and how many items it released.
     */
    public static class CountsBean implements Parcelable {

        private int ReadCount;
        private int LikeCount;
        private int HateCount;
        private int SubscribeCount;
        private int ReleaseCount;

        public int getReadCount() {
            return ReadCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        /**
         * Only the like and dislike counts have setters, so they can be changed on the bean
         * already held. The read, subscribe and release counts stay as received.
         */
        public void setLikeCount(int likeCount) {
            this.LikeCount = likeCount;
        }

        public int getHateCount() {
            return HateCount;
        }

        public void setHateCount(int hateCount) {
            this.HateCount = hateCount;
        }

        public int getSubscribeCount() {
            return SubscribeCount;
        }

        public int getReleaseCount() {
            return ReleaseCount;
        }

        public CountsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five ints go in declaration order, and the Parcel constructor reads the same five in
            // the same order.
            dest.writeInt(this.ReadCount);
            dest.writeInt(this.LikeCount);
            dest.writeInt(this.HateCount);
            dest.writeInt(this.SubscribeCount);
            dest.writeInt(this.ReleaseCount);
        }

        protected CountsBean(Parcel in) {
            this.ReadCount = in.readInt();
            this.LikeCount = in.readInt();
            this.HateCount = in.readInt();
            this.SubscribeCount = in.readInt();
            this.ReleaseCount = in.readInt();
        }

        public static final Creator<CountsBean> CREATOR = new Creator<CountsBean>() {
            @Override
            public CountsBean createFromParcel(Parcel source) {
                return new CountsBean(source);
            }

            @Override
            public CountsBean[] newArray(int size) {
                return new CountsBean[size];
            }
        };
    }

    /**
     * What the signed-in user did with it: liked, disliked, collected, subscribed.
     */
    public static class HandlesBean implements Parcelable {

        /**
         * IsHate has a setter but no getter; it still travels through the Parcel in second place.
         */
        private boolean IsLike;
        private boolean IsHate;
        private boolean IsCollection;
        private boolean IsSubscribe;

        public boolean isLike() {
            return IsLike;
        }

        public void setLike(boolean isLike) {
            this.IsLike = isLike;
        }

        public void setHate(boolean isHate) {
            this.IsHate = isHate;
        }

        public boolean isCollection() {
            return IsCollection;
        }

        public void setCollection(boolean isCollection) {
            this.IsCollection = isCollection;
        }

        public boolean isSubscribe() {
            return IsSubscribe;
        }

        public void setSubscribe(boolean isSubscribe) {
            this.IsSubscribe = isSubscribe;
        }

        public HandlesBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each flag goes as one byte, 1 or 0, and is read back by testing the byte against
            // zero. All four positions must match the constructor.
            dest.writeByte(this.IsLike ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsHate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsCollection ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsSubscribe ? (byte) 1 : (byte) 0);
        }

        protected HandlesBean(Parcel in) {
            this.IsLike = in.readByte() != 0;
            this.IsHate = in.readByte() != 0;
            this.IsCollection = in.readByte() != 0;
            this.IsSubscribe = in.readByte() != 0;
        }

        public static final Creator<HandlesBean> CREATOR = new Creator<HandlesBean>() {
            @Override
            public HandlesBean createFromParcel(Parcel source) {
                return new HandlesBean(source);
            }

            @Override
            public HandlesBean[] newArray(int size) {
                return new HandlesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Counts, flags);
        dest.writeParcelable(this.Handles, flags);
    }

    protected StatisticData(Parcel in) {
        // Counts is read before Handles, the order writeToParcel wrote them. Swapping them would
        // hand each bean's CREATOR the other bean's bytes.
        this.Counts = in.readParcelable(CountsBean.class.getClassLoader());
        this.Handles = in.readParcelable(HandlesBean.class.getClassLoader());
    }

    /**
     * Android finds this creator by the class name that writeParcelable records, which is how
     * CaseInfo and MavinInfo rebuild their nested StatisticData.
     */
    public static final Creator<StatisticData> CREATOR = new Creator<StatisticData>() {
        @Override
        public StatisticData createFromParcel(Parcel source) {
            return new StatisticData(source);
        }

        @Override
        public StatisticData[] newArray(int size) {
            return new StatisticData[size];
        }
    };
}
