/*
 * Maps the collection centres answer: Gson fills data and, inside it, the collection_centres list,
 * which stays null when the key is absent.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the collection centres call.
 */
public class ZalvaraCenterResponseData {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("collection_centres")
        private List<CollectionCentre> collectionCentres;

        public List<CollectionCentre> getCollectionCentres() {
            return collectionCentres;
        }
    }
}
