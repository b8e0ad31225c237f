/*
 * Gson fills this from the lookup answer and holds the version text beside the PrivacyOptions that
 * carry the actual choices.
 */
package com.zalvara.android.data.network.soa_api.lookup.models;

import com.google.gson.annotations.SerializedName;

/**
 * The lookup data the app keeps: its version and the privacy options.
 */
public class LookupContainerModel {
    /**
     * Kept as text; nothing here compares or parses it.
     */
    @SerializedName("version")
    private String version;
    /**
     * Null when the answer has no "privacy_options" key.
     */
    @SerializedName("privacy_options")
    private PrivacyOptions privacy_options;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public PrivacyOptions getPrivacy_options() {
        return privacy_options;
    }

    public void setPrivacy_options(PrivacyOptions privacy_options) {
        this.privacy_options = privacy_options;
    }

}
