package com.zalvara.android.ui.advanced_search.dataLayer.entities.suggestions;

import java.io.Serializable;

/**
 * A suggested caste: its lookup value and the religion it is listed under.
 */
public class Caste implements Serializable {
    private String value;
    private String religion;

    public String getValue() {
        return value;
    }

    public String getReligion() {
        return religion;
    }
}
