package com.zalvara.android.data.network.models.createShortListId;

import com.google.gson.annotations.SerializedName;

/**
 * Body and answer of creating a shortlist: the list under "data".
 */
public class CreateListData {
    @SerializedName("data")
    private CreateShortListData data;

    public CreateShortListData getData() {
        return data;
    }

    public void setData(CreateShortListData data) {
        this.data = data;
    }

}
