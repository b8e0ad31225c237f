package com.zalvara.android.data.network.models;

import java.io.Serializable;

/**
 * A promotional stop page of the promotions answer: the page it lands on and the name of its
 * special promotion, both reported when the page is received.
 */
public class StopPageData implements Serializable {
    private String landing_page;
    private String specialpromoname;

    public String getLanding_page() {
        return this.landing_page;
    }

    public String getSpecialpromoname() {
        return this.specialpromoname;
    }
}
