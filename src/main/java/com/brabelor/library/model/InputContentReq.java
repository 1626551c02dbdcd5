/*
 * Holds the settings and text of the text input screen and flattens them to a Parcel so they can
 * pass between Android components. writeToParcel and the protected Parcel constructor walk the ten
 * fields in one fixed order, and CREATOR is the entry point Android uses to rebuild an instance.
 * Only TitleTooltip lacks a getter, yet it is still written and read back.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;

import java.io.Serializable;

/**
 * What the text input screen edits: titles and hints, the text and its limit, and the quick input
 * list (from the user config) it offers.
 */
public class InputContentReq implements Parcelable {

    private String Title;
    private String TitleTooltip;
    private String HintText;
    private String HintTextEdit;
    private String ListTitle;
    private boolean ListEdit;
    /**
     * MaxLength is stored as given and is 0 when never set. Nothing here checks it against
     * Content.
     */
    private int MaxLength;
    private String Content;
    /**
     * The field and its enum type share the name ModularType. Where only a type can stand, as in
     * this declaration and the cast on read, the name means the enum.
     */
    private ModularType ModularType;
    private ModularKeyType ModularKeyType;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setTitleTooltip(String titleTooltip) {
        this.TitleTooltip = titleTooltip;
    }

    public String getHintText() {
        return HintText;
    }

    public void setHintText(String hintText) {
        this.HintText = hintText;
    }

    public String getHintTextEdit() {
        return HintTextEdit;
    }

    public void setHintTextEdit(String hintTextEdit) {
        this.HintTextEdit = hintTextEdit;
    }

    public String getListTitle() {
        return ListTitle;
    }

    public void setListTitle(String listTitle) {
        this.ListTitle = listTitle;
    }

    public boolean isListEdit() {
        return ListEdit;
    }

    public void setListEdit(boolean listEdit) {
        this.ListEdit = listEdit;
    }

    public int getMaxLength() {
        return MaxLength;
    }

    public void setMaxLength(int maxLength) {
        this.MaxLength = maxLength;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public ModularType getModularType() {
        return ModularType;
    }

    public void setModularType(ModularType modularType) {
        this.ModularType = modularType;
    }

    public ModularKeyType getModularKeyType() {
        return ModularKeyType;
    }

    public void setModularKeyType(ModularKeyType modularKeyType) {
        this.ModularKeyType = modularKeyType;
    }

    public InputContentReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.TitleTooltip);
        dest.writeString(this.HintText);
        dest.writeString(this.HintTextEdit);
        dest.writeString(this.ListTitle);
        // Booleans go as a single byte, 1 or 0, matched by the readByte() != 0 test on read.
        dest.writeByte(this.ListEdit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.MaxLength);
        dest.writeString(this.Content);
        // Enum values travel by Java serialization. A null value is written as null and comes back
        // null, so an unset type survives the round trip.
        dest.writeSerializable((java.io.Serializable) this.ModularType);
        dest.writeSerializable((java.io.Serializable) this.ModularKeyType);
    }

    protected InputContentReq(Parcel in) {
        // Each read mirrors a write in the same position: five strings, then the byte, the int,
        // the content string and the two serialized enums. A new field must be added at the same
        // spot on both sides.
        this.Title = in.readString();
        this.TitleTooltip = in.readString();
        this.HintText = in.readString();
        this.HintTextEdit = in.readString();
        this.ListTitle = in.readString();
        this.ListEdit = in.readByte() != 0;
        this.MaxLength = in.readInt();
        this.Content = in.readString();
        this.ModularType = (ModularType) in.readSerializable();
        this.ModularKeyType = (ModularKeyType) in.readSerializable();
    }

    public static final Creator<InputContentReq> CREATOR = new Creator<InputContentReq>() {
        @Override
        public InputContentReq createFromParcel(Parcel source) {
            return new InputContentReq(source);
        }

        @Override
        public InputContentReq[] newArray(int size) {
            return new InputContentReq[size];
        }
    };
}
