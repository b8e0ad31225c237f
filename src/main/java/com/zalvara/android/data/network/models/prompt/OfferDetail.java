package com.zalvara.android.data.network.models.prompt;

import com.google.gson.annotations.SerializedName;

/**
 * One part of a discount: its kind (for example a percentage) and its amount.
 */
public class OfferDetail {
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private int value;

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
