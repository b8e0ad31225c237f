package com.zalvara.android.data.network.models.UpdateRequestReqModel;

import com.google.gson.annotations.SerializedName;

/**
 * The member's own message sent with an update of a request.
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
