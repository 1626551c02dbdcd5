/*
 * Carries the settings for a phrase-list screen: module and key enums, a title, return and edit
 * flags, a maximum phrase length and hint text. The enums are parcelled as ordinals with -1 for
 * null and restored by indexing values(). The booleans travel as single bytes, and the rest as
 * ints and strings, in the same order on both sides.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;

/**
 * What MedicineTagsActivity shows: the phrase list of a module and key (ModularType,
 * ModularKeyType), its title, whether a tap returns the phrase (ReturnItem) and the limits of the
 * editor.
 */
public class MedicineTagReq implements Parcelable {

    private ModularType ModularType;
    private ModularKeyType ModularKeyType;
    private String Title;
    private boolean ReturnItem;
    /**
     * ListEdit has a setter but no getter; it is still written to and read from the Parcel.
     */
    private boolean ListEdit;
    /**
     * Longest phrase the editor accepts; callers that set none (the usage screens) get 50.
     */
    private int MaxLength = 50;
    private String HintText;

    public ModularType getModularType() {
        return ModularType;
    }

    public void setModularType(ModularType ModularType) {
        this.ModularType = ModularType;
    }

    public ModularKeyType getModularKeyType() {
        return ModularKeyType;
    }

    public void setModularKeyType(ModularKeyType ModularKeyType) {
        this.ModularKeyType = ModularKeyType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public boolean isReturnItem() {
        return ReturnItem;
    }

    public void setReturnItem(boolean ReturnItem) {
        this.ReturnItem = ReturnItem;
    }

    public void setListEdit(boolean ListEdit) {
        this.ListEdit = ListEdit;
    }

    public int getMaxLength() {
        return MaxLength;
    }

    public void setMaxLength(int MaxLength) {
        this.MaxLength = MaxLength;
    }

    public String getHintText() {
        return HintText;
    }

    public void setHintText(String HintText) {
        this.HintText = HintText;
    }

    public MedicineTagReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null enum becomes -1 and any other value its ordinal; for example, the third constant
        // of ModularType goes out as 2. The reader maps 2 back through values()[2], so this holds
        // only while both ends use the same constant order.
        dest.writeInt(this.ModularType == null ? -1 : this.ModularType.ordinal());
        dest.writeInt(this.ModularKeyType == null ? -1 : this.ModularKeyType.ordinal());
        dest.writeString(this.Title);
        // Each boolean goes as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.ReturnItem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ListEdit ? (byte) 1 : (byte) 0);
        // The constructor's readInt overwrites the 50 from the field initializer with whatever
        // value was written here.
        dest.writeInt(this.MaxLength);
        dest.writeString(this.HintText);
    }

    protected MedicineTagReq(Parcel in) {
        int tmpModularType = in.readInt();
        // The -1 check must come before indexing, since values()[-1] would throw
        // ArrayIndexOutOfBoundsException.
        this.ModularType = tmpModularType == -1 ? null : com.brabelor.library.model.enums.ModularType.values()[tmpModularType];
        int tmpModularKeyType = in.readInt();
        this.ModularKeyType = tmpModularKeyType == -1 ? null : com.brabelor.library.model.enums.ModularKeyType.values()[tmpModularKeyType];
        this.Title = in.readString();
        this.ReturnItem = in.readByte() != 0;
        this.ListEdit = in.readByte() != 0;
        this.MaxLength = in.readInt();
        this.HintText = in.readString();
    }

    public static final Creator<MedicineTagReq> CREATOR = new Creator<MedicineTagReq>() {
        @Override
        public MedicineTagReq createFromParcel(Parcel source) {
            return new MedicineTagReq(source);
        }

        @Override
        public MedicineTagReq[] newArray(int size) {
            return new MedicineTagReq[size];
        }
    };
}
