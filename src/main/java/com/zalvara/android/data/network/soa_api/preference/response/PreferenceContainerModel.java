/*
 * Holds the `privacy` object of each list element that the preference GET returns.
 */
package com.zalvara.android.data.network.soa_api.preference.response;

public class PreferenceContainerModel {

    PreferenceModel privacy;

    public PreferenceModel getPrivacy() {
        return privacy;
    }

    public void setPrivacy(PreferenceModel privacy) {
        this.privacy = privacy;
    }
}
