/*
 * Holds the links of seven help and protocol pages from the system settings, read-only through
 * getters, and Parcelable so one instance can be handed on in a Parcel. writeToParcel and the
 * Parcel constructor walk the fields in the same order, and that order is the only thing that
 * matches each value back to its field, since all seven are plain strings.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Links of the help and protocol pages, from the system settings.
 */
public class UrlInfo implements Parcelable {

    private String RegisterAgreementUrl;
    private String PrivacyProtocolUrl;
    private String HelpCenterUrl;
    private String AddBankCardQuestionUrl;
    private String ChargeSetHelperUrl;
    private String PrescriptionInstrucUrl;
    private String ElectronicSignExplainUrl;

    public String getRegisterAgreementUrl() {
        return RegisterAgreementUrl;
    }

    public String getPrivacyProtocolUrl() {
        return PrivacyProtocolUrl;
    }

    public String getHelpCenterUrl() {
        return HelpCenterUrl;
    }

    public String getAddBankCardQuestionUrl() {
        return AddBankCardQuestionUrl;
    }

    public String getChargeSetHelperUrl() {
        return ChargeSetHelperUrl;
    }

    public String getPrescriptionInstrucUrl() {
        return PrescriptionInstrucUrl;
    }

    public String getElectronicSignExplainUrl() {
        return ElectronicSignExplainUrl;
    }

    public UrlInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: swapping two lines without the same swap in the
        // Parcel constructor would silently exchange two links, because every field is a String.
        dest.writeString(this.RegisterAgreementUrl);
        dest.writeString(this.PrivacyProtocolUrl);
        dest.writeString(this.HelpCenterUrl);
        dest.writeString(this.AddBankCardQuestionUrl);
        dest.writeString(this.ChargeSetHelperUrl);
        dest.writeString(this.PrescriptionInstrucUrl);
        dest.writeString(this.ElectronicSignExplainUrl);
    }

    protected UrlInfo(Parcel in) {
        // Reads must mirror writeToParcel one for one; readString returns null for a string
        // written as null, so an absent link stays null after the round trip.
        this.RegisterAgreementUrl = in.readString();
        this.PrivacyProtocolUrl = in.readString();
        this.HelpCenterUrl = in.readString();
        this.AddBankCardQuestionUrl = in.readString();
        this.ChargeSetHelperUrl = in.readString();
        this.PrescriptionInstrucUrl = in.readString();
        this.ElectronicSignExplainUrl = in.readString();
    }

    public static final Creator<UrlInfo> CREATOR = new Creator<UrlInfo>() {
        @Override
        public UrlInfo createFromParcel(Parcel source) {
            return new UrlInfo(source);
        }

        @Override
        public UrlInfo[] newArray(int size) {
            return new UrlInfo[size];
        }
    };
}
