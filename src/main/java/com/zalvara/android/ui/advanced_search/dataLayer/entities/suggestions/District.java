package com.zalvara.android.ui.advanced_search.dataLayer.entities.suggestions;

import java.io.Serializable;

/**
 * A suggested district: its lookup value with the state and country it lies in.
 */
public class District implements Serializable {
    private String value;
    private String state;
    private String country;

    public String getValue() {
        return value;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }
}
