/*
 * Carries one introduction tab as a title, a ContentType string and three alternative content
 * slots. Parceling writes all five fields in a fixed order, the three strings first and then the
 * two typed lists, and the Parcel constructor reads them back in that same order.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One tab of a project's introduction. ContentType tells which part is filled: "图片" uses Images,
 * "文本" uses Text and "文本集" uses TextList.
 */
public class ContentData implements Parcelable {

    private String Title;
    private String ContentType;
    private String Text;
    private List<ImageData> Images;
    private List<TextListData> TextList;

    public String getTitle() {
        return Title;
    }

    public String getContentType() {
        return ContentType;
    }

    public String getText() {
        return Text;
    }

    public List<ImageData> getImages() {
        return Images;
    }

    public List<TextListData> getTextList() {
        return TextList;
    }

    public ContentData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unused slots are still written, as a null string or a -1 length for a null list, so
        // every tab has the same parcel layout whatever its ContentType.
        dest.writeString(this.Title);
        dest.writeString(this.ContentType);
        dest.writeString(this.Text);
        dest.writeTypedList(this.Images);
        dest.writeTypedList(this.TextList);
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping Title and ContentType here would
     * silently exchange their values, and a mismatch around the lists would misread the rest of
     * the stream.
     */
    protected ContentData(Parcel in) {
        this.Title = in.readString();
        this.ContentType = in.readString();
        this.Text = in.readString();
        this.Images = in.createTypedArrayList(ImageData.CREATOR);
        this.TextList = in.createTypedArrayList(TextListData.CREATOR);
    }

    public static final Creator<ContentData> CREATOR = new Creator<ContentData>() {
        @Override
        public ContentData createFromParcel(Parcel source) {
            return new ContentData(source);
        }

        @Override
        public ContentData[] newArray(int size) {
            return new ContentData[size];
        }
    };
}
