/*
 * Holds one mall medicine as read-only values, one long followed by thirteen strings. They reach
 * it only through deserialization, since only getters exist. The price and profit fields stay
 * text, so no rounding or arithmetic happens here. writeToParcel and the Parcel constructor list
 * the fields in the same fixed order, and that order alone ties each string read to its field.
 */
package com.brabelor.library.model.clinic_mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One medicine of a mall as its manager sees it. The prices and profits are the texts the server
 * sends (for example "12.5"); callers parse them with StringUtils.SafeDouble. PricingType is
 * "同步系统建议售价" or "按我的定价为准".
 */
public class MallMedicineData implements Parcelable {

    private long ID;
    private String Name;
    private String GeneralName;
    private String FaceImage;
    private String LevelImage;
    private String Norms;
    private String Producer;
    /**
     * Each price text is stored exactly as received, including null, which writeString and
     * readString carry through a Parcel unchanged.
     */
    private String Price;
    private String RetailPrice;
    private String RestockPrice;
    private String SystemPrice;
    /**
     * GrossProfit and GrossProfitRate are stored as received and are never derived here from the
     * price fields.
     */
    private String GrossProfit;
    private String GrossProfitRate;
    private String PricingType;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getGeneralName() {
        return GeneralName;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getLevelImage() {
        return LevelImage;
    }

    public String getNorms() {
        return Norms;
    }

    public String getProducer() {
        return Producer;
    }

    public String getPrice() {
        return Price;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public String getRestockPrice() {
        return RestockPrice;
    }

    public String getSystemPrice() {
        return SystemPrice;
    }

    public String getGrossProfit() {
        return GrossProfit;
    }

    public String getGrossProfitRate() {
        return GrossProfitRate;
    }

    public String getPricingType() {
        return PricingType;
    }

    public MallMedicineData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All thirteen strings share one type, so a read out of step with these writes would not
        // fail but would put one field's text into another. Any added field must go in the same
        // position on both sides.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.GeneralName);
        dest.writeString(this.FaceImage);
        dest.writeString(this.LevelImage);
        dest.writeString(this.Norms);
        dest.writeString(this.Producer);
        dest.writeString(this.Price);
        dest.writeString(this.RetailPrice);
        dest.writeString(this.RestockPrice);
        dest.writeString(this.SystemPrice);
        dest.writeString(this.GrossProfit);
        dest.writeString(this.GrossProfitRate);
        dest.writeString(this.PricingType);
    }

    protected MallMedicineData(Parcel in) {
        // ID is read first as a long, matching the first write. Each string read below then lines
        // up with the write at the same position.
        this.ID = in.readLong();
        this.Name = in.readString();
        this.GeneralName = in.readString();
        this.FaceImage = in.readString();
        this.LevelImage = in.readString();
        this.Norms = in.readString();
        this.Producer = in.readString();
        this.Price = in.readString();
        this.RetailPrice = in.readString();
        this.RestockPrice = in.readString();
        this.SystemPrice = in.readString();
        this.GrossProfit = in.readString();
        this.GrossProfitRate = in.readString();
        this.PricingType = in.readString();
    }

    public static final Creator<MallMedicineData> CREATOR = new Creator<MallMedicineData>() {
        @Override
        public MallMedicineData createFromParcel(Parcel source) {
            return new MallMedicineData(source);
        }

        @Override
        public MallMedicineData[] newArray(int size) {
            return new MallMedicineData[size];
        }
    };
}
