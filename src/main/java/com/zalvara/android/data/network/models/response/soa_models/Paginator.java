package com.zalvara.android.data.network.models.response.soa_models;

import com.google.gson.annotations.SerializedName;

/**
 * A page of an SOA listing: the page key, the page number, its size and the total count, all as text.
 */
public class Paginator {
    @SerializedName("key")
    private String key;
    @SerializedName("page")
    private String page;
    @SerializedName("limit_per_page")
    private String limit_per_page;
    @SerializedName("total_count")
    private String total_count;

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

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

}
