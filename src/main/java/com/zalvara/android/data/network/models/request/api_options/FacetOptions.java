package com.zalvara.android.data.network.models.request.api_options;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The facets a listing asks the server to count; toString gives the JSON sent with the query.
 */
public class FacetOptions {
    private List<String> fieldset = new ArrayList<>();

    /**
     * The facet options of the invitation listings, which ask for no facets.
     */
    public static FacetOptions getInstanceFoInbox() {
        return new FacetOptions();
    }

    public List<String> getFieldset() {
        return fieldset;
    }

    public void addFieldset(String facet) {
        fieldset.add(facet);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
