package com.zalvara.android.data.network.models.recent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the recent chats call: one entry a chat.
 */
public class RecentChatsBaseModel {
    @SerializedName("data")
    private List<ProfileMiniDetailRecentModel> data;

    public List<ProfileMiniDetailRecentModel> getData() {
        return data;
    }
}
