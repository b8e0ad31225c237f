/*
 * Maps the pickup cities answer: Gson fills data and, within it, the pickup_cities list; either
 * stays null when its key is missing from the JSON.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the cash pickup cities call.
 */
public class PickupCitiesData {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("pickup_cities")
        @Expose
        private List<PickupCity> pickupCities;

        public List<PickupCity> getPickupCities() {
            return pickupCities;
        }
    }
}
