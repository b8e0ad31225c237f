/*
 * Gson model that maps the "orders" JSON array onto a list of Order; getOrders returns null when
 * that key is absent.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersResponse {

    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;

    public List<Order> getOrders() {
        return orders;
    }

}
