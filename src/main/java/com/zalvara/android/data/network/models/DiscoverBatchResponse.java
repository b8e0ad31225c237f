/*
 * Gathers the parts of one batch response into a single object, each deserialized from its own
 * JSON key: several SOACompleteModel lists, a toggle-status model and a recently-joined count
 * model. Callers read the part they need through its getter, and featured, get_toggleStatus and
 * pending can also be replaced through setters.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.UpdateToggleStatus.getToggleStatusBaseModel;
import com.zalvara.android.data.network.models.response.count.CountResponseSubModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;

public class DiscoverBatchResponse {
    @Expose
    @SerializedName("discovery_unviewed")
    private SOACompleteModel discoveryUnviewed;
    @Expose
    @SerializedName("discovery_viewed")
    private SOACompleteModel discoveryViewed;
    @SerializedName("featured")
    private SOACompleteModel featured;
    @Expose
    @SerializedName("get_toggleStatus")
    private getToggleStatusBaseModel get_toggleStatus;
    @Expose
    @SerializedName("most_preferred")
    private SOACompleteModel most_preferred;
    @SerializedName("pending")
    private SOACompleteModel pending;
    @Expose
    @SerializedName("preferred")
    private SOACompleteModel preferred;
    private CountResponseSubModel recently_joined;
    @SerializedName("req_accepted")
    private SOACompleteModel req_accepted;
    @Expose
    @SerializedName("toggle_matches")
    private SOACompleteModel toggle_matches;

    public SOACompleteModel getFeatured() {
        return this.featured;
    }

    public getToggleStatusBaseModel getGet_toggleStatus() {
        return this.get_toggleStatus;
    }

    public SOACompleteModel getMost_preferred() {
        return this.most_preferred;
    }

    public SOACompleteModel getPending() {
        return this.pending;
    }

    public SOACompleteModel getPreferred() {
        return this.preferred;
    }

    public CountResponseSubModel getRecently_joined() {
        return this.recently_joined;
    }

    public SOACompleteModel getToggle_matches() {
        return this.toggle_matches;
    }

    public void setFeatured(SOACompleteModel featured) {
        this.featured = featured;
    }

    public void setGet_toggleStatus(getToggleStatusBaseModel get_toggleStatus) {
        this.get_toggleStatus = get_toggleStatus;
    }

    public void setPending(SOACompleteModel pending) {
        this.pending = pending;
    }
}
