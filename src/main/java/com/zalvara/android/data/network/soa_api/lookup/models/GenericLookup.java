package com.zalvara.android.data.network.soa_api.lookup.models;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a lookup list: the value sent to the server, the text shown, and the tag of the
 * list it belongs to.
 */
public class GenericLookup<T> {
    @SerializedName("value")
    private T value;
    @SerializedName("display_value")
    private String display_value;
    @SerializedName("tag")
    private String tag;

    public GenericLookup() {
    }

    public GenericLookup(T value, String display_value, String tag) {
        this.value = value;
        this.display_value = display_value;
        this.tag = tag;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getDisplay_value() {
        return display_value;
    }

    public void setDisplay_value(String display_value) {
        this.display_value = display_value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
