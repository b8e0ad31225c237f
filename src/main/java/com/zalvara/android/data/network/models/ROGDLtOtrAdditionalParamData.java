/*
 * Holds three independent string parameters, medium, page and enc, each with a plain getter and
 * setter.
 */
package com.zalvara.android.data.network.models;

public class ROGDLtOtrAdditionalParamData {

    private String medium;
    private String page;
    private String enc;

    public String getEnc() {
        return enc;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

}
