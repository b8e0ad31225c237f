package com.zalvara.android.data.network.models.request.batch;

import com.google.gson.annotations.SerializedName;

/**
 * A batch of the inbox requests: the pending and the accepted listing, answered under the same keys.
 */
public class Batch {
    @SerializedName("req_data")
    private BatchItem<ProfileQueryModel> req_data;
    @SerializedName("req_accepted")
    private BatchItem<ProfileQueryModel> req_accepted;

    public BatchItem<ProfileQueryModel> getReq_data() {
        return req_data;
    }

    public void setReq_data(BatchItem<ProfileQueryModel> req_data) {
        this.req_data = req_data;
    }

    public BatchItem<ProfileQueryModel> getReq_accepted() {
        return req_accepted;
    }

    public void setReq_accepted(BatchItem<ProfileQueryModel> req_accepted) {
        this.req_accepted = req_accepted;
    }

}
