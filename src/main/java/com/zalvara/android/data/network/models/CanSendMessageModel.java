package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the legacy can-send-message call: the chat code that tells whether the message may go
 * out, and whether the member has reached the chat limit.
 */
public class CanSendMessageModel {

    @SerializedName("chat_code")
    private String chatCode;

    @SerializedName("limit_reached")
    private boolean limitReached;

    public String getChatCode() {
        return chatCode;
    }

    public boolean isLimitReached() {
        return limitReached;
    }
}
