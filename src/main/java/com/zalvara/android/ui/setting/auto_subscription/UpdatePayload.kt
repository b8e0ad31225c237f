/*
 * Gson request body that carries the auto-subscription consent flag under the key consent_given.
 */
package com.zalvara.android.ui.setting.auto_subscription

import com.google.gson.annotations.SerializedName

data class UpdatePayload(
    @SerializedName("consent_given")
    private val consentGiven: String,
)
