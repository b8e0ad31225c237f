/*
 * ListItem that pairs a title with an ArrayList of PaymentProcessDetails; both start null and are
 * filled only through the setters.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.zalvara.android.ui.shared.list.ListItem;

import java.util.ArrayList;

public class PaymentProcessList implements ListItem {

    private String title;
    /**
     * Package-private, so classes in the thankyoupage package can read or write it without going
     * through the accessors.
     */
    ArrayList<PaymentProcessDetails> paymentProcessDetails;

    public ArrayList<PaymentProcessDetails> getPaymentProcessDetails() {
        return paymentProcessDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setPaymentProcessDetails(ArrayList<PaymentProcessDetails> paymentProcessDetails) {
        this.paymentProcessDetails = paymentProcessDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
