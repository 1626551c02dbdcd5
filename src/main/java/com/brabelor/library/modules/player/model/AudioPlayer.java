/*
 * Holds one audio item that Realm can store and that can travel in a Parcel. Each public getter
 * and setter for a stored field goes through a realmGet$ or realmSet$ method; on a plain instance
 * these read and write the Java field, and Realm's generated proxy overrides them for managed
 * objects. The three @Ignore fields are not stored in Realm but are written to and read from
 * parcels. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, because a Parcel is read back in sequence. ColumnString keeps a JSON array of strings,
 * which getColumnArray parses on each call.
 */
package com.brabelor.library.modules.player.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.model.cases.StatisticData;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brabelor_library_modules_player_model_AudioPlayerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 专栏音频播放实体
 */

public class AudioPlayer extends RealmObject implements Parcelable,
        com_brabelor_library_modules_player_model_AudioPlayerRealmProxyInterface {

    /**
     * Primary key, so a Realm table keeps at most one row for each ID value.
     */
    @PrimaryKey
    private long ID;

    private String SourceType;
    private long SourceID;
    private String SourceName;
    private String ReleaseDate;
    private String LastUpdate;
    private String Content;
    private String AudioUrl;
    private String AudioSize;
    private int AudioTime;
    private String State;
    private String Title;
    private long LastID;
    private String CreateDate;
    private boolean IsAvailable;
    private String ColumnString;
    private String BookUrl;
    /**
     * Public, unlike the other stored fields, but getFaceImage and setFaceImage still go through
     * the realm accessors like the rest.
     */
    public String FaceImage;

    /**
     * The ignored fields are not stored by Realm: a round trip through the database drops them,
     * but a round trip through a Parcel keeps them.
     */
    @Ignore
    private StatisticData StatisticData;
    @Ignore
    private List<Long> ColumnIDs;
    @Ignore
    private List<String> ColumnNames;

    public String getFaceImage() {
        return realmGet$FaceImage();
    }

    public void setFaceImage(String faceImage) {
        realmSet$FaceImage(faceImage);
    }

    public String getBookUrl() {
        return realmGet$BookUrl();
    }

    public void setBookUrl(String bookUrl) {
        realmSet$BookUrl(bookUrl);
    }

    public void setColumnString(String columnString) {
        realmSet$ColumnString(columnString);
    }

    public String getColumnString() {
        return realmGet$ColumnString();
    }

    /**
     * Returns null when ColumnString is null or empty; otherwise Gson parses it, so ["A","B"]
     * gives a two-item list. Text that is not valid JSON makes Gson throw. A new Gson is built on
     * every call, and nothing is cached.
     */
    public List<String> getColumnArray(){
        if (TextUtils.isEmpty(realmGet$ColumnString())){
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<String>, which a plain
        // class literal would lose to erasure.
        return gson.fromJson(realmGet$ColumnString(), new TypeToken<List<String>>() {
        }.getType());
    }

    public String getAudioSize() {
        return realmGet$AudioSize();
    }

    public void setAudioSize(String audioSize) {
        realmSet$AudioSize(audioSize);
    }

    public int getAudioTime() {
        return realmGet$AudioTime();
    }

    public void setAudioTime(int audioTime) {
        realmSet$AudioTime(audioTime);
    }

    public String getAudioUrl() {
        return realmGet$AudioUrl();
    }

    public void setAudioUrl(String audioUrl) {
        realmSet$AudioUrl(audioUrl);
    }

    /**
     * Returns the field itself, not through an accessor, because ignored fields have no realm
     * accessor.
     */
    public List<Long> getColumnIDs() {
        return ColumnIDs;
    }

    public void setColumnIDs(List<Long> columnIDs) {
        ColumnIDs = columnIDs;
    }

    public List<String> getColumnNames() {
        return ColumnNames;
    }

    public void setColumnNames(List<String> columnNames) {
        ColumnNames = columnNames;
    }

    public String getContent() {
        return realmGet$Content();
    }

    public void setContent(String content) {
        realmSet$Content(content);
    }

    public String getCreateDate() {
        return realmGet$CreateDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$CreateDate(createDate);
    }

    public long getID() {
        return realmGet$ID();
    }

    public void setID(long ID) {
        realmSet$ID(ID);
    }

    public boolean isAvailable() {
        return realmGet$IsAvailable();
    }

    public void setAvailable(boolean available) {
        realmSet$IsAvailable(available);
    }

    public long getLastID() {
        return realmGet$LastID();
    }

    public void setLastID(long lastID) {
        realmSet$LastID(lastID);
    }

    public String getLastUpdate() {
        return realmGet$LastUpdate();
    }

    public void setLastUpdate(String lastUpdate) {
        realmSet$LastUpdate(lastUpdate);
    }

    public String getReleaseDate() {
        return realmGet$ReleaseDate();
    }

    public void setReleaseDate(String releaseDate) {
        realmSet$ReleaseDate(releaseDate);
    }

    public long getSourceID() {
        return realmGet$SourceID();
    }

    public void setSourceID(long sourceID) {
        realmSet$SourceID(sourceID);
    }

    public String getSourceName() {
        return realmGet$SourceName();
    }

    public void setSourceName(String sourceName) {
        realmSet$SourceName(sourceName);
    }

    public String getSourceType() {
        return realmGet$SourceType();
    }

    public void setSourceType(String sourceType) {
        realmSet$SourceType(sourceType);
    }

    public String getState() {
        return realmGet$State();
    }

    public void setState(String state) {
        realmSet$State(state);
    }

    public com.brabelor.library.model.cases.StatisticData getStatisticData() {
        return StatisticData;
    }

    public void setStatisticData(com.brabelor.library.model.cases.StatisticData statisticData) {
        StatisticData = statisticData;
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    /**
     * Android requires this static creator for Parcelable; createFromParcel hands the parcel to
     * the protected constructor.
     */
    public static final Parcelable.Creator<AudioPlayer> CREATOR = new Parcelable.Creator<AudioPlayer>() {
        @Override
        public AudioPlayer createFromParcel(Parcel source) {
            return new AudioPlayer(source);
        }

        @Override
        public AudioPlayer[] newArray(int size) {
            return new AudioPlayer[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads LastID first, then
        // StatisticData, and so on down to FaceImage.
        dest.writeLong(this.realmGet$LastID());
        // writeParcelable writes a null marker when StatisticData is null, and readParcelable then
        // returns null.
        dest.writeParcelable(this.getStatisticData(), flags);
        dest.writeLong(this.realmGet$ID());
        // A boolean is written as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.realmGet$IsAvailable() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$CreateDate());
        dest.writeString(this.realmGet$SourceType());
        dest.writeLong(this.realmGet$SourceID());
        dest.writeString(this.realmGet$SourceName());
        dest.writeString(this.realmGet$Title());
        dest.writeString(this.realmGet$LastUpdate());
        dest.writeString(this.realmGet$Content());
        dest.writeString(this.realmGet$ReleaseDate());
        dest.writeString(this.realmGet$State());
        dest.writeString(this.realmGet$AudioUrl());
        dest.writeString(this.realmGet$AudioSize());
        dest.writeInt(this.realmGet$AudioTime());
        // A null ColumnIDs is written with length -1. readList then adds nothing, so the copy has
        // an empty list rather than null.
        dest.writeList(this.ColumnIDs);
        // A null ColumnNames is also written with length -1, but createStringArrayList returns
        // null for it, so here null stays null.
        dest.writeStringList(this.ColumnNames);
        dest.writeString(this.realmGet$ColumnString());
        dest.writeString(this.realmGet$BookUrl());
        dest.writeString(this.realmGet$FaceImage());
    }

    /**
     * Realm needs a no-argument constructor. The instanceof check is true only for Realm's
     * generated proxy subclass, which then gets its object context; a plain new AudioPlayer()
     * skips it.
     */
    public AudioPlayer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them. When it is reached through
     * CREATOR, the object is a plain AudioPlayer, so the proxy branch does not run.
     */
    protected AudioPlayer(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$LastID(in.readLong());
        // StatisticData's class loader is used so the parcel can find that class's creator when it
        // rebuilds the object.
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
        this.realmSet$ID(in.readLong());
        this.realmSet$IsAvailable(in.readByte() != 0);
        this.realmSet$CreateDate(in.readString());
        this.realmSet$SourceType(in.readString());
        this.realmSet$SourceID(in.readLong());
        this.realmSet$SourceName(in.readString());
        this.realmSet$Title(in.readString());
        this.realmSet$LastUpdate(in.readString());
        this.realmSet$Content(in.readString());
        this.realmSet$ReleaseDate(in.readString());
        this.realmSet$State(in.readString());
        this.realmSet$AudioUrl(in.readString());
        this.realmSet$AudioSize(in.readString());
        this.realmSet$AudioTime(in.readInt());
        // readList appends to the list it is given, so a fresh list is made before the read.
        this.ColumnIDs = new ArrayList<>();
        // Long's class loader is passed for the boxed values the list holds.
        in.readList(this.ColumnIDs, Long.class.getClassLoader());
        this.ColumnNames = in.createStringArrayList();
        this.realmSet$ColumnString(in.readString());
        this.realmSet$BookUrl(in.readString());
        this.realmSet$FaceImage(in.readString());
    }

    /**
     * These accessors read and write the plain fields directly. The generated proxy overrides them
     * so that a managed object reads from and writes to the database instead.
     */
    @Override
    public String realmGet$AudioSize() {
        return this.AudioSize;
    }

    @Override
    public int realmGet$AudioTime() {
        return this.AudioTime;
    }

    @Override
    public String realmGet$AudioUrl() {
        return this.AudioUrl;
    }

    @Override
    public String realmGet$BookUrl() {
        return this.BookUrl;
    }

    @Override
    public String realmGet$ColumnString() {
        return this.ColumnString;
    }

    @Override
    public String realmGet$Content() {
        return this.Content;
    }

    @Override
    public String realmGet$CreateDate() {
        return this.CreateDate;
    }

    @Override
    public String realmGet$FaceImage() {
        return this.FaceImage;
    }

    @Override
    public long realmGet$ID() {
        return this.ID;
    }

    @Override
    public boolean realmGet$IsAvailable() {
        return this.IsAvailable;
    }

    @Override
    public long realmGet$LastID() {
        return this.LastID;
    }

    @Override
    public String realmGet$LastUpdate() {
        return this.LastUpdate;
    }

    @Override
    public String realmGet$ReleaseDate() {
        return this.ReleaseDate;
    }

    @Override
    public long realmGet$SourceID() {
        return this.SourceID;
    }

    @Override
    public String realmGet$SourceName() {
        return this.SourceName;
    }

    @Override
    public String realmGet$SourceType() {
        return this.SourceType;
    }

    @Override
    public String realmGet$State() {
        return this.State;
    }

    @Override
    public String realmGet$Title() {
        return this.Title;
    }

    /**
     * Setters used by the public setters and the Parcel constructor; on a plain instance they only
     * set the Java field.
     */
    @Override
    public void realmSet$AudioSize(String value) {
        this.AudioSize = value;
    }

    @Override
    public void realmSet$AudioTime(int value) {
        this.AudioTime = value;
    }

    @Override
    public void realmSet$AudioUrl(String value) {
        this.AudioUrl = value;
    }

    @Override
    public void realmSet$BookUrl(String value) {
        this.BookUrl = value;
    }

    @Override
    public void realmSet$ColumnString(String value) {
        this.ColumnString = value;
    }

    @Override
    public void realmSet$Content(String value) {
        this.Content = value;
    }

    @Override
    public void realmSet$CreateDate(String value) {
        this.CreateDate = value;
    }

    @Override
    public void realmSet$FaceImage(String value) {
        this.FaceImage = value;
    }

    @Override
    public void realmSet$ID(long value) {
        this.ID = value;
    }

    @Override
    public void realmSet$IsAvailable(boolean value) {
        this.IsAvailable = value;
    }

    @Override
    public void realmSet$LastID(long value) {
        this.LastID = value;
    }

    @Override
    public void realmSet$LastUpdate(String value) {
        this.LastUpdate = value;
    }

    @Override
    public void realmSet$ReleaseDate(String value) {
        this.ReleaseDate = value;
    }

    @Override
    public void realmSet$SourceID(long value) {
        this.SourceID = value;
    }

    @Override
    public void realmSet$SourceName(String value) {
        this.SourceName = value;
    }

    @Override
    public void realmSet$SourceType(String value) {
        this.SourceType = value;
    }

    @Override
    public void realmSet$State(String value) {
        this.State = value;
    }

    @Override
    public void realmSet$Title(String value) {
        this.Title = value;
    }
}
