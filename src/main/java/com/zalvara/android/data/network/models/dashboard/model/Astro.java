/*
 * Names the horoscope fieldsets that a member call asks for; Gson sends the list under fieldset as
 * a JSON array of strings.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The horoscope part asked for: its fieldsets.
 */
public class Astro {
    @SerializedName("fieldset")
    private List<String> fieldset;

    public List<String> getFieldset() {
        return fieldset;
    }

    public void setFieldset(List<String> fieldset) {
        this.fieldset = fieldset;
    }

}
