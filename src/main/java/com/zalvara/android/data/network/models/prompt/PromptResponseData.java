package com.zalvara.android.data.network.models.prompt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The discount on offer: its code and its details, the first of which gives the kind and amount.
 */
public class PromptResponseData {
    @SerializedName("offer_code")
    private String offerCode;
    @SerializedName("offer_details")
    private List<OfferDetail> offerDetails;

    public String getOfferCode() {
        return offerCode;
    }

    public List<OfferDetail> getOfferDetails() {
        return offerDetails;
    }
}
