/*
 * Gson model that pairs the "message_text" and "screening" objects of a response. Each one is null
 * when its key is absent, and each can be replaced later through its setter.
 */
package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyZalvaraResponse {


    @SerializedName("message_text")
    @Expose
    private MessageText messageText;

    @SerializedName("screening")
    @Expose
    private Screening screening;

    public MessageText getMessageText() {
        return messageText;
    }

    public void setMessageText(MessageText messageText) {
        this.messageText = messageText;
    }

    public Screening getScreening() {
        return screening;
    }

    public void setScreening(Screening screening) {
        this.screening = screening;
    }

}
