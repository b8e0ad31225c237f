package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

/**
 * One step of the payment process block of the thank-you page.
 */
public class PaymentProcessDetails {
    private final String text;

    public PaymentProcessDetails(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
