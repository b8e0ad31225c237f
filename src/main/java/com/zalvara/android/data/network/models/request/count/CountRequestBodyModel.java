/*
 * One entry of CountRequestBaseModel, with the same three keys as BatchItem but with the query
 * fixed to CountRequestBodyQueryModel. Gson writes that query as a nested object.
 */
package com.zalvara.android.data.network.models.request.count;

import com.google.gson.annotations.SerializedName;

/**
 * One request of the counts batch: method, relative URL and query.
 */
public class CountRequestBodyModel {
    /**
     * method and relativeUrl go out exactly as set, and one left null is dropped from the JSON
     * under Gson's default.
     */
    @SerializedName("method")
    private String method;
    @SerializedName("relative_url")
    private String relativeUrl;
    @SerializedName("query")
    private CountRequestBodyQueryModel query;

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

    public CountRequestBodyQueryModel getQuery() {
        return query;
    }

    public void setQuery(CountRequestBodyQueryModel query) {
        this.query = query;
    }

}
