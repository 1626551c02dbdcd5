/*
 * Holds one titled text block and carries it through a Parcel as two strings, title first; only
 * the Parcel constructor assigns them within this class.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One titled paragraph of a "文本集" tab.
 */
public class TextListData implements Parcelable {

    private String Title;
    private String Text;

    public String getTitle() {
        return Title;
    }

    public String getText() {
        return Text;
    }

    public TextListData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.Text);
    }

    /**
     * Reads title then text in the order written; both are strings, so a swap gives no error, only
     * exchanged values.
     */
    protected TextListData(Parcel in) {
        this.Title = in.readString();
        this.Text = in.readString();
    }

    public static final Creator<TextListData> CREATOR = new Creator<TextListData>() {
        @Override
        public TextListData createFromParcel(Parcel source) {
            return new TextListData(source);
        }

        @Override
        public TextListData[] newArray(int size) {
            return new TextListData[size];
        }
    };
}
