package com.zalvara.android.data.network.models.shortListIdSOA;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the shortlists call: the lists under "data".
 */
public class ShortListIdModel {
    @SerializedName("data")
    private ShortListIdData data;

    public ShortListIdData getData() {
        return data;
    }

    public void setData(ShortListIdData data) {
        this.data = data;
    }

}
