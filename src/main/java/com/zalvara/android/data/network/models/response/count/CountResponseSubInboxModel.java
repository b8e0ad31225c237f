/*
 * Wraps the invitations answer of the counts batch, whose counts sit under "data". data stays null
 * when the answer has no data object, so getData() can return null.
 */
package com.zalvara.android.data.network.models.response.count;

import com.google.gson.annotations.SerializedName;

/**
 * The inbox part of the counts batch.
 */
public class CountResponseSubInboxModel {
    @SerializedName("data")
    private CountResponseInboxKeysModel data;

    public CountResponseInboxKeysModel getData() {
        return data;
    }

    public void setData(CountResponseInboxKeysModel data) {
        this.data = data;
    }

}
