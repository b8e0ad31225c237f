/*
 * The query object of each listing in a Batch, carried as the query of the BatchItem for both
 * req_data and req_accepted. Gson writes each field under the key in its annotation, and a field
 * never set stays null.
 */
package com.zalvara.android.data.network.models.request.batch;

import com.google.gson.annotations.SerializedName;

/**
 * The query of a profile listing in a batch: the list (type, action), its page, the decorator and the facet options.
 */
public class ProfileQueryModel {
    @SerializedName("type")
    private String type;
    @SerializedName("action")
    private String action;
    @SerializedName("key")
    private String key;
    /**
     * page and limit_per_page are Strings, so a page of 2 goes out as the JSON string "2", not the
     * number 2. Nothing here checks that either one holds a number.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("limit_per_page")
    private String limit_per_page;
    /**
     * Gson writes the decorator as a nested object built from its own fields.
     */
    @SerializedName("decorator")
    private com.zalvara.android.data.network.models.request.api_options.Decorator decorator;
    /**
     * Gson serializes FacetOptions by its fields, not through its toString.
     * FacetOptions.getInstanceFoInbox() therefore nests here as {"fieldset":[]}.
     */
    @SerializedName("facet_options")
    private com.zalvara.android.data.network.models.request.api_options.FacetOptions facet_options;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit_per_page() {
        return limit_per_page;
    }

    public void setLimit_per_page(String limit_per_page) {
        this.limit_per_page = limit_per_page;
    }

    public com.zalvara.android.data.network.models.request.api_options.Decorator getDecorator() {
        return decorator;
    }

    public void setDecorator(com.zalvara.android.data.network.models.request.api_options.Decorator decorator) {
        this.decorator = decorator;
    }

    public com.zalvara.android.data.network.models.request.api_options.FacetOptions getFacet_options() {
        return facet_options;
    }

    public void setFacet_options(com.zalvara.android.data.network.models.request.api_options.FacetOptions facet_options) {
        this.facet_options = facet_options;
    }

}
