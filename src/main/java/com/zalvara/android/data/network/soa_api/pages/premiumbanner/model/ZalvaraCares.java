package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * The care add-on offered with a plan: its header, tooltip and amount (0 when not offered).
 */
public class ZalvaraCares {
    @SerializedName("header")
    private String header;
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

}
