/*
 * Represents one system message record with text, type, raw ext text, a UUID and a created value,
 * parcelled after the fields of CommonObject. getExtMsg turns the ext text into a SystemMsgExt on
 * demand. It caches the result in a field that is not parcelled, so a copy rebuilt from a Parcel
 * parses again on first use.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonObject;

public class SystemMsgInfo extends CommonObject{

    private String Msg;
    private String Type;
    private String Ext;
    private String UUID;
    private long Created;

    private SystemMsgExt extMsgInfo = null;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public long getCreated() {
        return Created;
    }

    public void setCreated(long created) {
        Created = created;
    }

    public SystemMsgInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first here, and super(in) reads them first in the constructor;
        // moving either call would shift every field after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.Msg);
        dest.writeString(this.Type);
        dest.writeString(this.Ext);
        dest.writeString(this.UUID);
        dest.writeLong(this.Created);
    }

    protected SystemMsgInfo(Parcel in) {
        super(in);
        this.Msg = in.readString();
        this.Type = in.readString();
        this.Ext = in.readString();
        this.UUID = in.readString();
        this.Created = in.readLong();
    }

    public SystemMsgExt getExtMsg(){
        if (extMsgInfo != null)
            return extMsgInfo;
        // Null or empty Ext gives null, unlike a parse failure, which gives an empty SystemMsgExt.
        if (TextUtils.isEmpty(Ext))
            return null;
        // unwrap nested JSON that was stored as an escaped string
        String text = Ext.replace("\"{","{").replace("}\"","}").replace("\\","");
        // The replacements strip the quotes around embedded objects and drop every backslash.
        // Example: {"a":"x","d":"{\"k\":1}"} becomes {"a":"x","d":{"k":1}}, which Gson can map
        // onto the nested field.
        try{
            extMsgInfo = new Gson().fromJson(text,SystemMsgExt.class);
            return extMsgInfo;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only when parsing throws; this empty result is not cached, so the next call
        // parses Ext again.
        return new SystemMsgExt();
    }
    public static final Parcelable.Creator<SystemMsgInfo> CREATOR = new Parcelable.Creator<SystemMsgInfo>() {
        @Override
        public SystemMsgInfo createFromParcel(Parcel source) {
            return new SystemMsgInfo(source);
        }

        @Override
        public SystemMsgInfo[] newArray(int size) {
            return new SystemMsgInfo[size];
        }
    };
}
