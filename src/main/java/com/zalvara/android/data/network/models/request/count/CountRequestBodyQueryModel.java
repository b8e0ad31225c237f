/*
 * The flat query of one count entry. Every field is a String, so each value goes out as a JSON
 * string: viewed set to "1" is sent as "1", not 1.
 */
package com.zalvara.android.data.network.models.request.count;

import com.google.gson.annotations.SerializedName;

/**
 * The query of one count request: the listing type, the fieldset or result options, whether viewed profiles count, the sort and the preferred selection.
 */
public class CountRequestBodyQueryModel {
    @SerializedName("type")
    private String type;
    @SerializedName("result_options")
    private String result_options;
    @SerializedName("viewed")
    private String viewed;
    /**
     * fieldset is a single String here, while CountQueryModel sends its fieldset as a list. JSON
     * text put into this field or into result_options, such as a FacetOptions toString, is sent as
     * one escaped string, not as a nested object.
     */
    @SerializedName("fieldset")
    private String fieldset;
    /**
     * sort and preferred_selection have no counterpart in CountQueryModel.
     */
    @SerializedName("sort")
    private String sort;
    @SerializedName("preferred_selection")
    private String preferred_selection;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult_options() {
        return result_options;
    }

    public void setResult_options(String result_options) {
        this.result_options = result_options;
    }

    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public String getFieldset() {
        return fieldset;
    }

    public void setFieldset(String fieldset) {
        this.fieldset = fieldset;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPreferred_selection() {
        return preferred_selection;
    }

    public void setPreferred_selection(String preferred_selection) {
        this.preferred_selection = preferred_selection;
    }

}
