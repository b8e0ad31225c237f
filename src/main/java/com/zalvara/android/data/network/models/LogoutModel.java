/*
 * Holds a logout response whose only value is the string read from the JSON key expdt.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class LogoutModel {
    @SerializedName("expdt")
    private String expdt;

    public String getExpdt() {
        return this.expdt;
    }
}
