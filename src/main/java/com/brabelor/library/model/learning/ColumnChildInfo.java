/*
 * Models one column in a tree, where Children holds nested ColumnChildInfo nodes of the same type,
 * together with pinyin and number text. getFirstPinyin derives a one-character key from
 * ColumnPinyin. getInitialLetter and getFirstLetterPY fill their fields lazily through
 * YSSLetter.setInitialLetter on first read. Parcelling writes the whole tree recursively through
 * writeTypedList and this class's CREATOR. initialLetter is not among the parcelled fields, so
 * after unparceling it starts null and the next getInitialLetter call goes through YSSLetter
 * again.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brabelor.library.utils.YSSLetter;

import java.util.List;

public class ColumnChildInfo implements Parcelable {

    /**
     * ColumnID : 3
     * ColumnName : 骨科
     * Children : [{"ColumnID":4,"ColumnName":"创伤（第一）","Children":[]},{"ColumnID":5,"ColumnName":"创伤（第二）","Children":[{"ColumnID":"8","ColumnName":"问题","Children":[]}]},{"ColumnID":6,"ColumnName":"脊柱","Children":[]},{"ColumnID":7,"ColumnName":"关节","Children":[]}]
     */

    private long ColumnID;
    private String ColumnName;
    private List<ColumnChildInfo> Children;
    private String ColumnPinyin;
    private String ColumnNumber;
    private String initialLetter;
    private String firstLetterPY;

    /**
     * Returns the first character of ColumnPinyin when YSSLetter.isLetter accepts it, and "#"
     * otherwise; an empty or null ColumnPinyin gives "#" without calling YSSLetter at all.
     */
    public String getFirstPinyin() {
        if(TextUtils.isEmpty(ColumnPinyin)){
            return "#";
        }

        // This line is reached only for a non-empty string, so substring(0,1) cannot go out of
        // range here.
        String ColumnPinyinCache = ColumnPinyin.substring(0,1);
        if(YSSLetter.isLetter(ColumnPinyinCache))
            return ColumnPinyinCache;
        else
            return "#";
    }

    public String getFirstLetterPY() {
        // Lazy fill: YSSLetter.setInitialLetter(this) runs only while firstLetterPY is null, and
        // the field is returned afterwards. If that call leaves the field null, every later read
        // runs it again and returns null.
        if(firstLetterPY == null){
            YSSLetter.setInitialLetter(this);
        }
        return firstLetterPY;
    }

    public void setFirstLetterPY(String firstLetterPY) {
        this.firstLetterPY = firstLetterPY;
    }

    public String getInitialLetter() {

        // Uses the same lazy pattern and the same YSSLetter call as getFirstLetterPY; the result
        // is whatever initialLetter holds after that call.
        if(initialLetter == null){
            YSSLetter.setInitialLetter(this);
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    /**
     * Leaves Children, the pinyin fields, the number and the letter fields null; no child list is
     * created.
     */
    public ColumnChildInfo(long columnID, String columnName){
        this.ColumnID = columnID;
        this.ColumnName = columnName;
    }

    public ColumnChildInfo(){

    }

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long ColumnID) {
        this.ColumnID = ColumnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String ColumnName) {
        this.ColumnName = ColumnName;
    }

    public List<ColumnChildInfo> getChildren() {
        return Children;
    }

    public void setChildren(List<ColumnChildInfo> children) {
        this.Children = children;
    }

    public String getColumnPinyin() {
        return ColumnPinyin;
    }

    public void setColumnPinyin(String columnPinyin) {
        ColumnPinyin = columnPinyin;
    }

    public String getColumnNumber() {
        return ColumnNumber;
    }

    public void setColumnNumber(String columnNumber) {
        ColumnNumber = columnNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ColumnID);
        dest.writeString(this.ColumnName);
        dest.writeString(this.ColumnPinyin);
        dest.writeString(this.ColumnNumber);
        // Children are written recursively, each child through its own writeToParcel, and read
        // back with this class's CREATOR. The nesting in the Parcel therefore goes as deep as the
        // tree.
        dest.writeTypedList(this.Children);
        dest.writeString(this.firstLetterPY);
    }

    protected ColumnChildInfo(Parcel in) {
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
        this.ColumnPinyin = in.readString();
        this.ColumnNumber = in.readString();
        this.Children = in.createTypedArrayList(ColumnChildInfo.CREATOR);
        // firstLetterPY is last both here and in writeToParcel; the reads must mirror the writes
        // field by field, or every later value is misread.
        this.firstLetterPY = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColumnChildInfo> CREATOR = new Creator<ColumnChildInfo>() {
        @Override
        public ColumnChildInfo createFromParcel(Parcel source) {
            return new ColumnChildInfo(source);
        }

        @Override
        public ColumnChildInfo[] newArray(int size) {
            return new ColumnChildInfo[size];
        }
    };
}
