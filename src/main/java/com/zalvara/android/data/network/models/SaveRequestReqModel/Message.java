/*
 * Gson holder for the free-text message of a new request; SaveRequestRawReqestModel sends it under
 * message, with the text under personalized_message.
 */
package com.zalvara.android.data.network.models.SaveRequestReqModel;

import com.google.gson.annotations.SerializedName;

/**
 * The member's own message sent with a request.
 */
public class Message {
    @SerializedName("personalized_message")
    private String personalizedMessage;

    public String getPersonalizedMessage() {
        return personalizedMessage;
    }

    public void setPersonalizedMessage(String personalizedMessage) {
        this.personalizedMessage = personalizedMessage;
    }

}
