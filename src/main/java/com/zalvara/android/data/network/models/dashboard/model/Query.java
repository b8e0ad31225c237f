/*
 * Builds the query object of the self-profile call; Profiles sends it under "query", and it in
 * turn carries the ProfileOptions and the Options tree.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * The query of the self-profile call: whose profile, from where, and the options.
 */
public class Query {
    /**
     * One string, not a list, whatever ids it names.
     */
    @SerializedName("profileids")
    private String profileids;
    @SerializedName("source")
    private String source;
    /**
     * profile_options and options are separate keys, and both are sent when set; the first holds
     * only a fieldset list.
     */
    @SerializedName("profile_options")
    private ProfileOptions profileOptions;
    @SerializedName("options")
    private Options options;

    public String getProfileids() {
        return profileids;
    }

    public void setProfileids(String profileids) {
        this.profileids = profileids;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ProfileOptions getProfileOptions() {
        return profileOptions;
    }

    public void setProfileOptions(ProfileOptions profileOptions) {
        this.profileOptions = profileOptions;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

}
