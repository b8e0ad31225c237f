package com.zalvara.android.data.network.models.discover;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a refine count call: the search with its facets and refine clusters.
 */
public class RefineModel {
    @SerializedName("search")
    private com.zalvara.android.data.network.models.response.soa_models.Search search;

    public com.zalvara.android.data.network.models.response.soa_models.Search getSearch() {
        return search;
    }

    public void setSearch(com.zalvara.android.data.network.models.response.soa_models.Search search) {
        this.search = search;
    }

}
