/*
 * Represents one case with its text sections, picture lists, audio list, price and state, and its
 * nested doctor, statistics and visibility objects, and makes the whole tree Parcelable.
 * writeToParcel emits the twenty-five fields in declaration order and delegates nested objects to
 * their own Parcelable code. The protected constructor reads them back in that order. MavinInfo,
 * StatisticData, ShowHandBean and CasesAudio must therefore stay Parcelable, since each is written
 * through its own writeToParcel.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 病例: its description, treatment and result with their pictures, the audio explanations, the
 * column, the price and the state, the doctor, and the counts and handles of the signed-in user.
 */
public class CaseInfo implements Parcelable {

    private long ID;
    private long UserNumber;
    private String Title;
    private String State;
    private long ColumnID;
    private String ColumnName;
    private String Depict;
    /**
     * The three picture lists hold plain strings and are each written with writeStringList, so
     * null stays null and an empty list stays empty after the round trip.
     */
    private List<String> DepictImages;
    private String CureScheme;
    private List<String> CureImages;
    private String CureExplain;
    private String CuredResult;
    private String CuredSituation;
    private List<String> CuredImages;
    /**
     * AudioList holds the per-part audios. AudioID, AudioTime and AudioSize sit beside it as
     * separate top-level values, and nothing here derives them from the list.
     */
    private List<CasesAudio> AudioList;
    private long AudioID;
    private int AudioTime;
    private String AudioSize;
    private String SeeType;
    /**
     * Price is a double and passes through the Parcel as its exact eight bytes; nothing here
     * rounds it.
     */
    private double Price;
    private String ReleaseDate;
    private MavinInfo Doctor;
    /**
     * The field shares its name with the StatisticData type. In the constructor,
     * StatisticData.class still refers to the class, because a class literal needs a type name.
     */
    private StatisticData StatisticData;
    private ShowHandBean ShowHand;
    /**
     * SubmitAuth has a setter but no getter. It still travels through the Parcel as the last byte.
     */
    private boolean SubmitAuth;

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        this.ID = iD;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        this.ColumnID = columnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public String getDepict() {
        return Depict;
    }

    public void setDepict(String depict) {
        this.Depict = depict;
    }

    public List<String> getDepictImages() {
        return DepictImages;
    }

    public void setDepictImages(List<String> depictImages) {
        this.DepictImages = depictImages;
    }

    public String getCureScheme() {
        return CureScheme;
    }

    public void setCureScheme(String cureScheme) {
        this.CureScheme = cureScheme;
    }

    public List<String> getCureImages() {
        return CureImages;
    }

    public void setCureImages(List<String> cureImages) {
        this.CureImages = cureImages;
    }

    public String getCureExplain() {
        return CureExplain;
    }

    public void setCureExplain(String cureExplain) {
        this.CureExplain = cureExplain;
    }

    public String getCuredResult() {
        return CuredResult;
    }

    public void setCuredResult(String curedResult) {
        this.CuredResult = curedResult;
    }

    public String getCuredSituation() {
        return CuredSituation;
    }

    public void setCuredSituation(String curedSituation) {
        this.CuredSituation = curedSituation;
    }

    public List<String> getCuredImages() {
        return CuredImages;
    }

    public void setCuredImages(List<String> curedImages) {
        this.CuredImages = curedImages;
    }

    public List<CasesAudio> getAudioList() {
        return AudioList;
    }

    public void setAudioList(List<CasesAudio> audioList) {
        this.AudioList = audioList;
    }

    public long getAudioID() {
        return AudioID;
    }

    public int getAudioTime() {
        return AudioTime;
    }

    public String getAudioSize() {
        return AudioSize;
    }

    public String getSeeType() {
        return SeeType;
    }

