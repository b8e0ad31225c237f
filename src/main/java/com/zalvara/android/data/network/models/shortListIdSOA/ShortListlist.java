/*
 * Gson maps each element of the lists array to one of these and keeps only the list id.
 */
package com.zalvara.android.data.network.models.shortListIdSOA;

import com.google.gson.annotations.SerializedName;

/**
 * One of the member's shortlists: its id.
 */
public class ShortListlist {
    /**
     * Kept as text, so any form of id passes through unchanged.
     */
    @SerializedName("listid")
    private String listid;

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

}
