/*
 * ListItem for a header that holds an order status and a sub text; the status is set at
 * construction and the sub text only by its setter.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.zalvara.android.ui.shared.list.ListItem;

public class ThankYouHeader implements ListItem {

    private String order_status;
    private String sub_text;

    /**
     * There is no no-argument constructor, so callers must supply the status up front; sub_text
     * stays null.
     */
    public ThankYouHeader(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getSub_text() {
        return sub_text;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }
}
