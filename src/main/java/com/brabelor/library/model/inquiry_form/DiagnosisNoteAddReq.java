/*
 * Gathers a new diagnosis note through setters and carries it across a Parcel. Images and Audios
 * hold ImageRemarkReq and AudioRemarkReq items, which parcel themselves through their own CREATOR
 * objects, so the lists are rebuilt element by element. The patient number goes as a string here,
 * unlike the long in DiagnosisNoteListReq.
 */
package com.brabelor.library.model.inquiry_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Adds a diagnosis note for a patient: text, images, voice clips and consultation time.
 */
public class DiagnosisNoteAddReq implements Parcelable {

    private String UserNumber;
    private String TreatmentInstructions;
    private List<ImageRemarkReq> Images;
    private List<AudioRemarkReq> Audios;
    private String ConsultationTime;

    public void setUserNumber(String UserNumber) {
        this.UserNumber = UserNumber;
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

    public DiagnosisNoteAddReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserNumber);
        dest.writeString(this.TreatmentInstructions);
        // writeTypedList writes the size and then each element. A null list is written as -1, and
        // createTypedArrayList then returns null rather than an empty list.
        dest.writeTypedList(this.Images);
        dest.writeTypedList(this.Audios);
        dest.writeString(this.ConsultationTime);
    }

    /**
     * Reads in exactly the order writeToParcel writes: number, instructions, images, audios, time.
     */
    protected DiagnosisNoteAddReq(Parcel in) {
        this.UserNumber = in.readString();
        this.TreatmentInstructions = in.readString();
        this.Images = in.createTypedArrayList(ImageRemarkReq.CREATOR);
        this.Audios = in.createTypedArrayList(AudioRemarkReq.CREATOR);
        this.ConsultationTime = in.readString();
    }

    public static final Creator<DiagnosisNoteAddReq> CREATOR = new Creator<DiagnosisNoteAddReq>() {
        @Override
        public DiagnosisNoteAddReq createFromParcel(Parcel source) {
            return new DiagnosisNoteAddReq(source);
        }

        @Override
        public DiagnosisNoteAddReq[] newArray(int size) {
            return new DiagnosisNoteAddReq[size];
        }
    };
}
