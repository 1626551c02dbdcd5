/*
 * Bundles a list of ClinicsOrderResult and an InquiryRes into one Parcelable request, filled by
 * two setters. writeToParcel writes the list as a typed list and the inquiry as a nested
 * parcelable. The protected Parcel constructor reads them back in that order, using
 * ClinicsOrderResult.CREATOR and the InquiryRes class loader.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;

import java.util.List;

/**
 * Asks for the prescription title and department from the diagnosis and the inquiry form.
 */
public class PrescriptionTitleReq implements Parcelable {

    /**
     * Both null and empty lists come back after parcelling: null as null, and empty as an empty
     * ArrayList.
     */
    private List<ClinicsOrderResult> List;
    private InquiryRes InquiryInfos;

    public void setList(List<ClinicsOrderResult> List) {
        this.List = List;
    }

    public void setInquiryInfos(InquiryRes InquiryInfos) {
        this.InquiryInfos = InquiryInfos;
    }

    public PrescriptionTitleReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists leave out per-item class names, so reading needs the exact element CREATOR
        // rather than a class loader.
        dest.writeTypedList(this.List);
        dest.writeParcelable(this.InquiryInfos, flags);
    }

    protected PrescriptionTitleReq(Parcel in) {
        this.List = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.InquiryInfos = in.readParcelable(InquiryRes.class.getClassLoader());
    }

    public static final Creator<PrescriptionTitleReq> CREATOR = new Creator<PrescriptionTitleReq>() {
        @Override
        public PrescriptionTitleReq createFromParcel(Parcel source) {
            return new PrescriptionTitleReq(source);
        }

        @Override
        public PrescriptionTitleReq[] newArray(int size) {
            return new PrescriptionTitleReq[size];
        }
    };
}
