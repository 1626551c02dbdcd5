/*
 * Holds one note returned by a note list and carries it through a Parcel on top of the fields of
 * CommonObject. Only getters are public, and within this class only the Parcel constructor assigns
 * the fields, so a default-constructed instance holds 0 and nulls. Images and Audios reuse
 * ImageRemarkReq and AudioRemarkReq.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;

import com.brabelor.library.model.common.CommonObject;

import java.util.List;

/**
 * One diagnosis note of a patient: text, images, voice clips, consultation time and creation date.
 */
public class DiagnosisNoteListRes extends CommonObject {

    private long UserNumber;
    private String TreatmentInstructions;
    private List<ImageRemarkReq> Images;
    private List<AudioRemarkReq> Audios;
    private String ConsultationTime;
    private String CreateDate;

    public long getUserNumber() {
        return UserNumber;
    }

    public String getTreatmentInstructions() {
        return TreatmentInstructions;
    }

    public List<ImageRemarkReq> getImages() {
        return Images;
    }

    public List<AudioRemarkReq> getAudios() {
        return Audios;
    }

    public String getConsultationTime() {
        return ConsultationTime;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public DiagnosisNoteListRes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, so the Parcel constructor must call super(in)
        // before reading its own. Reversing either side makes every field read the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserNumber);
        dest.writeString(this.TreatmentInstructions);
        dest.writeTypedList(this.Images);
        dest.writeTypedList(this.Audios);
        dest.writeString(this.ConsultationTime);
        // CreateDate is the last value written and also the last one read below.
        dest.writeString(this.CreateDate);
    }

    protected DiagnosisNoteListRes(Parcel in) {
        super(in);
        this.UserNumber = in.readLong();
        this.TreatmentInstructions = in.readString();
        this.Images = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        this.Audios = in.createTypedArrayList(AudioRemarkReq.CREATOR);
        this.ConsultationTime = in.readString();
        this.CreateDate = in.readString();
    }

    public static final Creator<DiagnosisNoteListRes> CREATOR = new Creator<DiagnosisNoteListRes>() {
        @Override
        public DiagnosisNoteListRes createFromParcel(Parcel source) {
            return new DiagnosisNoteListRes(source);
        }

        @Override
        public DiagnosisNoteListRes[] newArray(int size) {
            return new DiagnosisNoteListRes[size];
        }
    };
}
