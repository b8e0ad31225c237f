package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the care and booster add-ons call: the status ("200" when the add-ons came) and the
 * add-ons.
 */
public class ZalvaraCareBoostersData {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private ZalvaraCareData data;

    public String getStatus() {
        return status;
    }

    public ZalvaraCareData getData() {
        return data;
    }
}
