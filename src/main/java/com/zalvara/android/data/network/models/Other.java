/*
 * Gson model for extra profile attributes: a hidden reason, a mask flag, an "se" string and a
 * communication flag read from "can_communicate".
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Other {

    @SerializedName("hidden_reason")
    @Expose
    private String hiddenReason;
    /**
     * The Boolean fields are boxed, so they stay null when the key is absent, and unboxing them
     * directly would throw.
     */
    @SerializedName("mask_new_profile")
    @Expose
    private Boolean maskNewProfile;
    @SerializedName("se")
    @Expose
    private String se;
    /**
     * Filled from the "can_communicate" key despite its field name. It can be read but has no
     * setter.
     */
    @SerializedName("can_communicate")
    @Expose
    private Boolean signatureProfile;

    public String getHiddenReason() {
        return hiddenReason;
    }

    public void setHiddenReason(String hiddenReason) {
        this.hiddenReason = hiddenReason;
    }

    public Boolean getMaskNewProfile() {
        return maskNewProfile;
    }

    public void setMaskNewProfile(Boolean maskNewProfile) {
        this.maskNewProfile = maskNewProfile;
    }

    public String getSe() {
        return se;
    }

    public void setSe(String se) {
        this.se = se;
    }

    public Boolean getSignatureProfile() {
        return signatureProfile;
    }

}
