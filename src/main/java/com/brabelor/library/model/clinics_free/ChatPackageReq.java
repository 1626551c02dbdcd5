/*
 * Builds the package settings to save: three single-service entries and a list of day-based
 * entries, each an instance of a nested Parcelable type defined here. Callers fill it through
 * setters only, since no getters are declared. The outer writeToParcel hands each entry to that
 * entry's own writer, so the outer byte layout depends on the nested types' layouts. The outer
 * Parcel constructor rebuilds the entries with their class loader and CREATOR.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The paid packages to save: one single-service package each for text, voice and video, and the
 * packages by days.
 */
public class ChatPackageReq implements Parcelable {

    private ChatPackageForSingle Text;
    private ChatPackageForSingle Voice;
    private ChatPackageForSingle Video;
    /**
     * A null list is parcelled as a -1 count and comes back as null, while an empty list comes
     * back as an empty list. The two cases therefore stay distinct after a round trip.
     */
    private List<ChatPackageForDay> DayList;

    public void setText(ChatPackageForSingle Text) {
        this.Text = Text;
    }

    public void setVoice(ChatPackageForSingle Voice) {
        this.Voice = Voice;
    }

    public void setVideo(ChatPackageForSingle Video) {
        this.Video = Video;
    }

    public void setDayList(List<ChatPackageForDay> DayList) {
        this.DayList = DayList;
    }

    public ChatPackageReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Text, Voice and Video are written in that order and read back in the same order. A null
        // entry is recorded with a marker and restored as null.
        dest.writeParcelable(this.Text, flags);
        dest.writeParcelable(this.Voice, flags);
        dest.writeParcelable(this.Video, flags);
        dest.writeTypedList(this.DayList);
    }

    protected ChatPackageReq(Parcel in) {
        this.Text = in.readParcelable(ChatPackageForSingle.class.getClassLoader());
        this.Voice = in.readParcelable(ChatPackageForSingle.class.getClassLoader());
        this.Video = in.readParcelable(ChatPackageForSingle.class.getClassLoader());
        this.DayList = in.createTypedArrayList(ChatPackageForDay.CREATOR);
    }

    public static final Creator<ChatPackageReq> CREATOR = new Creator<ChatPackageReq>() {
        @Override
        public ChatPackageReq createFromParcel(Parcel source) {
            return new ChatPackageReq(source);
        }

        @Override
        public ChatPackageReq[] newArray(int size) {
            return new ChatPackageReq[size];
        }
    };

    /**
     * A single-service package: price per consultation, messages included (text only) and whether
     * it is offered.
     */
    public static class ChatPackageForSingle implements Parcelable {

        /**
         * Stored as a double, so a value such as 19.9 is held in binary floating point and is not
         * an exact decimal.
         */
        private double Price;
        /**
         * Defaults to 0 until it is set. writeToParcel sends it for every single-service entry,
         * including voice and video.
         */
        private int TxtCount;
        /**
         * Parcelled as a byte, 1 for true and 0 for false. Any nonzero byte reads back as true.
         */
        private boolean State;

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setTxtCount(int TxtCount) {
            this.TxtCount = TxtCount;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        public ChatPackageForSingle() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order (double, int, byte) must match the Parcel constructor below, because
            // a Parcel is read by position only.
            dest.writeDouble(this.Price);
            dest.writeInt(this.TxtCount);
            dest.writeByte(this.State ? (byte) 1 : (byte) 0);
        }

        protected ChatPackageForSingle(Parcel in) {
            this.Price = in.readDouble();
            this.TxtCount = in.readInt();
            this.State = in.readByte() != 0;
        }

        public static final Creator<ChatPackageForSingle> CREATOR = new Creator<ChatPackageForSingle>() {
            @Override
            public ChatPackageForSingle createFromParcel(Parcel source) {
                return new ChatPackageForSingle(source);
            }

            @Override
            public ChatPackageForSingle[] newArray(int size) {
                return new ChatPackageForSingle[size];
            }
        };
    }

    /**
     * A package for a time span (Expire units of ExpireType, for example 3 "天"): its price and
     * whether it is offered.
     */
    public static class ChatPackageForDay implements Parcelable {

        /**
         * Counts units of ExpireType. Nothing here checks its range, so 0 or a negative value is
         * parcelled as given.
         */
        private int Expire;
        private String ExpireType;
        private double Price;
        private boolean State;

        public void setExpire(int Expire) {
            this.Expire = Expire;
        }

        public void setExpireType(String ExpireType) {
            this.ExpireType = ExpireType;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        public ChatPackageForDay() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order (int, string, double, byte) must match the Parcel constructor. writeString
            // also records null, so an unset ExpireType comes back as null.
            dest.writeInt(this.Expire);
            dest.writeString(this.ExpireType);
            dest.writeDouble(this.Price);
            dest.writeByte(this.State ? (byte) 1 : (byte) 0);
        }

        protected ChatPackageForDay(Parcel in) {
            this.Expire = in.readInt();
            this.ExpireType = in.readString();
            this.Price = in.readDouble();
            this.State = in.readByte() != 0;
        }

        public static final Creator<ChatPackageForDay> CREATOR = new Creator<ChatPackageForDay>() {
            @Override
            public ChatPackageForDay createFromParcel(Parcel source) {
                return new ChatPackageForDay(source);
            }

            @Override
            public ChatPackageForDay[] newArray(int size) {
                return new ChatPackageForDay[size];
            }
        };
    }
}
