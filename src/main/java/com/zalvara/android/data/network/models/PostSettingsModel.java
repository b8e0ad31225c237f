/*
 * Gson model for a settings post response. It maps "status" to postsettingsstatus and reads expdt
 * and data by field name, with data holding an ErrorCode.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class PostSettingsModel {

    @SerializedName("status")
    private String postsettingsstatus;

    private String expdt;

    ErrorCode data;

    public ErrorCode getData() {
        return data;
    }

    public String getExpdt() {
        return expdt;
    }

    public String getPostsettingsstatus() {
        return postsettingsstatus;
    }

    public void setData(ErrorCode data) {
        this.data = data;
    }
}
