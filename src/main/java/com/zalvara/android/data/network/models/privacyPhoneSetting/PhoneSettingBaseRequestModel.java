package com.zalvara.android.data.network.models.privacyPhoneSetting;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

/**
 * Batch body of the settings page's call: its one item reads the member's auto-renewal consent
 * with the texts that go with it (an AutoSubscriptionResponse).
 */
public class PhoneSettingBaseRequestModel {

    @SerializedName("auto_subscription")
    private final Item autoSubscription;

    public PhoneSettingBaseRequestModel(String memberLogin) {
        autoSubscription = new Item("/payment/" + memberLogin + "/auto_subscription_consent");
    }

    /** One call of the batch, under the batch's /api path. */
    static class Item {
        @SerializedName("method")
        private final String method = "get";
        @SerializedName("relative_url")
        private final String relativeUrl;
        @SerializedName("query")
        private final Map<String, String> query = Collections.emptyMap();

        Item(String relativeUrl) {
            this.relativeUrl = relativeUrl;
        }
    }
}
