package com.zalvara.android.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * How a listing's refine filter is applied: the action (insert ...) and the cluster (custom ...).
 */
public class RequestRefineModel {
    @SerializedName("refined_action")
    private String refined_action;
    @SerializedName("refined_cluster")
    private String refined_cluster;

    public String getRefined_action() {
        return refined_action;
    }

    public void setRefined_action(String refined_action) {
        this.refined_action = refined_action;
    }

    public String getRefined_cluster() {
        return refined_cluster;
    }

    public void setRefined_cluster(String refined_cluster) {
        this.refined_cluster = refined_cluster;
    }

}
