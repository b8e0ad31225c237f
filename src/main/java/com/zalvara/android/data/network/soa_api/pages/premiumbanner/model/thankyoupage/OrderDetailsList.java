/*
 * ListItem holding an ArrayList of OrderCustomDetails and an expand flag. It has the same shape as
 * CenterDetailsList, but without a title.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.zalvara.android.ui.shared.list.ListItem;

import java.util.ArrayList;

public class OrderDetailsList implements ListItem {

    /**
     * Null until setOrderCustomDetails runs; the getter returns the stored list itself, not a
     * copy.
     */
    ArrayList<OrderCustomDetails> orderCustomDetails;
    boolean isExpandRequired=false;

    public ArrayList<OrderCustomDetails> getOrderCustomDetails() {
        return orderCustomDetails;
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
}
