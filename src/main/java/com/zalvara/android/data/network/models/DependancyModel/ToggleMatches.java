/*
 * Gson wrapper that carries one UpdateToggle read from the get_toggleStatus key. The value stays
 * null when the key is missing, so callers must check it before use.
 */
package com.zalvara.android.data.network.models.DependancyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToggleMatches {

    @SerializedName("get_toggleStatus")
    @Expose
    private UpdateToggle getToggleStatus;

    public UpdateToggle getGetToggleStatus() {
        return getToggleStatus;
    }

    public void setGetToggleStatus(UpdateToggle getToggleStatus) {
        this.getToggleStatus = getToggleStatus;
    }

}
