/*
 * Holds a URL together with a list of CookieInfo entries and carries both through an Android
 * Parcel. writeToParcel writes Url first and Cookie second, and the Parcel constructor must read
 * them back in that same order.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CookieInfo;

import java.util.ArrayList;
import java.util.List;

public class CheckArticleUrl implements Parcelable {

    private String Url;
    private List<CookieInfo> Cookie;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public List<CookieInfo> getCookie() {
        return Cookie;
    }

    public void setCookie(List<CookieInfo> Cookie) {
        this.Cookie = Cookie;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Url);
        // writeList records each element along with its type, so the reading side needs
        // CookieInfo's class loader to rebuild the entries.
        dest.writeList(this.Cookie);
    }

    public CheckArticleUrl() {
    }

    protected CheckArticleUrl(Parcel in) {
        this.Url = in.readString();
        // readList fills an existing list rather than returning a new one, so a list is created
        // first; this also means Cookie is never null after unparceling.
        this.Cookie = new ArrayList<CookieInfo>();
        in.readList(this.Cookie, CookieInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckArticleUrl> CREATOR = new Parcelable.Creator<CheckArticleUrl>() {
        @Override
        public CheckArticleUrl createFromParcel(Parcel source) {
            return new CheckArticleUrl(source);
        }

        @Override
        public CheckArticleUrl[] newArray(int size) {
            return new CheckArticleUrl[size];
        }
    };
}
