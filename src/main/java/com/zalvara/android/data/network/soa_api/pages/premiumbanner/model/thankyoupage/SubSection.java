/*
 * Gson fills title and the details lines from their JSON keys; a missing details key leaves the
 * list null, not empty, so callers check it before looping.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A titled block of detail lines of the thank-you page.
 */
public class SubSection {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("details")
    private List<Detail> details;

    public String getTitle() {
        return title;
    }

    public List<Detail> getDetails() {
        return details;
    }
}