    public void setSeeType(String seeType) {
        this.SeeType = seeType;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public MavinInfo getDoctor() {
        return Doctor;
    }

    public StatisticData getStatisticData() {
        return StatisticData;
    }

    public ShowHandBean getShowHand() {
        return ShowHand;
    }

    public void setSubmitAuth(boolean submitAuth) {
        this.SubmitAuth = submitAuth;
    }

    public CaseInfo() {
    }

    /**
     * Which parts of the case are shown to the signed-in user.
     */
    public static class ShowHandBean implements Parcelable {

        private boolean ShowCureExplain;

        public boolean isShowCureExplain() {
            return ShowCureExplain;
        }

        public ShowHandBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The single flag goes as one byte, and the Parcel constructor reads any nonzero byte
            // as true.
            dest.writeByte(this.ShowCureExplain ? (byte) 1 : (byte) 0);
        }

        protected ShowHandBean(Parcel in) {
            this.ShowCureExplain = in.readByte() != 0;
        }

        public static final Creator<ShowHandBean> CREATOR = new Creator<ShowHandBean>() {
            @Override
            public ShowHandBean createFromParcel(Parcel source) {
                return new ShowHandBean(source);
            }

            @Override
            public ShowHandBean[] newArray(int size) {
                return new ShowHandBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract: the constructor below reads these same twenty-five
        // values in the same sequence. A field added, removed or moved must change both methods
        // together.
        dest.writeLong(this.ID);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.Title);
        dest.writeString(this.State);
        dest.writeLong(this.ColumnID);
        dest.writeString(this.ColumnName);
        dest.writeString(this.Depict);
        dest.writeStringList(this.DepictImages);
        dest.writeString(this.CureScheme);
        dest.writeStringList(this.CureImages);
        dest.writeString(this.CureExplain);
        dest.writeString(this.CuredResult);
        dest.writeString(this.CuredSituation);
        dest.writeStringList(this.CuredImages);
        // writeTypedList calls CasesAudio.writeToParcel for each element without writing a class
        // name, so the reader must name CasesAudio.CREATOR. A null list is marked with -1 and read
        // back as null.
        dest.writeTypedList(this.AudioList);
        dest.writeLong(this.AudioID);
        dest.writeInt(this.AudioTime);
        dest.writeString(this.AudioSize);
        dest.writeString(this.SeeType);
        dest.writeDouble(this.Price);
        dest.writeString(this.ReleaseDate);
        // writeParcelable writes the class name before the object, so null nested objects are
        // allowed and come back as null. The flags pass through unchanged.
        dest.writeParcelable(this.Doctor, flags);
        dest.writeParcelable(this.StatisticData, flags);
        dest.writeParcelable(this.ShowHand, flags);
        dest.writeByte(this.SubmitAuth ? (byte) 1 : (byte) 0);
    }

    protected CaseInfo(Parcel in) {
        this.ID = in.readLong();
        this.UserNumber = in.readLong();
        this.Title = in.readString();
        this.State = in.readString();
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
        this.Depict = in.readString();
        this.DepictImages = in.createStringArrayList();
        this.CureScheme = in.readString();
        this.CureImages = in.createStringArrayList();
        this.CureExplain = in.readString();
        this.CuredResult = in.readString();
        this.CuredSituation = in.readString();
        this.CuredImages = in.createStringArrayList();
        // createTypedArrayList needs the same element type that was written. Giving another
        // CREATOR would misread every value after this point.
        this.AudioList = in.createTypedArrayList(CasesAudio.CREATOR);
        this.AudioID = in.readLong();
        this.AudioTime = in.readInt();
        this.AudioSize = in.readString();
        this.SeeType = in.readString();
        this.Price = in.readDouble();
        this.ReleaseDate = in.readString();
        // Each readParcelable gets the class loader of the expected type so that the class named
        // in the Parcel can be found. A null written above reads back as null.
        this.Doctor = in.readParcelable(MavinInfo.class.getClassLoader());
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
        this.ShowHand = in.readParcelable(ShowHandBean.class.getClassLoader());
        this.SubmitAuth = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild a CaseInfo from a Parcel and to size arrays of them, so it
     * must stay public static final and named CREATOR.
     */
    public static final Creator<CaseInfo> CREATOR = new Creator<CaseInfo>() {
        @Override
        public CaseInfo createFromParcel(Parcel source) {
            return new CaseInfo(source);
        }

        @Override
        public CaseInfo[] newArray(int size) {
            return new CaseInfo[size];
        }
    };
}
