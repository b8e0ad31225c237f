/*
 * Gson model holding one list of strings read from a single JSON key. The setter replaces the list
 * reference and the getter returns it unchanged.
 */
package com.zalvara.android.data.network.models.DependancyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Operands {

    /**
     * Gson reads the dotted name as one literal key, not as a path into nested objects. The list
     * stays null when that key is absent.
     */
    @SerializedName("get_toggleStatus.data.0.matches.most_preference")
    @Expose
    private List<String> getToggleStatusData0MatchesMostPreference = null;

    public List<String> getGetToggleStatusData0MatchesMostPreference() {
        return getToggleStatusData0MatchesMostPreference;
    }

    public void setGetToggleStatusData0MatchesMostPreference(List<String> getToggleStatusData0MatchesMostPreference) {
        this.getToggleStatusData0MatchesMostPreference = getToggleStatusData0MatchesMostPreference;
    }

}
