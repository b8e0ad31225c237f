/*
 * Gson bean for one sub-call of the view-contact batch; the caller sets the method, relative URL
 * and query.
 */
package com.zalvara.android.data.network.models.ViewContactSOA;

import com.google.gson.annotations.SerializedName;

/**
 * One call of the view-contact batch: method, relative URL and query.
 */
public class ViewContactRequestBodyModel {
    /**
     * No default here, unlike the dashboard call models, so method stays null unless it is set.
     */
    @SerializedName("method")
    private String method;
    @SerializedName("relative_url")
    private String relativeUrl;
    @SerializedName("query")
    private Query query;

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

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

}
