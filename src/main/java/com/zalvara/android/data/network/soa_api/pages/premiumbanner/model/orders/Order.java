package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the member; its basic part carries the status, for example "Activated" once paid.
 */
public class Order {
    @SerializedName("basic")
    @Expose
    private Basic basic;

    public Basic getBasic() {
        return basic;
    }

    public static class Basic {
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
