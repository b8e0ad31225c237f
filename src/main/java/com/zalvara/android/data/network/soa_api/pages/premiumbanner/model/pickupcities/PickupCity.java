/*
 * Gson model for one pickup city entry that binds the display_name, frequently_use, new and status
 * JSON keys to fields with getters. All of them except frequentlyUse also have setters.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupCity {

    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("frequently_use")
    @Expose
    private Integer frequentlyUse;
    /**
     * "new" is a Java keyword, so SerializedName binds the JSON key "new" to a field named _new.
     */
    @SerializedName("new")
    @Expose
    private String _new;
    @SerializedName("status")
    @Expose
    private String status;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getFrequentlyUse() {
        return frequentlyUse;
    }

    public String getNew() {
        return _new;
    }

    public String getStatus() {
        return status;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setNew(String _new) {
        this._new = _new;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
