/*
 * Turns each JSON string emitted by the given flow into an AutoSubscriptionResponse using Gson.
 */
package com.zalvara.android.ui.setting.auto_subscription

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun IPreferenceHelper.getDeserializedSubscription(serialized: Flow<String>): Flow<AutoSubscriptionResponse> {
    return serialized.map {
        // The TypeToken gives Gson the target type; malformed JSON makes fromJson throw, which
        // fails the flow for its collector.
        Gson().fromJson<AutoSubscriptionResponse>(it, object : TypeToken<AutoSubscriptionResponse>() {}.type)
    }
}
