package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reason of a satisfaction survey; selected is set on the device as the member ticks it.
 */
public class SurveyModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    private boolean selected;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
