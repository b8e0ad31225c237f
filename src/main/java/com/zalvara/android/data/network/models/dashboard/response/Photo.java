package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of a profile: the domain it is served from and the path of its medium size, which
 * together make its address.
 */
public class Photo {
    @Expose
    @SerializedName("domain_name")
    private String domainName;

    @Expose
    @SerializedName("medium")
    private String medium;

    public String getDomainName() {
        return domainName;
    }

    public String getMedium() {
        return medium;
    }
}
