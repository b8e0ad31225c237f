package com.zalvara.android.data.network.models;

import java.io.Serializable;

/**
 * The "profile" part of the full profile payload (ProfileDetailData): whether the profile is
 * hidden, and the message shown for it then. Serializable like the payload.
 */
public class ProfileData implements Serializable {
    private String profilehidden;
    private String status_message;

    public String getProfilehidden() {
        return profilehidden;
    }

    public String getStatus_message() {
        return status_message;
    }
}
