/*
 * Gson bean for the notification counts sub-call: a method, a relative URL and a Query_, the same
 * query type that CallConfig uses.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * The notification counts call of the member batch. The method is get.
 */
public class Notifications {
    /**
     * Initialized to get, so it is sent as get unless setMethod replaces it; setMethod(null) sets
     * it to null.
     */
    @SerializedName("method")
    private String method = "get";
    @SerializedName("relative_url")
    private String relativeUrl;
    @SerializedName("query")
    private Query_ query;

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

    public Query_ getQuery() {
        return query;
    }

    public void setQuery(Query_ query) {
        this.query = query;
    }

}
