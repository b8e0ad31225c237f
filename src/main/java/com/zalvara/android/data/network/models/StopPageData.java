package com.zalvara.android.data.network.models;

import java.io.Serializable;

/**
 * The promotional stop page that the server asks the app to show: which promotion it is, how it
 * is laid out, and where it leads. Field names are the JSON keys.
 */
public class StopPageData implements Serializable {
    private String specialpromoname;
    private String layout;
    private String landing_page;
    private String landing_url;

    public String getSpecialpromoname() {
        return this.specialpromoname;
    }

    public String getLayout() {
        return this.layout;
    }

    public String getLanding_page() {
        return this.landing_page;
    }

    public String getLanding_url() {
        return this.landing_url;
    }
}
