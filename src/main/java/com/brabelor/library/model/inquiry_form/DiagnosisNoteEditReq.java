/*
 * Has the same shape as DiagnosisNoteAddReq, but names the existing note by its long ID instead of
 * a patient number. It is built through setters and moved through a Parcel.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Changes a diagnosis note.
 */
public class DiagnosisNoteEditReq implements Parcelable {

    private long ID;
    private String TreatmentInstructions;
    private List<ImageRemarkReq> Images;
    private List<AudioRemarkReq> Audios;
    private String ConsultationTime;

    /**
     * A new instance holds ID 0 until setID is called.
     */
    public void setID(long ID) {
        this.ID = ID;
    }

    public void setTreatmentInstructions(String TreatmentInstructions) {
        this.TreatmentInstructions = TreatmentInstructions;
    }

    public void setImages(List<ImageRemarkReq> Images) {
        this.Images = Images;
    }

    public void setAudios(List<AudioRemarkReq> Audios) {
        this.Audios = Audios;
    }

    public void setConsultationTime(String ConsultationTime) {
        this.ConsultationTime = ConsultationTime;
    }

    public DiagnosisNoteEditReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ID as a long, then the text, images, audios and time. The constructor below
        // must read the same kinds in the same order, since reading a long where a string was
        // written misaligns the rest.
        dest.writeLong(this.ID);
        dest.writeString(this.TreatmentInstructions);
        dest.writeTypedList(this.Images);
        dest.writeTypedList(this.Audios);
        dest.writeString(this.ConsultationTime);
    }

    protected DiagnosisNoteEditReq(Parcel in) {
        this.ID = in.readLong();
        this.TreatmentInstructions = in.readString();
        // A null list comes back null and an empty list comes back empty, so the two cases stay
        // apart after parceling.
        this.Images = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        this.Audios = in.createTypedArrayList(AudioRemarkReq.CREATOR);
        this.ConsultationTime = in.readString();
    }

    public static final Creator<DiagnosisNoteEditReq> CREATOR = new Creator<DiagnosisNoteEditReq>() {
        @Override
        public DiagnosisNoteEditReq createFromParcel(Parcel source) {
            return new DiagnosisNoteEditReq(source);
        }

        @Override
        public DiagnosisNoteEditReq[] newArray(int size) {
            return new DiagnosisNoteEditReq[size];
        }
    };
}
