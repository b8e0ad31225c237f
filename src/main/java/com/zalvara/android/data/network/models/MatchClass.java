/*
 * Holds one string, reverseMatchClass, read from the JSON key of the same name. The class is
 * Serializable, so it can be passed between components.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchClass implements Serializable {
    @SerializedName("reverseMatchClass")
    private String reverseMatchClass;

    public String getReverseMatchClass() {
        return this.reverseMatchClass;
    }
}
