/*
 * Holds one card message view and copies it across Android components as a Parcelable, with a
 * nested parcelable list of KeywordsBean key/value lines. The outer writeToParcel writes the
 * keyword list between its strings, so the outer Parcel constructor must read it back at that same
 * spot using KeywordsBean.CREATOR. Each KeywordsBean in turn writes and reads key, then value.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One side of a card message in chat (the sender's or the receiver's view): icon name, titles, up
 * to two key/value lines, a remark and the link text.
 */
public class CardData implements Parcelable {

    private String ico;
    private String title;
    private String title2;
    private List<KeywordsBean> keywords;
    private String remark;
    private String linkname;

    public String getIco() {
        return ico;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    /**
     * Returns the list itself, not a copy, so changes made by the caller alter this card.
     */
    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public String getRemark() {
        return remark;
    }

    public String getLinkname() {
        return linkname;
    }

    public CardData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ico);
        dest.writeString(this.title);
        dest.writeString(this.title2);
        // writeTypedList writes a null list as a -1 length marker, and createTypedArrayList then
        // yields null, so a card without keywords stays null rather than becoming an empty list.
        dest.writeTypedList(this.keywords);
        dest.writeString(this.remark);
        dest.writeString(this.linkname);
    }

    protected CardData(Parcel in) {
        this.ico = in.readString();
        this.title = in.readString();
        this.title2 = in.readString();
        // Rebuilds each line through KeywordsBean.CREATOR. For example, two keywords come back as
        // an ArrayList of two KeywordsBean, each read key first.
        this.keywords = in.createTypedArrayList(KeywordsBean.CREATOR);
        this.remark = in.readString();
        this.linkname = in.readString();
    }

    public static final Creator<CardData> CREATOR = new Creator<CardData>() {
        @Override
        public CardData createFromParcel(Parcel source) {
            return new CardData(source);
        }

        @Override
        public CardData[] newArray(int size) {
            return new CardData[size];
        }
    };

    /**
     * One "key: value" line of the card.
     */
    public static class KeywordsBean implements Parcelable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public KeywordsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        /**
         * Reads key before value, mirroring the nested writeToParcel.
         */
        protected KeywordsBean(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
        }

        public static final Creator<KeywordsBean> CREATOR = new Creator<KeywordsBean>() {
            @Override
            public KeywordsBean createFromParcel(Parcel source) {
                return new KeywordsBean(source);
            }

            @Override
            public KeywordsBean[] newArray(int size) {
                return new KeywordsBean[size];
            }
        };
    }
}
