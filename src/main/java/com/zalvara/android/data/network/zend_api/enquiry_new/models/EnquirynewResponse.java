package com.zalvara.android.data.network.zend_api.enquiry_new.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the new VIP enquiry call: the status of the stored enquiry and its message.
 */
public class EnquirynewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() { return status; }

    public String getMessage() { return message; }
}
