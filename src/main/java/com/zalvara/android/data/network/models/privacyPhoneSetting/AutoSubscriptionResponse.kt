/*
 * Gson model of the auto-subscription consent response: paired on/off header and inner texts, a
 * note, a flag that disables consent updates, and FAQ entries.
 */
package com.zalvara.android.data.network.models.privacyPhoneSetting

import com.google.gson.annotations.SerializedName

/**
 * Only a consent of exactly "Y" selects the on texts in the extension functions; any other value
 * selects the off texts.
 */
data class AutoSubscriptionResponse(
        @SerializedName("member_auto_subscription_consent") val consent: String,
        @SerializedName("header_message_on") val headerMessageOn: String,
        @SerializedName("header_message_off") val headerMessageOff: String,
        @SerializedName("inner_text") val innerText: String,
        @SerializedName("inner_message_on") val innerMessageOn: String,
        @SerializedName("inner_message_off") val innerMessageOff: String,
        @SerializedName("note_header") val noteHeader: String,
        @SerializedName("note_message") val noteMessage: String,
        @SerializedName("disable_member_consent_update") val disableConsentUpdate: Boolean,
        @SerializedName("faq") val faqs: List<Faq>
) {
    /**
     * FAQ entry read from the single-letter JSON keys Q and A.
     */
    data class Faq(
            @SerializedName("Q") val question: String,
            @SerializedName("A") val answer: String
    )
}
