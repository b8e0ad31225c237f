package com.zalvara.android.data.network.models;

/**
 * Answer of the legacy profile search by id: its status, the membership expiry date ("expdt")
 * and the profile payload.
 */
public class ProfileDetailModel {
    private String status;
    private String expdt;
    private ProfileDetailData data;

    public String getStatus() {
        return status;
    }

    public String getExpdt() {
        return expdt;
    }

    public ProfileDetailData getData() {
        return data;
    }
}
