package com.zalvara.android.data.network.models;

/**
 * The error part of a legacy profile answer: why the profile cannot be shown (its status value,
 * header and message) and whose profile it is.
 */
public class ErrorData implements java.io.Serializable {
    private String status_val;
    private String status_header;
    private String status_message;
    private String profileid;

    public String getStatus_val() {
        return status_val;
    }

    public String getStatus_header() {
        return status_header;
    }

    public String getStatus_message() {
        return status_message;
    }

    public String getProfileid() {
        return profileid;
    }
}
