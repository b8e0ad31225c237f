/*
 * Gson fills this holder from the search object of an SOA listing. The facets stay raw, while the
 * cluster labels and their order arrive as typed collections.
 */
package com.zalvara.android.data.network.models.response.soa_models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The search part of an SOA listing: the facets (JSON) and the refine clusters' labels and order.
 */
public class Search {
    /**
     * Kept as an untyped JsonObject, so Gson maps nothing inside it and each reader must pick out
     * the facet keys it needs. Any of the three fields is null when the answer leaves its key out.
     */
    @SerializedName("facets")
    private com.google.gson.JsonObject facets;
    @SerializedName("refine_cluster_label")
    private Map<String, String> refineClusterLabel;
    /**
     * The order of the clusters lives in this separate list, apart from the label map above, so
     * readers use the two together.
     */
    @SerializedName("refine_cluster_label_order")
    private List<String> refineClusterLabelOrder;

    public com.google.gson.JsonObject getFacets() {
        return facets;
    }

    public void setFacets(com.google.gson.JsonObject facets) {
        this.facets = facets;
    }

    public Map<String, String> getRefineClusterLabel() {
        return refineClusterLabel;
    }

    public void setRefineClusterLabel(Map<String, String> refineClusterLabel) {
        this.refineClusterLabel = refineClusterLabel;
    }

    public List<String> getRefineClusterLabelOrder() {
        return refineClusterLabelOrder;
    }

    public void setRefineClusterLabelOrder(List<String> refineClusterLabelOrder) {
        this.refineClusterLabelOrder = refineClusterLabelOrder;
    }

}
