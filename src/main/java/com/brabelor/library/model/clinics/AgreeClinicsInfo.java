/*
 * Describes an accepted consultation: an order id, doctor and tutor user numbers, the tutor's IM
 * account and three flags. All of them move through a Parcel in a fixed order. isAssistant works
 * out its answer from the stored assistant flag and the two user numbers. getCurrentUserNumber
 * then uses that result to choose which of the two numbers to return.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class AgreeClinicsInfo implements Parcelable {
    /**
     * OrderID : 0
     * DoctorUserNumber : 0
     * TutorUserNumber : 0
     * PublicAide : false
     * TutorIM : string
     */

    private long OrderID;        //接诊单ID，闪约单为0
    private long DoctorUserNumber;  //医生用户号
    private long TutorUserNumber;        //佣医用户号
    private boolean PublicAide;      //佣医是否公共佣医
    private String TutorIM;         //佣医的IM 账号信息
    private boolean assistant = false;  //是否为助理
    private boolean working = false; //是否正在就诊中

    /**
     * Reads three longs, one byte, one string and two bytes, exactly mirroring writeToParcel. Any
     * mismatch shifts every later value.
     */
    protected AgreeClinicsInfo(Parcel in) {
        OrderID = in.readLong();
        DoctorUserNumber = in.readLong();
        TutorUserNumber = in.readLong();
        PublicAide = in.readByte() != 0;
        TutorIM = in.readString();
        assistant = in.readByte() != 0;
        working = in.readByte() != 0;
    }

    public static final Creator<AgreeClinicsInfo> CREATOR = new Creator<AgreeClinicsInfo>() {
        @Override
        public AgreeClinicsInfo createFromParcel(Parcel in) {
            return new AgreeClinicsInfo(in);
        }

        @Override
        public AgreeClinicsInfo[] newArray(int size) {
            return new AgreeClinicsInfo[size];
        }
    };

    public boolean isAssistant() {
        // Because && binds tighter than ||, this tests (both numbers <= 0) or (numbers equal), and
        // the whole test only applies while the flag is unset. Example: flag false, doctor 5,
        // tutor 7 gives true. Doctor 5, tutor 5 gives false. With the flag true the result is
        // always true.
        if (!assistant && (DoctorUserNumber <= 0 && TutorUserNumber <= 0 || DoctorUserNumber == TutorUserNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Setting true forces isAssistant to return true. Setting false leaves the answer to the
     * user-number test.
     */
    public void setAssistant(boolean assistant) {
        this.assistant = assistant;
    }

    /**
     * 获取当前的使用者的用户Number
     */
    public long getCurrentUserNumber() {
        // With doctor 5, tutor 7 and the flag unset, isAssistant is true and this returns 5. With
        // both numbers 0 it returns the tutor number, 0.
        return isAssistant() ? DoctorUserNumber : TutorUserNumber;
    }

    public String getTutorIM() {
        return TutorIM;
    }

    public void setTutorIM(String tutorIM) {
        TutorIM = tutorIM;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public long getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(long doctorUserNumber) {
        DoctorUserNumber = doctorUserNumber;
    }

    public boolean isPublicAide() {
        return PublicAide;
    }

    public void setPublicAide(boolean publicAide) {
        PublicAide = publicAide;
    }

    public long getTutorUserNumber() {
        return TutorUserNumber;
    }

    public void setTutorUserNumber(long tutorUserNumber) {
        TutorUserNumber = tutorUserNumber;
    }

    public AgreeClinicsInfo() {
    }

    public boolean isWorking() {
        return working;
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OrderID);
        dest.writeLong(this.DoctorUserNumber);
        dest.writeLong(this.TutorUserNumber);
        dest.writeByte(this.PublicAide ? (byte) 1 : (byte) 0);
        dest.writeString(this.TutorIM);
        // Writes the raw assistant field rather than the derived isAssistant value, so the
        // receiver recomputes that value from the same inputs.
        dest.writeByte(this.assistant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.working ? (byte) 1 : (byte) 0);
    }
}
