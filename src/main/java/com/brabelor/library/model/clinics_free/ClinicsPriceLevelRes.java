/*
 * Carries price levels for text, voice and video plus a list of per-day levels. Each level is a
 * LevelPrice with a name, a package type, an expire value and type, and a list of prices. The
 * outer writeToParcel nests the three single levels with writeParcelable and the day list with
 * writeTypedList. The Parcel constructor reads them back in the same order with the matching
 * calls. LevelPrice does its own field-by-field round trip and exposes the CREATOR that the outer
 * reader uses for the day list.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClinicsPriceLevelRes implements Parcelable{

    private LevelPrice Text;
    private LevelPrice Voice;
    private LevelPrice Video;
    private List<LevelPrice> DayList;

    public LevelPrice getText() {
        return Text;
    }

    public void setText(LevelPrice text) {
        Text = text;
    }

    public LevelPrice getVoice() {
        return Voice;
    }

    public void setVoice(LevelPrice voice) {
        Voice = voice;
    }

    public LevelPrice getVideo() {
        return Video;
    }

    public void setVideo(LevelPrice video) {
        Video = video;
    }

    public List<LevelPrice> getDayList() {
        return DayList;
    }

    public void setDayList(List<LevelPrice> dayList) {
        DayList = dayList;
    }

    public ClinicsPriceLevelRes() {
    }

    protected ClinicsPriceLevelRes(Parcel in) {
        this.Text = in.readParcelable(LevelPrice.class.getClassLoader());
        this.Voice = in.readParcelable(LevelPrice.class.getClassLoader());
        this.Video = in.readParcelable(LevelPrice.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and builds each item through
        // LevelPrice.CREATOR directly, so no class name is stored per item. A null list written by
        // writeTypedList comes back as null.
        this.DayList = in.createTypedArrayList(LevelPrice.CREATOR);
    }



    public static final Parcelable.Creator<ClinicsPriceLevelRes> CREATOR = new Parcelable.Creator<ClinicsPriceLevelRes>() {
        @Override
        public ClinicsPriceLevelRes createFromParcel(Parcel source) {
            return new ClinicsPriceLevelRes(source);
        }

        @Override
        public ClinicsPriceLevelRes[] newArray(int size) {
            return new ClinicsPriceLevelRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Text, flags);
        dest.writeParcelable(this.Voice, flags);
        dest.writeParcelable(this.Video, flags);
        // Each element is written as a presence flag followed by its own writeToParcel output, so
        // null entries inside DayList are restored as null entries.
        dest.writeTypedList(this.DayList);
    }

    /**
     * One price level. Prices can hold several Double values, and Expire and ExpireType are stored
     * as given, with no unit or range check here.
     */
    public static class LevelPrice implements Parcelable{
        private int Expire;
        private String Name;
        private String PackageType;
        private List<Double> Prices;
        private String ExpireType;

        public String getExpireType() {
            return ExpireType;
        }

        public void setExpireType(String expireType) {
            ExpireType = expireType;
        }

        public int getExpire() {
            return Expire;
        }

        public void setExpire(int expire) {
            Expire = expire;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPackageType() {
            return PackageType;
        }

        public void setPackageType(String packageType) {
            PackageType = packageType;
        }

        public List<Double> getPrices() {
            return Prices;
        }

        public void setPrices(List<Double> prices) {
            Prices = prices;
        }

        public LevelPrice() {
        }



        public static final Parcelable.Creator<LevelPrice> CREATOR = new Parcelable.Creator<LevelPrice>() {
            @Override
            public LevelPrice createFromParcel(Parcel source) {
                return new LevelPrice(source);
            }

            @Override
            public LevelPrice[] newArray(int size) {
                return new LevelPrice[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Expire);
            dest.writeString(this.Name);
            dest.writeString(this.PackageType);
            // writeList tags each Double with its type. The reader appends the values into a fresh
            // ArrayList, so a null Prices list is restored as an empty one.
            dest.writeList(this.Prices);
            dest.writeString(this.ExpireType);
        }

        /**
         * Reads Expire, Name, PackageType, Prices and ExpireType in the order writeToParcel wrote
         * them. ExpireType comes last on both sides even though its accessors are declared first.
         */
        protected LevelPrice(Parcel in) {
            this.Expire = in.readInt();
            this.Name = in.readString();
            this.PackageType = in.readString();
            this.Prices = new ArrayList<Double>();
            in.readList(this.Prices, Double.class.getClassLoader());
            this.ExpireType = in.readString();
        }
    }
}
