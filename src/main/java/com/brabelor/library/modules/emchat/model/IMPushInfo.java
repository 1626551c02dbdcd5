/*
 * Holds the fields of the "d" extension and moves them through a Parcel. The layout is the three
 * context fields, the 8 longs, the 17 strings, one byte for ar, and the nested IMInquiry last.
 * Fields without a setter are assigned within this class only by the Parcel constructor. IMInquiry
 * follows the same write-then-read pattern for its four strings.
 */
package com.brabelor.library.modules.emchat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.im_friend.CardDataRes;

/**
 * 聊天消息扩展属性 "d" 的内容（推送信息）。字段名就是 JSON 的键（例如 {"u":1}），由
 * ChatMessageHelper.getExtMessageInfo 解析；action、ext、card 由它从 "a"、原始扩展和 "c" 填入。
 */
public class IMPushInfo implements Parcelable {

    /**
     * 消息动作（扩展属性 "a"）
     */
    private String action;
    /**
     * 原始扩展数据（JSON）
     */
    private String ext;
    /**
     * 卡片数据（扩展属性 "c"）
     */
    private CardDataRes card;
    /**
     * 发送者的用户编号
     */
    private long u;
    /**
     * 患者编号
     */
    private long p;
    /**
     * 医生编号或订单编号
     */
    private long d;
    /**
     * 订单编号
     */
    private long o;
    /**
     * 名片所属用户编号
     */
    private long c;
    /**
     * 导师用户编号
     */
    private long tu;
    /**
     * 业务记录编号（药方、问诊单等）
     */
    private long sid;
    /**
     * 诊所编号
     */
    private long gid;
    /**
     * 群聊 IM 编号
     */
    private String g;
    /**
     * 群聊或单位名称
     */
    private String gn;
    /**
     * 医生名称
     */
    private String dn;
    /**
     * 患者名称
     */
    private String pn;
    /**
     * 助手 IM 账号
     */
    private String tm;
    /**
     * 操作类型（initial、add、update 等）
     */
    private String ot;
    /**
     * 备注
     */
    private String rm;
    /**
     * 消息内容
     */
    private String m;
    /**
     * 副标题
     */
    private String t;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String msg;
    /**
     * 简介
     */
    private String content;
    /**
     * 链接
     */
    private String url;
    /**
     * 图片
     */
    private String img;
    /**
     * 发送方看到的标题
     */
    private String ft;
    /**
     * 接收方看到的标题
     */
    private String tt;
    /**
     * 状态或通知类型
     */
    private String st;
    /**
     * 是否需要处理
     */
    private boolean ar;
    /**
     * 问诊信息
     */
    private IMInquiry im;

