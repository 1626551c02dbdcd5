/*
 * Carries a list of module type strings as a request body and can pass through an Android Parcel,
 * with CREATOR rebuilding the single list field.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorizePurviewReq implements Parcelable{

    private List<String> ModuleTypes;

    public List<String> getModuleTypes() {
        return ModuleTypes;
    }

    public void setModuleTypes(List<String> moduleTypes) {
        ModuleTypes = moduleTypes;
    }

    public AuthorizePurviewReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.ModuleTypes);
    }

    protected AuthorizePurviewReq(Parcel in) {
        // createStringArrayList builds a new ArrayList from what writeStringList stored, so the
        // rebuilt object holds its own list rather than the sender's instance.
        this.ModuleTypes = in.createStringArrayList();
    }

    public static final Creator<AuthorizePurviewReq> CREATOR = new Creator<AuthorizePurviewReq>() {
        @Override
        public AuthorizePurviewReq createFromParcel(Parcel source) {
            return new AuthorizePurviewReq(source);
        }

        @Override
        public AuthorizePurviewReq[] newArray(int size) {
            return new AuthorizePurviewReq[size];
        }
    };
}
