/*
 * ListItem that pairs a title with an ArrayList of OrderCustomDetails and a flag for whether the
 * item needs expanding, so it can sit among other ListItem rows.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.zalvara.android.ui.shared.list.ListItem;

import java.util.ArrayList;

public class CenterDetailsList implements ListItem {

    private String title;
    /**
     * Package-private and not set by any constructor, so it stays null until setOrderCustomDetails
     * is called.
     */
    ArrayList<OrderCustomDetails> orderCustomDetails;
    /**
     * Starts false, and only setExpandRequired changes it.
     */
    boolean isExpandRequired=false;

    public ArrayList<OrderCustomDetails> getOrderCustomDetails() {
        return orderCustomDetails;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpandRequired() {
        return isExpandRequired;
    }

    public void setExpandRequired(boolean expandRequired) {
        isExpandRequired = expandRequired;
    }

    public void setOrderCustomDetails(ArrayList<OrderCustomDetails> orderCustomDetails) {
        this.orderCustomDetails = orderCustomDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
