/*
 * Gson can fill T only when given the full parameterized type, for example through a TypeToken.
 * Parsed against the raw class, both fields become generic maps. The keys match those of Batch.
 */
package com.zalvara.android.data.network.models.response.batch;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a Batch: each listing under its request's key.
 */
public class BatchResponse<T> {
    @SerializedName("req_data")
    private T req_data;
    @SerializedName("req_accepted")
    private T req_accepted;

    public T getReq_data() {
        return req_data;
    }

    public void setReq_data(T req_data) {
        this.req_data = req_data;
    }

    public T getReq_accepted() {
        return req_accepted;
    }

    public void setReq_accepted(T req_accepted) {
        this.req_accepted = req_accepted;
    }

}
