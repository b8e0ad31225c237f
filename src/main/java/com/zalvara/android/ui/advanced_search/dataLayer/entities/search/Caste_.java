/*
 * Serializable so a list of these can travel as an intent extra between the criteria form and
 * PPMultiselectActivity, which map community to religion and back.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.entities.search;

import java.io.Serializable;

/**
 * A chosen caste with the religion it belongs to.
 */
public class Caste_ implements Serializable {
    private String caste;
    private String religion;

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }
}
