package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

/**
 * One line of an order block of the thank-you page: a label and its value, which may be null for a
 * line of text alone.
 */
public class OrderCustomDetails {
    private final String label;
    private final String value;

    public OrderCustomDetails(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
