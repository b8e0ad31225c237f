package com.zalvara.android.data.network.models.privacyPhoneSetting;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.soa_api.base.GenericData;

/**
 * Answer of the settings page's batch call: each item's answer under its name.
 */
public class PhoneSettingBaseResponse {

    @SerializedName("auto_subscription")
    private GenericData<AutoSubscriptionResponse> autoSubscription;

    /** The member's auto-renewal consent and its texts; null when the item was refused. */
    public AutoSubscriptionResponse getAutoSubscription() {
        return autoSubscription == null ? null : autoSubscription.getData();
    }
}
