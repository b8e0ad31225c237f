package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the legacy cart details call; like the other legacy answers it carries the
 * membership expiry date ("expdt") that the app keeps.
 */
public class CartDetailsModel {
    @SerializedName("expdt")
    private String expdt;

    public String getExpdt() {
        return expdt;
    }
}
