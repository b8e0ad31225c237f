/*
 * Gson query object with a single fields string.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsentQuery {
    /**
     * The field starts non-null, so the fields key is written even if setField is never called.
     * The accessors are singular while the key is plural.
     */
    @SerializedName("fields")
    @Expose
    private String fields = "";

    public String getField(){return fields;}
    public void setField(String fieldsset) {
        this.fields = fieldsset;
    }

}
