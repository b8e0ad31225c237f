/*
 * Gson model that holds the single "consent" string from a response and exposes it only through a
 * getter.
 */
package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadharConsentData {
    @SerializedName("consent")
    @Expose
    private String consent;
    public String getConsent() {
        return consent;
    }

}
