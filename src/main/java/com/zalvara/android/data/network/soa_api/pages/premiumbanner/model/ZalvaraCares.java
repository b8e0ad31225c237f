/*
 * Carries the care add-on shown with a plan, which Gson fills from header, tooltip_text and
 * amount, and passes it between components as a Parcelable. writeToParcel writes header, tooltip
 * text and amount in that order, and the Parcel constructor, which CREATOR calls, reads them back
 * in the same order, so the two must change together.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The care add-on offered with a plan: its header, tooltip and amount (0 when not offered).
 */
public class ZalvaraCares implements Parcelable {
    @SerializedName("header")
    private String header;
    /**
     * The field keeps the JSON key's underscore name, and its getter and setter carry it as
     * getTooltip_text and setTooltip_text.
     */
    @SerializedName("tooltip_text")
    private String tooltip_text;
    @SerializedName("amount")
    private Integer amount;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTooltip_text() {
        return tooltip_text;
    }

    public void setTooltip_text(String tooltip_text) {
        this.tooltip_text = tooltip_text;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public ZalvaraCares() {
    }

    protected ZalvaraCares(Parcel in) {
        header = in.readString();
        tooltip_text = in.readString();
        // The amount goes through writeValue and readValue so a missing amount stays null instead
        // of turning into 0.
        amount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeString(tooltip_text);
        dest.writeValue(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZalvaraCares> CREATOR = new Creator<ZalvaraCares>() {
        @Override
        public ZalvaraCares createFromParcel(Parcel in) {
            return new ZalvaraCares(in);
        }

        @Override
        public ZalvaraCares[] newArray(int size) {
            return new ZalvaraCares[size];
        }
    };
}