    /**
     * A fresh instance has every number at 0, every string and nested object null, and ar false,
     * so a field left unset reads as 0 or null.
     */
    public IMPushInfo() {
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public CardDataRes getCard() {
        return card;
    }

    public void setCard(CardDataRes card) {
        this.card = card;
    }

    public long getU() {
        return u;
    }

    public void setU(long u) {
        this.u = u;
    }

    public long getP() {
        return p;
    }

    public void setP(long p) {
        this.p = p;
    }

    public long getD() {
        return d;
    }

    public void setD(long d) {
        this.d = d;
    }

    public long getO() {
        return o;
    }

    public void setO(long o) {
        this.o = o;
    }

    public long getC() {
        return c;
    }

    public long getTu() {
        return tu;
    }

    public long getSid() {
        return sid;
    }

    public long getGid() {
        return gid;
    }

    public String getG() {
        return g;
    }

    public String getGn() {
        return gn;
    }

    public String getDn() {
        return dn;
    }

    public String getPn() {
        return pn;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getOt() {
        return ot;
    }

    public String getRm() {
        return rm;
    }

    public String getM() {
        return m;
    }

    public String getT() {
        return t;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFt() {
        return ft;
    }

    public String getTt() {
        return tt;
    }

    public String getSt() {
        return st;
    }

    public boolean isAr() {
        return ar;
    }

    public IMInquiry getIm() {
        return im;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there is nothing special to report.
        return 0;
    }

    /**
     * flags is passed on to both nested parcelables, and nothing else in the layout depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset text fields travel as null and come back as null.
        dest.writeString(this.action);
        dest.writeString(this.ext);
        // A null card is allowed, because writeParcelable writes a null marker and readParcelable
        // then returns null.
        dest.writeParcelable(this.card, flags);
        // The eight longs go in declaration order u, p, d, o, c, tu, sid, gid, and each is written
        // even when it is 0.
        dest.writeLong(this.u);
        dest.writeLong(this.p);
        dest.writeLong(this.d);
        dest.writeLong(this.o);
        dest.writeLong(this.c);
        dest.writeLong(this.tu);
        dest.writeLong(this.sid);
        dest.writeLong(this.gid);
        dest.writeString(this.g);
        dest.writeString(this.gn);
        dest.writeString(this.dn);
        dest.writeString(this.pn);
        dest.writeString(this.tm);
        dest.writeString(this.ot);
        dest.writeString(this.rm);
        dest.writeString(this.m);
        dest.writeString(this.t);
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeString(this.ft);
        dest.writeString(this.tt);
        dest.writeString(this.st);
        // ar goes as one byte, 1 or 0.
        dest.writeByte(this.ar ? (byte) 1 : (byte) 0);
        // IMInquiry writes its own four strings inside this slot.
        dest.writeParcelable(this.im, flags);
    }

    protected IMPushInfo(Parcel in) {
        // Read order must match writeToParcel.
        this.action = in.readString();
        this.ext = in.readString();
        // The class loader lets readParcelable find CardDataRes's CREATOR, which the default
        // loader may not know.
        this.card = in.readParcelable(CardDataRes.class.getClassLoader());
        // Longs are read back by position, so, for example, the fifth long read fills c.
        this.u = in.readLong();
        this.p = in.readLong();
        this.d = in.readLong();
        this.o = in.readLong();
        this.c = in.readLong();
        this.tu = in.readLong();
        this.sid = in.readLong();
        this.gid = in.readLong();
        // The 17 strings follow, from g to st, and readString returns null wherever null was
        // written.
        this.g = in.readString();
        this.gn = in.readString();
        this.dn = in.readString();
        this.pn = in.readString();
        this.tm = in.readString();
        this.ot = in.readString();
        this.rm = in.readString();
        this.m = in.readString();
        this.t = in.readString();
        this.title = in.readString();
        this.msg = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.img = in.readString();
        this.ft = in.readString();
        this.tt = in.readString();
        this.st = in.readString();
        // Any nonzero byte becomes true.
        this.ar = in.readByte() != 0;
        // Same class-loader need as for card, here for the nested IMInquiry.
        this.im = in.readParcelable(IMInquiry.class.getClassLoader());
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<IMPushInfo> CREATOR = new Parcelable.Creator<IMPushInfo>() {
        @Override
        public IMPushInfo createFromParcel(Parcel source) {
            return new IMPushInfo(source);
        }

        @Override
        public IMPushInfo[] newArray(int size) {
            // Only allocates the array, and its slots start as null.
            return new IMPushInfo[size];
        }
    };

    /**
     * 问诊信息（"im"）：患者姓名、性别、年龄与病情描述。
     */
    public static class IMInquiry implements Parcelable {

        /**
         * All four values are kept as strings, age included, so no number parsing happens here.
         */
        private String name;
        private String sex;
        private String age;
        private String desc;

        public IMInquiry() {
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getDesc() {
            return desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings in the order name, sex, age, desc, which the Parcel constructor below
            // reads back.
            dest.writeString(this.name);
            dest.writeString(this.sex);
            dest.writeString(this.age);
            dest.writeString(this.desc);
        }

        protected IMInquiry(Parcel in) {
            this.name = in.readString();
            this.sex = in.readString();
            this.age = in.readString();
            this.desc = in.readString();
        }

        /**
         * IMPushInfo reads its im field with readParcelable, which rebuilds it through this
         * CREATOR.
         */
        public static final Parcelable.Creator<IMInquiry> CREATOR = new Parcelable.Creator<IMInquiry>() {
            @Override
            public IMInquiry createFromParcel(Parcel source) {
                return new IMInquiry(source);
            }

            @Override
            public IMInquiry[] newArray(int size) {
                return new IMInquiry[size];
            }
        };
    }
}
