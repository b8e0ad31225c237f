/*
 * Reports which add-ons were chosen for a cart. buildAddonsList turns booleans into enum entries,
 * and trackAddons merges them as keys into a fixed parameter map sent to Kafka.
 */
package com.zalvara.android.ui.payment.pptracking

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class PaymentAddonsTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: IPreferenceHelper
) {

    fun buildAddonsList(profileBooster: Boolean) =
        mutableListOf<PaymentAddonsSelected>().apply {
            // An empty list is returned when nothing is selected. In that case no add-on keys are
            // sent.
            if (profileBooster) add(PaymentAddonsSelected.profile_booster)
        }

    fun trackAddons(addons: List<PaymentAddonsSelected>, productCode: String, cartId: String) {
        // Every value is true, because each addon is always in values(). Duplicates in the list
        // collapse into one key.
        val addonsMap = addons.associate {
            it.name to PaymentAddonsSelected.values().contains(it)
        }
        // With map plus, addonsMap wins on a key clash with the base fields.
        val params = mapOf(
            "member_login" to appPreferenceHelper.getMemberLogin(),
            "platform" to "native-android",
            "product_code" to productCode,
            "cart_id" to cartId
        ) + addonsMap
        kafkaTracker.track(
            Schema.payment_addons_tracking,
            params
        )
    }
}
