/*
 * Holds a doctor's weekly schedule as three nested Parcelables: ConsultDaySetRes carries two
 * flags, the reply text and a list of ConsultDaySetInfo, and each of those lists its
 * DaySetHoursInfo slots. Each writeToParcel writes its fields in a fixed order, and the matching
 * protected Parcel constructor reads them back in that same order. Nested lists go through
 * writeTypedList and createTypedArrayList with the child class's CREATOR. Adding or changing a
 * field therefore means editing the writer and the constructor of that class together.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The doctor's consultation hours: for each weekday three slots (morning, afternoon, evening),
 * whether patients get an automatic reply and its text. Same is true when the administrator has set
 * the hours and the doctor may not change them.
 */
public class ConsultDaySetRes implements Parcelable {

    /**
     * Has no setter, so in this class only the Parcel constructor assigns it.
     */
    private boolean Same;
    /**
     * Unlike Same, this has a setter, as does ReplyContent, so the reply switch and its text can
     * be changed on a loaded object.
     */
    private boolean Reply;
    private String ReplyContent;
    /**
     * May be null: writeTypedList then writes a count of -1 and createTypedArrayList returns null,
     * so a null list comes back as null rather than empty.
     */
    private List<ConsultDaySetInfo> ConsultDaySet;

    public boolean isSame() {
        return Same;
    }

    public boolean isReply() {
        return Reply;
    }

    public void setReply(boolean Reply) {
        this.Reply = Reply;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
    }

    public List<ConsultDaySetInfo> getConsultDaySet() {
        return ConsultDaySet;
    }

    public void setConsultDaySet(List<ConsultDaySetInfo> ConsultDaySet) {
        this.ConsultDaySet = ConsultDaySet;
    }

    public ConsultDaySetRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.Same ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Reply ? (byte) 1 : (byte) 0);
        dest.writeString(this.ReplyContent);
        // Elements are written without their class names, so the reader must use
        // ConsultDaySetInfo.CREATOR; null elements are recorded and come back as nulls.
        dest.writeTypedList(this.ConsultDaySet);
    }

    protected ConsultDaySetRes(Parcel in) {
        this.Same = in.readByte() != 0;
        this.Reply = in.readByte() != 0;
        this.ReplyContent = in.readString();
        this.ConsultDaySet = in.createTypedArrayList(ConsultDaySetInfo.CREATOR);
    }

    public static final Creator<ConsultDaySetRes> CREATOR = new Creator<ConsultDaySetRes>() {
        @Override
        public ConsultDaySetRes createFromParcel(Parcel source) {
            return new ConsultDaySetRes(source);
        }

        @Override
        public ConsultDaySetRes[] newArray(int size) {
            return new ConsultDaySetRes[size];
        }
    };

    /**
     * The slots of one weekday (DayOfWeek as DataHelper.getDayOfWeek2 takes it).
     */
    public static class ConsultDaySetInfo implements Parcelable {

        /**
         * An int with no range check in this class; whatever value is written is read back
         * unchanged.
         */
        private int DayOfWeek;
        /**
         * Getter only; it is filled from the parcel, where a null list comes back as null.
         */
        private List<DaySetHoursInfo> DaySetHours;

        public int getDayOfWeek() {
            return DayOfWeek;
        }

        public List<DaySetHoursInfo> getDaySetHours() {
            return DaySetHours;
        }

        public ConsultDaySetInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes first and the slot list second, and the Parcel constructor must keep
            // that order.
            dest.writeInt(this.DayOfWeek);
            dest.writeTypedList(this.DaySetHours);
        }

        protected ConsultDaySetInfo(Parcel in) {
            this.DayOfWeek = in.readInt();
            this.DaySetHours = in.createTypedArrayList(DaySetHoursInfo.CREATOR);
        }

        public static final Creator<ConsultDaySetInfo> CREATOR = new Creator<ConsultDaySetInfo>() {
            @Override
            public ConsultDaySetInfo createFromParcel(Parcel source) {
                return new ConsultDaySetInfo(source);
            }

            @Override
            public ConsultDaySetInfo[] newArray(int size) {
                return new ConsultDaySetInfo[size];
            }
        };
    }

    /**
     * One consultation slot: its begin and end ("HH:mm") and whether the doctor takes patients
     * then.
     */
    public static class DaySetHoursInfo implements Parcelable {

        /**
         * The times are Strings, so nothing here checks their format or that BeginTime comes
         * before EndTime.
         */
        private String BeginTime;
        private String EndTime;
        private boolean Available;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public boolean isAvailable() {
            return Available;
        }

        public void setAvailable(boolean Available) {
            this.Available = Available;
        }

        public DaySetHoursInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.BeginTime);
            dest.writeString(this.EndTime);
            // Written after the two strings, which mirrors the read order in the constructor
            // below; true is stored as 1.
            dest.writeByte(this.Available ? (byte) 1 : (byte) 0);
        }

        protected DaySetHoursInfo(Parcel in) {
            this.BeginTime = in.readString();
            this.EndTime = in.readString();
            this.Available = in.readByte() != 0;
        }

        public static final Creator<DaySetHoursInfo> CREATOR = new Creator<DaySetHoursInfo>() {
            @Override
            public DaySetHoursInfo createFromParcel(Parcel source) {
                return new DaySetHoursInfo(source);
            }

            @Override
            public DaySetHoursInfo[] newArray(int size) {
                return new DaySetHoursInfo[size];
            }
        };
    }
}
