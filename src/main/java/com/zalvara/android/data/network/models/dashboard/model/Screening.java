/*
 * Describes the screening call of the member batch: only a method and a path, since, unlike
 * PhotoMaxCount and Profiles, it has no query.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * The screening call of the member batch. The method is get.
 */
public class Screening {
    /**
     * Starts as "get"; setMethod may replace it.
     */
    @SerializedName("method")
    private String method = "get";
    @SerializedName("relative_url")
    private String relativeUrl;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

}
