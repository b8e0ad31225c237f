/*
 * Gson fills this from the "data" object of the shortlists answer, with one ShortListlist for each
 * list.
 */
package com.zalvara.android.data.network.models.shortListIdSOA;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The member's shortlists.
 */
public class ShortListIdData {
    /**
     * Null when the answer has no "lists" key.
     */
    @SerializedName("lists")
    private List<ShortListlist> lists;

    public List<ShortListlist> getLists() {
        return lists;
    }

    public void setLists(List<ShortListlist> lists) {
        this.lists = lists;
    }

}
