/*
 * One call of a batch body. Batch fills the query with ProfileQueryModel and CountBatch fills it
 * with CountQueryModel, and Gson writes the query as an object nested under "query".
 */
package com.zalvara.android.data.network.models.request.batch;

import com.google.gson.annotations.SerializedName;

/**
 * One call of a batch: method, relative URL and query.
 */
public class BatchItem<T> {
    /**
     * Method and URL are sent exactly as set, with no check here.
     */
    @SerializedName("method")
    private String method;
    @SerializedName("relative_url")
    private String relativeUrl;
    @SerializedName("query")
    private T query;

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

    public T getQuery() {
        return query;
    }

    public void setQuery(T query) {
        this.query = query;
    }

}
