/*
 * Gson model pairing two ToggleMatches, one under most_preferred and one under preferred, each
 * wrapping its own UpdateToggle.
 */
package com.zalvara.android.data.network.models.DependancyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToggleUpdateDependencyModel {

    /**
     * Either entry is null when its key is absent, independently of the other, so the two must be
     * checked separately.
     */
    @SerializedName("most_preferred")
    @Expose
    private ToggleMatches mostPreferred;
    @SerializedName("preferred")
    @Expose
    private ToggleMatches preferred;

    public ToggleMatches getMostPreferred() {
        return mostPreferred;
    }

    public ToggleMatches getPreferred() {
        return preferred;
    }

    public void setMostPreferred(ToggleMatches mostPreferred) {
        this.mostPreferred = mostPreferred;
    }

    public void setPreferred(ToggleMatches preferred) {
        this.preferred = preferred;
    }

}
