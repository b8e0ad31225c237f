package com.zalvara.android.data.network.soa_api.preference.request.photo_privacy;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a privacy update: the privacy settings under "privacy".
 */
public class BodyPhotoPrivacy {
    @SerializedName("privacy")
    private Privacy privacy;

    public BodyPhotoPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

}
