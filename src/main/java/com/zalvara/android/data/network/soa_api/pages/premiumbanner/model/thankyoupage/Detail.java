package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One labelled line of the thank-you page; the label may be empty for a line of text alone.
 */
public class Detail {
    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("text")
    private String text;

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
