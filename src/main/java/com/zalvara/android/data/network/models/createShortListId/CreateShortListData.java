package com.zalvara.android.data.network.models.createShortListId;

import com.google.gson.annotations.SerializedName;

/**
 * A shortlist: its name when it is created, its id in the answer.
 */
public class CreateShortListData {
    @SerializedName("list_name")
    private String listName;
    @SerializedName("id")
    private String id;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
