package com.zalvara.android.data.network.models.sms;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.Metadata;

/**
 * Body of the send-SMS call: to whom (profile id and its se key), the text, and the tracking
 * metadata.
 */
public class SendSmsRequestModel {
    @SerializedName("se")
    private String se;
    @SerializedName("profileid")
    private String profileid;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private Metadata metadata;

    public void setSe(String se) {
        this.se = se;
    }

    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
