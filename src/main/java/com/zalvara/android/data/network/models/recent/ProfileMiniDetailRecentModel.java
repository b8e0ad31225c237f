package com.zalvara.android.data.network.models.recent;

import com.google.gson.annotations.SerializedName;

/**
 * One recent chat: the profile's last message.
 */
public class ProfileMiniDetailRecentModel {
    @SerializedName("message")
    private Message message;

    public Message getMessage() {
        return message;
    }
}
