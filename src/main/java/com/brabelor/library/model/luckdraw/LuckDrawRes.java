/*
 * Holds one prize result on top of CommonObject and carries it through a Parcel. writeToParcel
 * first lets CommonObject write its own part and then appends six strings. The Parcel constructor
 * calls super(in) first and reads the same six strings in the same order.
 */
package com.brabelor.library.model.luckdraw;

import android.os.Parcel;

import com.brabelor.library.model.common.CommonObject;

/**
 * A prize won: its prompt, when it was won and its exchange state and type.
 */
public class LuckDrawRes extends CommonObject {

    private String PromptContent;
    private String PromptImage;
    /**
     * Dates are kept as text; no parsing happens in this class.
     */
    private String CreateDate;
    private String ExchangeState;
    private String ExchangeType;
    private String ExchangeDate;
    private boolean IsChecked;

    public String getPromptContent() {
        return PromptContent;
    }

    public String getPromptImage() {
        return PromptImage;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getExchangeState() {
        return ExchangeState;
    }

    public String getExchangeType() {
        return ExchangeType;
    }

    public String getExchangeDate() {
        return ExchangeDate;
    }

    public void setChecked(boolean isChecked) {
        this.IsChecked = isChecked;
    }

    public LuckDrawRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before the subclass fields, because the Parcel constructor reads
        // CommonObject's part first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.PromptContent);
        dest.writeString(this.PromptImage);
        dest.writeString(this.CreateDate);
        dest.writeString(this.ExchangeState);
        dest.writeString(this.ExchangeType);
        dest.writeString(this.ExchangeDate);
    }

    protected LuckDrawRes(Parcel in) {
        // Consumes CommonObject's part of the Parcel, so the reads below start at PromptContent.
        super(in);
        this.PromptContent = in.readString();
        this.PromptImage = in.readString();
        this.CreateDate = in.readString();
        this.ExchangeState = in.readString();
        this.ExchangeType = in.readString();
        this.ExchangeDate = in.readString();
    }

    /**
     * Declared in this class so that reading from a Parcel yields a LuckDrawRes rather than the
     * CommonObject type.
     */
    public static final Creator<LuckDrawRes> CREATOR = new Creator<LuckDrawRes>() {
        @Override
        public LuckDrawRes createFromParcel(Parcel source) {
            return new LuckDrawRes(source);
        }

        @Override
        public LuckDrawRes[] newArray(int size) {
            return new LuckDrawRes[size];
        }
    };
}
