package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of an offline form (such as the feedback form): the session's expiry token, which
 * callers store as the "expdt" preference.
 */
public class OfflineModel {

    @SerializedName("expdt")
    private String expdt;

    public String getExpdt() {
        return expdt;
    }
}
